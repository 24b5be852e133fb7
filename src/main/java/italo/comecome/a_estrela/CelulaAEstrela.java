/*
 * Holds one grid cell's search state for AEstrela: its position, its cost so far g, its estimate h
 * and the parent position used to walk the path back.
 */
package italo.comecome.a_estrela;

public class CelulaAEstrela {

	private PosicaoAEstrela posicao;
	private int g = 0;
	private int h = 0;
	
	private PosicaoAEstrela pai = null;
	
	public CelulaAEstrela(int x, int y) {
		posicao = new PosicaoAEstrela(x, y);
	}
	
	public CelulaAEstrela(PosicaoAEstrela posicao) {
		this.posicao = posicao;
	}
	
	/**
	 * Compares coordinates only, so a separate position object with equal x and y matches.
	 */
	public boolean posicaoIgual(PosicaoAEstrela p) {
		if(p.getX() == posicao.getX() 
				&& p.getY() == posicao.getY()) {
			return true;
		}
		return false;
	}
	
	/**
	 * AEstrela sets g to the parent's g plus 10 and h to the distance times 10, so g 20 and h 30
	 * give F 50.
	 */
	public int getF() {
		return g + h;
	}
	public int getX() {
		return posicao.getX();
	}
	
	public void setX(int x) {
		posicao.setX(x);
	}

	public int getY() {
		return posicao.getY();
	}
	
	public void setY(int y) {
		posicao.setY(y);
	}

	public PosicaoAEstrela getPai() {
		return pai;
	}

	public void setPai(PosicaoAEstrela pai) {
		this.pai = pai;
	}

	public int getG() {
		return g;
	}

	public void setG(int g) {
		this.g = g;
	}

	public int getH() {
		return h;
	}

	public void setH(int h) {
		this.h = h;
	}
	
	public PosicaoAEstrela getPosicao() {
		return posicao;
	}

	public void setPosicao(PosicaoAEstrela posicao) {
		this.posicao = posicao;
	}

	@Override
	public String toString() {
		return this.posicao.toString();
	}
	
	
	
	
}
