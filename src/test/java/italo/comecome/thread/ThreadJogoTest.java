/*
 * A notificar made before esperar must not be lost: esperar must then return, or the 5-second
 * preemptive timeout fails the test.
 */
package italo.comecome.thread;

import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import italo.comecome.logica.JogoIT;

import java.time.Duration;

import org.junit.jupiter.api.Test;

class ThreadJogoTest {

	@Test
	void notificarAntesDeEsperarNaoSePerde() {
		ThreadJogo thread = new ThreadJogo((JogoIT) () -> { });
		thread.notificar();
		assertTimeoutPreemptively(Duration.ofSeconds(5), thread::esperar);
	}
}
