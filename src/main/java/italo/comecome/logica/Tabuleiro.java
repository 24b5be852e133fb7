package italo.comecome.logica;

/**
 * Fits a grid of nCelulasHorizontal by nCelulasVertical cells, each split into mini cells, into a
 * 4:3 board centred in the full area.
 */
public class Tabuleiro
{
	public static final int FATOR_ERRO = -1;
	public static final int FATOR_HORIZONTAL = 4;
	public static final int FATOR_VERTICAL = 3;
	
	private int x1 = 0;
	private int y1 = 0;
	private int larguraCompleta;
	private int alturaCompleta;
	private int larguraTabuleiro = 0;
	private int alturaTabuleiro = 0;
	private int larguraMaximaTabuleiro = 0;
	private int alturaMaximaTabuleiro = 0;
	private int larguraCelula = 0;
	private int alturaCelula = 0;
	private int larguraMiniCelula = 0;
	private int alturaMiniCelula = 0;
	
	private int nCelulasHorizontal = 12;
	private int nCelulasVertical = 9;
	/**
	 * Stays FATOR_ERRO until some factor fits.
	 */
	private int fatorMiniCelula = FATOR_ERRO;
	
	private int fatoresMiniCelula[];
	
	public Tabuleiro(	int larguraCompleta, 
						int alturaCompleta, 
						int larguraMaximaTabuleiro, 
						int alturaMaximaTabuleiro,
						int fatorDimTabuleiro,
						int nCelulasHorizontal,
						int nCelulasVertical,
						int[] fatoresMiniCelula) throws TabuleiroException
	{
		this.larguraCompleta = larguraCompleta;
		this.alturaCompleta = alturaCompleta;
		// The margin is taken in 4:3 steps, e.g. a maximum of 800 x 600 with fatorDimTabuleiro 10
		// gives 760 x 570.
		this.larguraMaximaTabuleiro = larguraMaximaTabuleiro - (fatorDimTabuleiro * FATOR_HORIZONTAL);
		this.alturaMaximaTabuleiro = alturaMaximaTabuleiro - (fatorDimTabuleiro * FATOR_VERTICAL);
		this.larguraTabuleiro = this.larguraMaximaTabuleiro;
		this.alturaTabuleiro = this.alturaMaximaTabuleiro;
		
		this.nCelulasHorizontal = nCelulasHorizontal;
		this.nCelulasVertical = nCelulasVertical;
		this.fatoresMiniCelula = fatoresMiniCelula;
		
		ajustarResolucao();
	}
	
	public void ajustarDimensao()
	{
		// Width is rounded down to a multiple of 4 and height is derived from it at 3/4, e.g. 762
		// gives 760 x 570. When that height passes the maximum, as on a wide area, the height is
		// rounded down to a multiple of 3 and the width derived from it instead.
		larguraTabuleiro = (larguraMaximaTabuleiro/FATOR_HORIZONTAL) * FATOR_HORIZONTAL;
		alturaTabuleiro = ((larguraTabuleiro * FATOR_VERTICAL)/FATOR_HORIZONTAL);
		if (alturaTabuleiro > alturaMaximaTabuleiro)
		{
			alturaTabuleiro = (alturaMaximaTabuleiro/FATOR_VERTICAL) * FATOR_VERTICAL;
			larguraTabuleiro = ((alturaTabuleiro * FATOR_HORIZONTAL)/FATOR_VERTICAL);
		}
	}
	
	/**
	 * Shrinks the board in 4:3 steps until its size divides evenly into cells
	 * and mini cells for one of the given factors.
	 */
	private void ajustarResolucao() throws TabuleiroException
	{
		boolean ajustou = false;
		
		// Each factor restarts from the full size. With 12 x 9 cells, 760 x 570 shrinks to 756 x
		// 567 (cells 63), which fits factor 3 (mini cells 21) but not 2. Factor 2 shrinks on to
		// 744 x 558 (cells 62, mini cells 31).
		for (int i=0; i<fatoresMiniCelula.length && !ajustou; i++)
		{
			ajustarDimensao();
			int fator = fatoresMiniCelula[i];
			
			// Gives up on this factor once either side reaches zero.
			while (!ajustou && larguraTabuleiro > 0 && alturaTabuleiro > 0)
			{
				if (ajusteOk())
				{
					ajustou = ajustarValores(fator);
				}
							
				if (!ajustou)
				{
					larguraTabuleiro -= FATOR_HORIZONTAL;
					alturaTabuleiro -= FATOR_VERTICAL;
				}
			}
		}
		
		// An empty factor array, or no fit for any factor, throws. The exception then reports
		// whatever sizes the last attempt left.
		if (!ajustou)
		{
			throw new TabuleiroException(this);
		}
	}	
	
	private boolean ajustarValores(int fator)
	{
		// Centres the board, e.g. 744 wide in 800 gives x1 28. These values are written even when
		// the factor fails and are overwritten on the next try.
		x1 = (larguraCompleta - larguraTabuleiro)/2;
		y1 = (alturaCompleta - alturaTabuleiro)/2;
		// With 12 x 9 cells on a 4:3 board, cell width and height come out equal.
		larguraCelula = larguraTabuleiro/nCelulasHorizontal;
		alturaCelula = alturaTabuleiro/nCelulasVertical;
			
		if (ajusteFatorMiniCelulaOk(fator))
		{
			this.fatorMiniCelula = fator;
			larguraMiniCelula = larguraCelula/fator;
			alturaMiniCelula = alturaCelula/fator;
			
			return true;
		}
		
		return false;
	}

	private boolean ajusteOk()
	{
		// Cell counts must be non-zero, or % throws ArithmeticException.
		if (larguraTabuleiro % nCelulasHorizontal == 0 && alturaTabuleiro % nCelulasVertical == 0)
		{
			return true;
		}
		
		return false;
	}

	private boolean ajusteFatorMiniCelulaOk(int fator)
	{	
		// A factor of zero throws ArithmeticException here.
		if (larguraCelula%fator == 0 && alturaCelula%fator == 0)
		{
			return true;
		}
		
		return false;
	}

	/**
	 * @return Returns the alturaCelula.
	 */
	public int getAlturaCelula()
	{
		return alturaCelula;
	}

	/**
	 * @param alturaCelula The alturaCelula to set.
	 */
	public void setAlturaCelula(int alturaCelula)
	{
		this.alturaCelula = alturaCelula;
	}

	/**
	 * @return Returns the alturaCompleta.
	 */
	public int getAlturaCompleta()
	{
		return alturaCompleta;
	}

	/**
	 * @param alturaCompleta The alturaCompleta to set.
	 */
	public void setAlturaCompleta(int alturaCompleta)
	{
		this.alturaCompleta = alturaCompleta;
	}

	/**
	 * @return Returns the alturaMiniCelula.
	 */
	public int getAlturaMiniCelula()
	{
		return alturaMiniCelula;
	}

	/**
	 * @param alturaMiniCelula The alturaMiniCelula to set.
	 */
	public void setAlturaMiniCelula(int alturaMiniCelula)
	{
		this.alturaMiniCelula = alturaMiniCelula;
	}

	/**
	 * @return Returns the alturaTabuleiro.
	 */
	public int getAlturaTabuleiro()
	{
		return alturaTabuleiro;
	}

	/**
	 * @param alturaTabuleiro The alturaTabuleiro to set.
	 */
	public void setAlturaTabuleiro(int alturaTabuleiro)
	{
		this.alturaTabuleiro = alturaTabuleiro;
	}

	/**
	 * @return Returns the fatoresMiniCelula.
	 */
	public int[] getFatoresMiniCelula()
	{
		return fatoresMiniCelula;
	}

	/**
	 * @param fatoresMiniCelula The fatoresMiniCelula to set.
	 */
	public void setFatoresMiniCelula(int[] fatoresMiniCelula)
	{
		this.fatoresMiniCelula = fatoresMiniCelula;
	}

	/**
	 * @return Returns the fatorMiniCelula.
	 */
	public int getFatorMiniCelula()
	{
		return fatorMiniCelula;
	}

	/**
	 * @param fatorMiniCelula The fatorMiniCelula to set.
	 */
	public void setFatorMiniCelula(int fatorMiniCelula)
	{
		this.fatorMiniCelula = fatorMiniCelula;
	}

	/**
	 * @return Returns the larguraCelula.
	 */
	public int getLarguraCelula()
	{
		return larguraCelula;
	}

	/**
	 * @param larguraCelula The larguraCelula to set.
	 */
	public void setLarguraCelula(int larguraCelula)
	{
		this.larguraCelula = larguraCelula;
	}

	/**
	 * @return Returns the larguraCompleta.
	 */
	public int getLarguraCompleta()
	{
		return larguraCompleta;
	}

	/**
	 * @param larguraCompleta The larguraCompleta to set.
	 */
	public void setLarguraCompleta(int larguraCompleta)
	{
		this.larguraCompleta = larguraCompleta;
	}

	/**
	 * @return Returns the larguraMiniCelula.
	 */
	public int getLarguraMiniCelula()
	{
		return larguraMiniCelula;
	}

	/**
	 * @param larguraMiniCelula The larguraMiniCelula to set.
	 */
	public void setLarguraMiniCelula(int larguraMiniCelula)
	{
		this.larguraMiniCelula = larguraMiniCelula;
	}

	/**
	 * @return Returns the larguraTabuleiro.
	 */
	public int getLarguraTabuleiro()
	{
		return larguraTabuleiro;
	}

	/**
	 * @param larguraTabuleiro The larguraTabuleiro to set.
	 */
	public void setLarguraTabuleiro(int larguraTabuleiro)
	{
		this.larguraTabuleiro = larguraTabuleiro;
	}

	/**
	 * @return Returns the nCelulasHorizontal.
	 */
	public int getNCelulasHorizontal()
	{
		return nCelulasHorizontal;
	}

	/**
	 * @param celulasHorizontal The nCelulasHorizontal to set.
	 */
	public void setNCelulasHorizontal(int celulasHorizontal)
	{
		nCelulasHorizontal = celulasHorizontal;
	}

	/**
	 * @return Returns the nCelulasVertical.
	 */
	public int getNCelulasVertical()
	{
		return nCelulasVertical;
	}

	/**
	 * @param celulasVertical The nCelulasVertical to set.
	 */
	public void setNCelulasVertical(int celulasVertical)
	{
		nCelulasVertical = celulasVertical;
	}

	/**
	 * @return Returns the x1.
	 */
	public int getX1()
	{
		return x1;
	}

	/**
	 * @param x1 The x1 to set.
	 */
	public void setX1(int x1)
	{
		this.x1 = x1;
	}

	/**
	 * @return Returns the y1.
	 */
	public int getY1()
	{
		return y1;
	}

	/**
	 * @param y1 The y1 to set.
	 */
	public void setY1(int y1)
	{
		this.y1 = y1;
	}

	/**
	 * @return Returns the larguraMaximaTabuleiro.
	 */
	public int getLarguraMaximaTabuleiro()
	{
		return larguraMaximaTabuleiro;
	}

	/**
	 * @param larguraMaximaTabuleiro The larguraMaximaTabuleiro to set.
	 */
	public void setLarguraMaximaTabuleiro(int larguraMaximaTabuleiro)
	{
		this.larguraMaximaTabuleiro = larguraMaximaTabuleiro;
	}

	/**
	 * @return Returns the alturaMaximaTabuleiro.
	 */
	public int getAlturaMaximaTabuleiro()
	{
		return alturaMaximaTabuleiro;
	}

	/**
	 * @param alturaMaximaTabuleiro The alturaMaximaTabuleiro to set.
	 */
	public void setAlturaMaximaTabuleiro(int alturaMaximaTabuleiro)
	{
		this.alturaMaximaTabuleiro = alturaMaximaTabuleiro;
	}
}
