/*
 * Boots the Spring application, exposes a BCrypt encoder bean for password hashing, and on startup
 * clears and re-initializes storage through StorageService.
 */
package br.com.js;

import br.com.js.service.StorageService;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

@SpringBootApplication
public class AtivaApplication {

	public static void main(String[] args) {
		SpringApplication.run(AtivaApplication.class, args);
		
		// This runs only after the context has started. BCrypt salts each hash randomly, so the
		// printed value differs on every run.
		System.out.println("Senha: " + new BCryptPasswordEncoder().encode("123456"));
		
	}
	
	@Bean
	BCryptPasswordEncoder passwordEncoder() {
		return new BCryptPasswordEncoder();
	}
	
	@Bean
	CommandLineRunner init(StorageService fileSystemStorageService) {
	    // deleteAll comes first, so init always starts from emptied storage.
	    return (args) -> {
	        fileSystemStorageService.deleteAll();
	        fileSystemStorageService.init();
	    };
	}

}
