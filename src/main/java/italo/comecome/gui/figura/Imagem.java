/*
 * Holds where and how big to draw one image, fetched from Figura by its path at every desenhar
 * call, so the picture shown is whatever Figura holds for that path at that moment.
 */
package italo.comecome.gui.figura;

import java.awt.Graphics;
import java.awt.image.ImageObserver;

/**
 * Uma figura a desenhar: a imagem de Figura para o caminho, numa posicao e num tamanho.
 */
public class Imagem {

	private Figura figura;
	private String caminho;

	private int x;
	private int y;
	private int largura;
	private int altura;

	/**
	 * Without setDim the size stays 0 by 0, and the position stays 0, 0 until setPosicao.
	 */
	public Imagem(Figura figura, String caminho) {
		this.figura = figura;
		this.caminho = caminho;
	}

	public Imagem(Figura figura, String caminho, int largura, int altura) {
		this(figura, caminho);
		setDim(largura, altura);
	}

	public void setDim(int largura, int altura) {
		this.largura = largura;
		this.altura = altura;
	}

	public void setPosicao(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getLargura() {
		return largura;
	}

	public int getAltura() {
		return altura;
	}

	public void desenhar(Graphics g, ImageObserver observer) {
		g.drawImage(figura.getImage(caminho), x, y, largura, altura, observer);
	}

}
