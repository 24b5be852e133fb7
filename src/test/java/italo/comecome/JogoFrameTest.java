/*
 * Drives the desktop game through a Partida: each test opens its own window, sends keys through it
 * or through a real Robot keyboard, and reads back the menu image path, the difficulty and the
 * lives. The image names carry the menu state: img/menu/N.gif for main option N and
 * img/menu/2/R/D.gif for options row R showing value D.
 */
package italo.comecome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import italo.comecome.gui.desenho.DesenhoCarregamento;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The desktop start and what the player does in the menus (jobs 1, 5, 6, 8 and 17).
 */
class JogoFrameTest {

	private Partida partida;

	/**
	 * Each test sets partida, so disposing its frame here closes the window that test opened.
	 */
	@AfterEach
	void fechar() {
		partida.frame.dispose();
	}

	@Test
	void abreComCarregamentoCompletoEMenu() throws Exception {
		partida = new Partida();
		assertEquals("img/menu/1.gif", partida.menu());

		// Every image and sound path the game lists, plus the opening image, must exist as a file
		// under the working directory.
		List<String> midias = new ArrayList<>(Arrays.asList(partida.frame.getFigura().getCaminhos()));
		midias.addAll(Arrays.asList(partida.frame.getSom().getCaminhos()));
		midias.add(JogoFrame.CAMINHO_IMAGEM_ABERTURA);
		for (String midia : midias) {
			assertTrue(new File(midia).isFile(), midia);
		}

		List<Integer> contagens = new ArrayList<>();
		new DesenhoCarregamento(partida.frame) {
			@Override
			public void carregado(int nArquivosCarregados) {
				contagens.add(nArquivosCarregados);
				super.carregado(nArquivosCarregados);
			}
		}.carregar();
		assertEquals(midias.size() - 1, contagens.get(contagens.size() - 1));
	}

	@Test
	void menuCiclaAsOpcoesEComecaOJogo() throws Exception {
		partida = new Partida();
		partida.tecla(KeyEvent.VK_DOWN);
		assertEquals("img/menu/2.gif", partida.menu());
		partida.tecla(KeyEvent.VK_DOWN);
		partida.tecla(KeyEvent.VK_DOWN);
		// Down wraps from option 3 to 1, and up wraps from 1 to 3.
		assertEquals("img/menu/1.gif", partida.menu());
		partida.tecla(KeyEvent.VK_UP);
		assertEquals("img/menu/3.gif", partida.menu());
		partida.tecla(KeyEvent.VK_DOWN);

		partida.jogar();
		assertEquals(0, partida.jogo.getIndiceFaseAtual());
	}

	@Test
	void opcoesMudamADificuldadeEVoltamAoMenu() throws Exception {
		partida = new Partida();
		partida.tecla(KeyEvent.VK_DOWN);
		partida.tecla(KeyEvent.VK_ENTER);
		// Options open on row 1 showing difficulty 4; right from 4 wraps to 1 and left from 1
		// wraps to 4, so two lefts end on 3.
		assertEquals("img/menu/2/1/4.gif", partida.menu());
		partida.tecla(KeyEvent.VK_RIGHT);
		assertEquals("img/menu/2/1/1.gif", partida.menu());
		partida.tecla(KeyEvent.VK_LEFT);
		partida.tecla(KeyEvent.VK_LEFT);
		assertEquals("img/menu/2/1/3.gif", partida.menu());
		partida.tecla(KeyEvent.VK_DOWN);
		assertEquals("img/menu/2/2/3.gif", partida.menu());
		partida.tecla(KeyEvent.VK_ENTER);
		assertEquals("img/menu/2.gif", partida.menu());
		// Enter on row 2 returns to option 2 and keeps the value chosen on row 1.
		assertEquals(3, partida.jogo.getDificuldade());

		// Opened again, the options start on row 1, as drawn.
		partida.tecla(KeyEvent.VK_ENTER);
		partida.tecla(KeyEvent.VK_RIGHT);
		assertEquals("img/menu/2/1/4.gif", partida.menu());
		partida.tecla(KeyEvent.VK_DOWN);
		partida.tecla(KeyEvent.VK_ENTER);
		partida.tecla(KeyEvent.VK_DOWN);
		assertEquals("img/menu/3.gif", partida.menu());
	}

	@Test
	void altEnterAlternaADecoracaoEAsTeclasSeguem() throws Exception {
		partida = new Partida();
		assertTrue(partida.frame.isUndecorated());
		// The keys of a real keyboard: they reach the frame only through the focus.
		Robot teclado = new Robot();
		teclado.setAutoDelay(50);
		String[] menus = { "img/menu/2.gif", "img/menu/3.gif", "img/menu/1.gif", "img/menu/2.gif" };
		for (int i = 0; i < menus.length; i++) {
			boolean semBorda = partida.frame.isUndecorated();
			teclado.keyPress(KeyEvent.VK_ALT);
			teclado.keyPress(KeyEvent.VK_ENTER);
			teclado.keyRelease(KeyEvent.VK_ENTER);
			teclado.keyRelease(KeyEvent.VK_ALT);
			// Each Alt+Enter flips the decoration; the arrow after it must still reach the menu,
			// which moves on one option per round.
			Partida.esperar("decoration toggled", () -> partida.frame.isUndecorated() == !semBorda);
			teclado.waitForIdle();
			// The idle wait and the pause let the rebuilt window settle before the arrow is
			// pressed.
			Thread.sleep(500);

			teclado.keyPress(KeyEvent.VK_DOWN);
			teclado.keyRelease(KeyEvent.VK_DOWN);
			String menu = menus[i];
			Partida.esperar("menu " + menu + " after toggle " + (i + 1), () -> menu.equals(partida.menu()));
		}
		// Enter alone, once Alt is up, is no Alt+Enter: it opens the options.
		teclado.keyPress(KeyEvent.VK_ENTER);
		teclado.keyRelease(KeyEvent.VK_ENTER);
		Partida.esperar("options", () -> "img/menu/2/1/4.gif".equals(partida.menu()));
	}

	@Test
	void truqueVidasMudaAsVidasDoProximoJogo() throws Exception {
		partida = new Partida();
		partida.digitar("vidas007");
		// The eight typed characters match vidas followed by three places, and 007 gives 7 lives.
		assertEquals(7, partida.jogo.getNVidas());
		partida.digitar("vidas000");
		partida.digitar("vidasabc");
		// Zero lives and letters in the number places both leave the count at 7.
		assertEquals(7, partida.jogo.getNVidas());
	}
}
