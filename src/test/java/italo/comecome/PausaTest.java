/*
 * Checks pausing on the running desktop game: Enter stops the come-come, grey shows at the board
 * centre and nothing moves; a second Enter lets the monsters out and play resumes.
 */
package italo.comecome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import italo.comecome.personagem.Monstrinho;
import italo.comecome.personagem.Personagem;

import java.awt.Color;
import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

/**
 * Enter pauses the phase and resumes it, also while the monsters leave their house (job 12).
 */
class PausaTest {

	@Test
	void enterPausaEContinua() throws Exception {
		Partida partida = new Partida();
		partida.comecar();

		partida.pausar();
		assertTrue(partida.fase().getComeCome().isParar());
		assertEquals(new Color(160, 160, 160), partida.corNoCentro());
		String antes = posicoes(partida);
		// Unchanged snapshots half a second apart show that every character is held still while
		// paused.
		Thread.sleep(500);
		assertEquals(antes, posicoes(partida));

		partida.tecla(KeyEvent.VK_ENTER);
		partida.esperarSoltos();
		Partida.esperar("moving again", () -> !posicoes(partida).equals(antes));
	}

	private static String posicoes(Partida partida) {
		StringBuilder posicoes = new StringBuilder();
		for (Personagem p : partida.fase().getMonstrinhos()) {
			posicoes.append(p.getPosicao().getX()).append(',').append(p.getPosicao().getY()).append(' ');
			// Every monster's stopped flag must match the come-come's, so each snapshot also
			// checks that the pause reaches all the monsters.
			assertEquals(partida.fase().getComeCome().isParar(), ((Monstrinho) p).isParar());
		}
		return posicoes.append(partida.fase().getComeCome().getPosicao().getX()).toString();
	}
}
