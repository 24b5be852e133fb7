package italo.comecome.a_estrela;

/**
 * Posicao de uma celula na grade do A*: coluna x e linha y.
 */
public class PosicaoAEstrela {

	private int x;
	private int y;

	public PosicaoAEstrela(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ")";
	}
}
