package italo.comecome.personagem;

/**
 * Posicao de um personagem no tabuleiro, em pixels a partir da origem do tabuleiro.
 */
public class Posicao {
	private int x;
	private int y;

	public Posicao(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
