/*
 * Checked exception thrown when Tabuleiro finds no board size that divides evenly into cells and
 * mini cells. It keeps the board so that toString can report the sizes the search reached.
 */
package italo.comecome.logica;

public class TabuleiroException extends Exception
{
	private static final long serialVersionUID = 1L;
	
	private Tabuleiro tabuleiro;
	
	public TabuleiroException(Tabuleiro tabuleiro)
	{
		this.tabuleiro = tabuleiro;
	}

	/**
	 * Reads the board's getters at call time, so it reports the last values the search left
	 * behind, not the original maximum size.
	 */
	public String toString()
	{
		StringBuilder saida = new StringBuilder();
		
		saida.append("\t(");
		saida.append(tabuleiro.getLarguraCompleta());
		saida.append(" x ");
		saida.append(tabuleiro.getAlturaCompleta());
		saida.append(")\n");
		
		saida.append("\nLargura ............: ");
		saida.append(tabuleiro.getLarguraTabuleiro());
		saida.append("\nAltura .............: ");
		saida.append(tabuleiro.getAlturaTabuleiro());
		saida.append("\nLargura Celula .....: ");
		saida.append(tabuleiro.getLarguraCelula());
		saida.append("\nAltura Celula ......: ");
		saida.append(tabuleiro.getAlturaCelula());
		saida.append("\nLargura MiniCelula .: ");
		saida.append(tabuleiro.getLarguraMiniCelula());
		saida.append("\nAltura MiniCelula ..: ");
		saida.append(tabuleiro.getAlturaMiniCelula());
		
		return saida.toString();
	}
}
