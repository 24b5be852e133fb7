/*
 * A single paint routine that PainelPersonalizado calls with its Graphics context.
 */
package italo.comecome.gui.desenho;

import java.awt.Graphics;

public interface Desenho{
	
	public void desenhar(Graphics g);
	
}
