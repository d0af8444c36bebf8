/*
 * Thin wrapper that delegates saving, listing, lookup and deletion of Usuario records to
 * UsuarioRepository.
 */
package br.com.js.service;

import br.com.js.dao.UsuarioRepository;
import br.com.js.entity.Usuario;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UsuarioService {

	@Autowired
	UsuarioRepository repository;
	
	void salvar(Usuario usuario) {
		repository.save(usuario);
	}
	
	List<Usuario> recuperar(){
		return repository.findAll();
	}
	
	Usuario recuperarPorId(Long idUsuario) {
		// Optional.get throws NoSuchElementException when the id is absent, and excluir fails the
		// same way for an unknown id.
		return repository.findById(idUsuario).get();
	}
	
	void excluir(Long idUsuario) {
		repository.delete(recuperarPorId(idUsuario));
				
	}
	
}
