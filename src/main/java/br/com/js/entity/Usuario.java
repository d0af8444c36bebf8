/*
 * JPA entity for a login account that Spring Security reads as UserDetails: the email serves as
 * the username, the stored senha is returned as the password, and no authorities are granted.
 */
package br.com.js.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

import java.util.List;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

@Entity
public class Usuario implements UserDetails {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private String email;

	private String senha;

	/**
	 * Stays null until the entity is persisted, because the identity column assigns it.
	 */
	public Long getId() {
		return id;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}

	@Override
	public String getUsername() {
		return email;
	}

	@Override
	public String getPassword() {
		return senha;
	}

	@Override
	public List<GrantedAuthority> getAuthorities() {
		return List.of();
	}

}
