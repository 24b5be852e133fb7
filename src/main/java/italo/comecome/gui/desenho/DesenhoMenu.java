/*
 * Draws a menu screen. It paints the container's background first, then one figure image scaled to
 * half the container width and a quarter of its height and centred. The image is chosen by the
 * path last passed to desenhar(String).
 */
package italo.comecome.gui.desenho;

import italo.comecome.gui.ContainerJogo;
import italo.comecome.gui.PainelPersonalizado;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

public class DesenhoMenu implements Desenho {
	
	//porcentagem
	private static final double FATOR_LARGURA = 0.5;
	private static final double FATOR_ALTURA = 0.25;
	
	private ContainerJogo container;
	private PainelPersonalizado painelPersonalizado;
	private String caminho;
	
	public DesenhoMenu(ContainerJogo container) {
		super();
		this.container = container;
		this.painelPersonalizado=  container.getPainelPersonalizado();
	}
	
	public void desenhar(String caminho){
		// The path is stored before the repaint request, because paint reads caminho later, on the
		// Swing paint pass.
		setCaminho(caminho);
		painelPersonalizado.desenhar(this);
	}
	
	@Override
	public void desenhar(Graphics g) {
		
		container.getFundo().desenhar(g);
		
		Insets i = container.getContainer().getInsets();
		Dimension size = container.getContainer().getSize();
		
		// Example: an 800x600 container gives a 400x150 image placed at left inset + 200 and top
		// inset + 225.
		int largura = (int) (size.width * FATOR_LARGURA);
		int altura = (int) (size.height * FATOR_ALTURA);
		
		//FATOR de centralizacao
		int x = i.left + (size.width - largura) / 2;
		int y = i.top + (size.height - altura) / 2;
		
		Image imagem = container.getFigura().getImage(caminho);
		
		g.drawImage(imagem, x, y, largura, altura, painelPersonalizado);
		
	}

	/**
	 * @return the caminho
	 */
	public String getCaminho() {
		return caminho;
	}

	/**
	 * @param caminho the caminho to set
	 */
	public void setCaminho(String caminho) {
		this.caminho = caminho;
	}

}
