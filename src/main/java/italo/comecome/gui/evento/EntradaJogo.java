package italo.comecome.gui.evento;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Tratador de eventos básico de um Jogo. Possui as sequintes características:
 * 
 * <ul>
 * <li>pararcontinuarPressionado() - evento gerado quando o usuário pressiona
 * <Enter>. É mantido o registro de que o jogo foi parado (estado) e a cada
 * tecla <Enter> este estado é invertido.
 * <li>Enquanto a tecla <Alt> estiver acionada, a tecla <Enter> não é
 * considerada.
 * <li>prafrentePressionado(), pratrazPressionado(), etc... são chamados a cada
 * tecla de direção pressionada.
 * </ul>
 * 
 */
public abstract class EntradaJogo implements KeyListener  {
	
	public static final int PARAR = 0;
	public static final int CONTINUAR = 1;

	
	/** O usuário pressionou a tecla chamada de <Alt>. */
	private boolean altPressionado;

	/** Estado do jogo: parar (0) ou continuar (1). */
	private int pararContinuar;

	public EntradaJogo() {
		
		altPressionado = false;
		pararContinuar = CONTINUAR;
		
	}
	
	public void iniciar() {
		
		altPressionado = false;
		// Reset to running, so a restarted game never begins paused.
		pararContinuar = CONTINUAR;
		
	}

	public void keyPressed(KeyEvent e) {
		// The Alt release is lost while Alt+Enter recreates the window: read Alt from the event.
		altPressionado = e.isAltDown();
		
		// o usuário pressionou uma tecla.
		teclaPressionada(e.getKeyChar(), pararContinuar == PARAR);
		
		// e agora algumas teclas de controle.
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
			// While Alt is held, Enter neither toggles nor notifies, so Alt+Enter leaves the pause
			// state unchanged.
			if (!altPressionado) {
				// Toggle before notifying so the handler receives the new state; e.g. CONTINUAR
				// becomes PARAR and PARAR is passed.
				pararContinuar = (pararContinuar == CONTINUAR) ? PARAR : CONTINUAR;
				pararcontinuarPressionado(pararContinuar);
			}
		}
		else if (e.getKeyCode() == KeyEvent.VK_ALT) {
			altPressionado = true;
		}
	} // keyPressed

	public void keyReleased(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ALT)
			altPressionado = false;
	} // keyReleased

	public void keyTyped(KeyEvent e) {}

	public abstract void teclaPressionada(char tecla, boolean parado);

	public abstract void prafrentePressionado();

	public abstract void pratrazPressionado();

	public abstract void prabaixoPressionado();

	public abstract void pracimaPressionado();

	public abstract void pararcontinuarPressionado(int pararContinuar);

}
