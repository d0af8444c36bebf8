/*
 * Integration tests that boot the whole application on a random port. One checks that startup
 * prints a BCrypt hash and empties the storage directory. One exercises UsuarioService
 * persistence, and one checks HTTP Basic login against a saved user.
 */
package br.com.js.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import br.com.js.AtivaApplication;
import br.com.js.entity.Usuario;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.NoSuchElementException;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@ExtendWith(OutputCaptureExtension.class)
class AtivaApplicationTests {

	@Autowired
	UsuarioService service;

	@Autowired
	TestRestTemplate rest;

	@Test
	void iniciaImprimindoSenhaComArmazenamentoVazio(CapturedOutput saida) throws Exception {
		// Leaves a stale file behind, so the later emptiness check proves that startup wiped
		// storage rather than never writing to it.
		Files.writeString(Files.createDirectories(Path.of("armazenamento")).resolve("velho.txt"), "x");

		// Starts a second application context; port 0 lets the OS pick a free port, so it does not
		// clash with the test's own server.
		AtivaApplication.main(new String[] { "--server.port=0" });

		// Takes the text after the first "Senha: " marker, and fails with an index error if
		// nothing printed it.
		String hash = saida.getOut().split("Senha: ")[1].trim();
		assertThat(new BCryptPasswordEncoder().matches("123456", hash)).isTrue();
		assertThat(Files.list(Path.of("armazenamento"))).isEmpty();
	}

	@Test
	@Transactional
	void salvaListaRecuperaEExclui() {
		Usuario ana = new Usuario();
		Usuario bia = new Usuario();
		service.salvar(ana);
		service.salvar(bia);

		assertThat(service.recuperar()).contains(ana, bia);
		// isSameAs holds because @Transactional keeps one persistence context, so the lookup
		// returns the managed instance.
		assertThat(service.recuperarPorId(ana.getId())).isSameAs(ana);
		service.excluir(ana.getId());
		assertThat(service.recuperar()).doesNotContain(ana).contains(bia);
		assertThatThrownBy(() -> service.excluir(-1L)).isInstanceOf(NoSuchElementException.class);
	}

	int status(String email, String senha) {
		return rest.withBasicAuth(email, senha).getForEntity("/", Void.class).getStatusCode().value();
	}

	@Test
	void entraSoComEmailESenhaCertos() {
		String email = UUID.randomUUID() + "@teste";
		Usuario usuario = new Usuario();
		usuario.setEmail(email);
		usuario.setSenha(new BCryptPasswordEncoder().encode("123456"));
		service.salvar(usuario);
		try {
			// A 404 rather than a 401 shows that authentication succeeded even though nothing
			// answers at the root path.
			assertThat(status(email, "123456")).isEqualTo(404);
			assertThat(status(email, "errada")).isEqualTo(401);
			assertThat(status("ninguem@teste", "123456")).isEqualTo(401);
		} finally {
			service.excluir(usuario.getId());
		}
	}

}
