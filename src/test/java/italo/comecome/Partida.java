package italo.comecome;

import static org.junit.jupiter.api.Assertions.assertTrue;

import italo.comecome.gui.desenho.DesenhoMenu;
import italo.comecome.logica.Fase;
import italo.comecome.logica.Jogo;
import italo.comecome.logica.Tabuleiro;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import javax.swing.SwingUtilities;

/**
 * Test helper: starts the desktop game through JogoFrame.main and plays it through the keyboard
 * handler (Teclado) that main registers on the frame, on the event thread, as AWT would. Run as a
 * program, it presses the key codes given as arguments (for the quit test).
 */
class Partida {

	final JogoFrame frame;
	final KeyListener teclado;
	final Jogo jogo;

	Partida() throws Exception {
		JogoFrame.main(new String[0]);
		Frame[] frames = Frame.getFrames();
		frame = (JogoFrame) frames[frames.length - 1];
		teclado = frame.getKeyListeners()[0];
		Object janela = ((List<?>) campo(teclado, "listeners")).get(0);
		jogo = (Jogo) campo(janela, "jogo");
	}

	public static void main(String[] teclas) throws Exception {
		Partida partida = new Partida();
		for (String tecla : teclas) {
			partida.tecla(Integer.parseInt(tecla));
			Thread.sleep(300);
		}
	}

	static Object campo(Object objeto, String nome) {
		try {
			Field campo = objeto.getClass().getDeclaredField(nome);
			campo.setAccessible(true);
			return campo.get(objeto);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	void tecla(int codigo) throws Exception {
		tecla(codigo, codigo == KeyEvent.VK_ENTER ? '\n' : KeyEvent.CHAR_UNDEFINED);
	}

	void tecla(int codigo, char caractere) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			long agora = System.currentTimeMillis();
			teclado.keyPressed(new KeyEvent(frame, KeyEvent.KEY_PRESSED, agora, 0, codigo, caractere));
			teclado.keyReleased(new KeyEvent(frame, KeyEvent.KEY_RELEASED, agora, 0, codigo, caractere));
		});
	}

	void digitar(String texto) throws Exception {
		for (char c : texto.toCharArray()) {
			tecla(KeyEvent.getExtendedKeyCodeForChar(c), c);
		}
	}

	/**
	 * Enter during a game, then the moment a player takes before typing: a monster's scripted step
	 * out of the house that had begun ends in its phase.
	 */
	void pausar() throws Exception {
		tecla(KeyEvent.VK_ENTER);
		Thread.sleep(300);
	}

	String menu() {
		Object desenho = frame.getPainelPersonalizado().getDesenho();
		return desenho instanceof DesenhoMenu ? ((DesenhoMenu) desenho).getCaminho() : null;
	}

	Fase fase() {
		return jogo.getFaseAtual();
	}

	/**
	 * Starts a game from the main menu and waits until its characters stand on the board.
	 */
	void comecar() throws Exception {
		tecla(KeyEvent.VK_ENTER);
		esperar("characters placed", () -> fase().isExecutando()
				&& Stream.of(fase().getMonstrinhos()).allMatch(p -> p.getPosicao() != null));
	}

	/**
	 * Starts a game from the main menu and waits until every monster has left the house.
	 */
	void jogar() throws Exception {
		comecar();
		esperarSoltos();
	}

	void esperarSoltos() throws InterruptedException {
		Object handlerJogo = ((List<?>) campo(jogo, "listeners")).get(0);
		esperar("monsters out of the house",
				() -> fase().isExecutando() && (boolean) campo(handlerJogo, "jogoParado"));
	}

	/**
	 * The colour the player sees at the centre of the board, where messages are drawn.
	 */
	Color corNoCentro() {
		Tabuleiro tabuleiro = fase().getTabuleiro();
		BufferedImage imagem = new BufferedImage(frame.getWidth(), frame.getHeight(), BufferedImage.TYPE_INT_RGB);
		frame.getPainelPersonalizado().getDesenho().desenhar(imagem.getGraphics());
		return new Color(imagem.getRGB(tabuleiro.getX1() + tabuleiro.getLarguraTabuleiro() / 2,
				tabuleiro.getY1() + tabuleiro.getAlturaTabuleiro() / 2));
	}

	static void esperar(String oque, BooleanSupplier condicao) throws InterruptedException {
		long fim = System.currentTimeMillis() + 20000;
		while (!condicao.getAsBoolean()) {
			assertTrue(System.currentTimeMillis() < fim, "timed out waiting: " + oque);
			Thread.sleep(20);
		}
	}
}
