/*
 * Turns menu key presses into abstract callbacks. Each press first passes its character to
 * teclaPressionada. Arrow keys then map to the four direction callbacks, and Enter maps to
 * startPressionado. The Alt flag is read from each event, set on Alt press and cleared on Alt
 * release.
 */
package italo.comecome.gui.evento;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public abstract class EntradaMenu implements KeyListener {

	private boolean altPressionado;

	public EntradaMenu() {
		altPressionado = false;
	}

	public void iniciar() {
		altPressionado = false;
	}

	public void keyPressed(KeyEvent e) {
		// The Alt release is lost while Alt+Enter recreates the window: read Alt from the event.
		altPressionado = e.isAltDown();
		teclaPressionada(e.getKeyChar());

		if (e.getKeyCode() == KeyEvent.VK_LEFT) {
			pratrazPressionado();
		}
		else if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			prafrentePressionado();
		}
		else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
			prabaixoPressionado();
		}
		else if (e.getKeyCode() == KeyEvent.VK_UP) {
			pracimaPressionado();
		}
		else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			// Enter pressed with Alt held is ignored here, so Alt+Enter never triggers
			// startPressionado.
			if (!altPressionado)
				startPressionado();
		}
		else if (e.getKeyCode() == KeyEvent.VK_ALT) {
			altPressionado = true;
		}
	} // keyPressed

	/**
	 * Clearing on release keeps the flag from lingering after Alt is let go.
	 */
	public void keyReleased(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ALT)
			altPressionado = false;
	}

	public void keyTyped(KeyEvent e) {}

	public abstract void teclaPressionada(char tecla);

	public abstract void prafrentePressionado();

	public abstract void pratrazPressionado();

	public abstract void prabaixoPressionado();

	public abstract void pracimaPressionado();

	public abstract void startPressionado();

}
