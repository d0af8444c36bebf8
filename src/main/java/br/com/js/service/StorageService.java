/*
 * Lifecycle of a storage area: init prepares it and deleteAll wipes it.
 */
package br.com.js.service;

import java.io.IOException;

public interface StorageService {

	void init() throws IOException;

	void deleteAll();

}
