package italo.comecome.gui.evento;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Tratador de eventos básico de uma Janela.
 */
public abstract class EntradaJanela implements KeyListener {

	private boolean altPressionado;

	public EntradaJanela() {
		altPressionado = false;
	}

	public void iniciar() {
		altPressionado = false;
	}

	public void keyPressed(KeyEvent e) {
		// The Alt release is lost while Alt+Enter recreates the window: read Alt from the event.
		altPressionado = e.isAltDown();
		// Every key, including Enter, Esc and Alt, is reported to teclaPressionada before any
		// control key is handled.
		teclaPressionada(e.getKeyChar());
		
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			// Enter alone triggers nothing here; it needs an Alt press that has not yet been
			// released.
			if (altPressionado)
				altEnterPressionado();
		}
		else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
			escPressionado();
		else if (e.getKeyCode() == KeyEvent.VK_ALT)
			altPressionado = true;
	} // keyPressed

	public void keyReleased(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ALT)
			altPressionado = false;
	} // keyReleased

	public abstract void altEnterPressionado();

	public abstract void escPressionado();

	/** Tecla foi pressionada. */
	public abstract void teclaPressionada(char c);

	public void keyTyped(KeyEvent e) {}

}
