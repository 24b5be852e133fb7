package italo.comecome;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

/**
 * Eating every small pellet clears the phase and starts the next; clearing the last one wins the
 * game and brings back the main menu (job 14).
 */
class PassarTest {

	/**
	 * Eats every small pellet but one on the come-come's way, right when the phase starts.
	 */
	private void quaseLimpar(Partida partida, int indiceFase) throws InterruptedException {
		esperarFase(partida, indiceFase);
		boolean[][] bolinhas = partida.fase().getBolinhas();
		for (int y = 0; y < bolinhas.length; y++) {
			for (int x = 0; x < bolinhas[y].length; x++) {
				// The come-come starts in cell (5, 6), to the right: it leaves the centre of cell 8.
				if (bolinhas[y][x] && !(y == 12 && x == 16)) {
					partida.fase().comerBolinha(x, y);
				}
			}
		}
	}

	private void esperarFase(Partida partida, int indiceFase) throws InterruptedException {
		Partida.esperar("phase running", () -> partida.jogo.getIndiceFaseAtual() == indiceFase
				&& partida.fase().isExecutando());
	}

	@Test
	void limpaAsFasesAteZerar() throws Exception {
		Partida partida = new Partida();
		partida.tecla(KeyEvent.VK_ENTER);
		quaseLimpar(partida, 0);
		Partida.esperar("phase cleared message", () -> new Color(120, 255, 120).equals(partida.corNoCentro()));

		esperarFase(partida, 1);
		partida.pausar();
		partida.digitar("fase5");
		quaseLimpar(partida, 4);
		Partida.esperar("game won message", () -> new Color(255, 215, 0).equals(partida.corNoCentro()));
		Partida.esperar("main menu", () -> "img/menu/1.gif".equals(partida.menu()));
		assertEquals(5, partida.jogo.getIndiceFaseAtual());
	}
}
