/*
 * Keeps files under a relative directory named armazenamento; init creates it with any missing
 * parents, and deleteAll removes it with everything inside.
 */
package br.com.js.service;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.springframework.stereotype.Service;
import org.springframework.util.FileSystemUtils;

@Service
public class FileSystemStorageService implements StorageService {

	private final Path raiz = Path.of("armazenamento");

	@Override
	public void init() throws IOException {
		Files.createDirectories(raiz);
	}

	@Override
	public void deleteAll() {
		FileSystemUtils.deleteRecursively(raiz.toFile());
	}

}
