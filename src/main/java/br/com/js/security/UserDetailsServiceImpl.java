/*
 * Spring Security user lookup that resolves the login name as an email through UsuarioRepository.
 */
package br.com.js.security;

import br.com.js.dao.UsuarioRepository;
import br.com.js.entity.Usuario;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

@Service
public class UserDetailsServiceImpl implements UserDetailsService{

	
	@Autowired
	UsuarioRepository repository;
	
	@Override
	public UserDetails loadUserByUsername(String email) throws UsernameNotFoundException {

		// An unknown email raises UsernameNotFoundException, which Spring Security treats as a
		// failed login.
		Usuario usuario = repository.findByEmail(email).orElseThrow(() -> new UsernameNotFoundException("User not found with username: " + email));

		// The entity is returned directly, so Usuario must itself implement UserDetails.
		return usuario;
	}

}
