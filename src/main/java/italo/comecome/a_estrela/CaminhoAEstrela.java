/*
 * Holds a found path as a list of cells, plus whether to show it and in what colour; by default it
 * is hidden and yellow.
 */
package italo.comecome.a_estrela;

import java.awt.Color;
import java.util.List;

public class CaminhoAEstrela {

	/**
	 * Null until set; AEstrela fills it starting from the target cell, without the start cell.
	 */
	private List<CelulaAEstrela> caminho = null;
	private boolean mostrar  = false;
	private Color cor = Color.YELLOW;

	public boolean isMostrar() {
		return mostrar;
	}

	public void setMostrar(boolean mostrar) {
		this.mostrar = mostrar;
	}

	public List<CelulaAEstrela> getCaminho() {
		return caminho;
	}

	public void setCaminho(List<CelulaAEstrela> caminho) {
		this.caminho = caminho;
	}

	public Color getCor() {
		return cor;
	}

	public void setCor(Color cor) {
		this.cor = cor;
	}
	
	
}
