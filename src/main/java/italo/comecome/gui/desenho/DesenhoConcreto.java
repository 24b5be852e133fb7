/*
 * Paints one image, looked up by path through the container and stretched to fill the container
 * less a fixed margin. It blocks on a MediaTracker until the image has loaded before drawing it.
 */
package italo.comecome.gui.desenho;

import italo.comecome.gui.ContainerJogo;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.image.ImageObserver;

public class DesenhoConcreto implements Desenho {

	private static final int FATOR_LARGURA = 40;
	private static final int FATOR_ALTURA = 30;
	
	private String caminho;
	private ContainerJogo container;

	public DesenhoConcreto(ContainerJogo container, String caminho) {
		super();
		this.caminho = caminho;
		this.container = container;
	}

	@Override
	public void desenhar(Graphics g) {
		
		//imagem de fundo
		Image image = container.getImage(caminho);
		
		if(image != null){
			MediaTracker tracker = new MediaTracker(container.getPainelPersonalizado());
			tracker.addImage(image, 0);
			try {
				tracker.waitForID(0);
			} catch (InterruptedException e) {	}
			
			// Margin example: with FATOR_LARGURA 40, x starts 20 px right of the left inset and
			// the width is 40 px less than the container, which leaves 20 px on each side.
			int x = container.getContainer().getInsets().left + FATOR_LARGURA / 2;
			int y = container.getContainer().getInsets().top + FATOR_ALTURA / 2;
			int largura = container.getContainer().getSize().width - FATOR_LARGURA;
			int altura = container.getContainer().getSize().height - FATOR_ALTURA;
			
			ImageObserver imgObserver = container.getPainelPersonalizado();
			
			g.drawImage(image, x, y, largura, altura, imgObserver);
		}
		
	}

}
