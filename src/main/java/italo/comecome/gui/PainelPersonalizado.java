/*
 * A Swing panel that hands its painting to one replaceable Desenho. desenhar swaps the Desenho and
 * asks Swing to repaint, so the new drawing appears on the next paint pass.
 */
package italo.comecome.gui;

import italo.comecome.gui.desenho.Desenho;

import java.awt.Graphics;

import javax.swing.JPanel;

public class PainelPersonalizado extends JPanel{

	private static final long serialVersionUID = 1L;
	private Desenho desenho = null; //desenho padrao
	
	public PainelPersonalizado() {
		super();
	}
	
	public PainelPersonalizado(Desenho desenho) {
		super();
		this.desenho = desenho;
	}
	
	public void desenhar(Desenho desenho){
		setDesenho(desenho);
		repaint();
	}
	
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		// With no Desenho set, only the panel's own background is painted.
		if(desenho != null){
			desenho.desenhar(g);
		}
	}

	/**
	 * @return the desenho
	 */
	public Desenho getDesenho() {
		return desenho;
	}

	/**
	 * @param desenho the desenho to set
	 */
	public void setDesenho(Desenho desenho) {
		this.desenho = desenho;
	}

}
