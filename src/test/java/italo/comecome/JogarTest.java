package italo.comecome;

import static org.junit.jupiter.api.Assertions.assertTrue;

import italo.comecome.personagem.ComeCome;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

/**
 * Playing: the arrows steer the come-come and it eats the pellets it passes (job 9).
 */
class JogarTest {

	@Test
	void setasGuiamOComeComeQueComeAsBolinhas() throws Exception {
		Partida partida = new Partida();
		partida.comecar();
		ComeCome comecome = partida.fase().getComeCome();
		int yInicial = comecome.getPosicao().getY();

		// It starts to the right; down is a wall until the next cell.
		partida.tecla(KeyEvent.VK_DOWN);
		Partida.esperar("turned down", () -> comecome.getPosicao().getY() > yInicial);
		assertTrue(partida.fase().getNBolinhas() < partida.fase().getNBolinhasIniciais());
	}
}
