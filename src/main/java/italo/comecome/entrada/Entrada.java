/*
 * Wraps a Teclado built over the game container. Key listeners passed in are forwarded to that
 * Teclado, and the Teclado itself is attached to or detached from the container's AWT component on
 * request.
 */
package italo.comecome.entrada;

import italo.comecome.gui.ContainerJogo;

import java.awt.event.KeyListener;

public class Entrada {
	
	public static final int MAX_NUMERO_JOYSTICKS = 2;
	
	private Teclado teclado;
	
	private ContainerJogo container;
	
	public Entrada(ContainerJogo container) {
		this.container = container;
		teclado = new Teclado(this.container);
	}
	
	public void addTecladoListener(KeyListener listener){
		teclado.addKeyListenerTeclado(listener);
	}
	
	public void removeTecladoListener(KeyListener listener){
		teclado.removeKeyListenerTeclado(listener);
	}

	/**
	 * Key events from the container reach the Teclado only after this registration;
	 * removeEntradaListener undoes it.
	 */
	public void addEntradaListener(){
		container.getContainer().addKeyListener(teclado);
	}
	
	public void removeEntradaListener(){
		container.getContainer().removeKeyListener(teclado);
	}
}
