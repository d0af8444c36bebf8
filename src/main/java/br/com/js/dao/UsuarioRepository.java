/*
 * Spring Data repository for Usuario entities keyed by Long ids.
 */
package br.com.js.dao;

import br.com.js.entity.Usuario;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface UsuarioRepository extends JpaRepository<Usuario, Long> {
	
	/**
	 * Derived query on the email property that returns an empty Optional when no user matches.
	 */
	public Optional<Usuario> findByEmail(String email);

}
