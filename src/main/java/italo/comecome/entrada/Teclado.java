package italo.comecome.entrada;

import italo.comecome.gui.ContainerJogo;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * O KeyListener do container: repassa cada evento aos tratadores registrados quando ele chegou.
 * Tratadores podem ser incluidos e removidos durante um evento, de qualquer thread; um tratador
 * incluido durante um evento so recebe os seguintes.
 */
public class Teclado implements KeyListener {

	private List<KeyListener> listeners = new CopyOnWriteArrayList<KeyListener>();

	/**
	 * Entrada builds it with the container it listens to; the handlers need nothing of it.
	 */
	public Teclado(ContainerJogo container) {
	}

	public void addKeyListenerTeclado(KeyListener listener) {
		listeners.add(listener);
	}

	public void removeKeyListenerTeclado(KeyListener listener) {
		listeners.remove(listener);
	}

	public void keyPressed(KeyEvent e) {
		for (KeyListener l : listeners) {
			l.keyPressed(e);
		}
	}

	public void keyReleased(KeyEvent e) {
		for (KeyListener l : listeners) {
			l.keyReleased(e);
		}
	}

	public void keyTyped(KeyEvent e) {
		for (KeyListener l : listeners) {
			l.keyTyped(e);
		}
	}

}
