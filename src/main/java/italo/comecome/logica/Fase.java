package italo.comecome.logica;

import italo.comecome.personagem.ComeCome;
import italo.comecome.personagem.Monstrinho;
import italo.comecome.personagem.Personagem;
import italo.comecome.personagem.Posicao;
import italo.comecome.utilitarios.Utilitarios;

import java.util.ArrayList;
import java.util.List;

/**
 * Character positions are board coordinates that move in mini-cell steps. Dividing a position by
 * the cell width or height gives the cell index. Walls, pellets and doors are cell-indexed arrays
 * stored as [y][x]. FRENTE is right and TRAZ is left.
 */
public class Fase implements FaseIT {

	private Tabuleiro tabuleiro;

	private String caminhoImagemTabuleiro;

	/**
	 * Entry [y][x] is the edge on top of cell (y, x). Moving down from row y reads [y+1][x].
	 */
	private boolean[][] horizontalLivre;

	/**
	 * Entry [y][x] is the edge on the left of cell (y, x). Moving right from column x reads
	 * [y][x+1].
	 */
	private boolean[][] verticalLivre;

	private boolean[][] bolinhasIniciais;

	/**
	 * Each row is [y, x]. An eaten entry is overwritten with -1, -1 rather than removed.
	 */
	private int[][] bolinhasGrandesIniciais;

	private int[][] direcoesIniciaisMonstrinhos;

	private int[][] posicaoCelulaInicialComecome;

	private int[][] posicoesCelulasIniciaisMonstrinhos;

	/**
	 * Each row is [y, x] of a door cell.
	 */
	private int[][] indicesPortas;

	private int nBolinhasIniciais;

	private int nBolinhasGrandesIniciais;

	private int numero;

	private int nBolinhas;

	private int nBolinhasGrandes;

	/**
	 * Live pellet state, changed during play and rebuilt by inicializar.
	 */
	private boolean[][] bolinhas;

	private int[][] bolinhasGrandes;

	private Personagem comecome;

	private Personagem[] monstrinhos;

	private boolean executando;

	// LISTENERS
	private List<FaseListener> listeners;

	/**
	 * Cria uma instância da 'Fase'.
	 */
	public Fase(Personagem comecome, Personagem[] monstrinhos, Tabuleiro tabuleiro, String caminhoImagemTabuleiro,
			int numero) {
		super();

		executando = false;

		listeners = new ArrayList<FaseListener>();

		this.numero = numero;

		this.comecome = comecome;
		this.monstrinhos = monstrinhos;
		this.tabuleiro = tabuleiro;
		this.caminhoImagemTabuleiro = caminhoImagemTabuleiro;
	}

	/**
	 * Cria uma 'Fase' a partir do tabuleiro.
	 */
	public Fase(Tabuleiro tabuleiro) {
		// Leaves grids, pellets, doors and characters unset; they must come through the setters
		// before use.
		super();
		executando = false;
		listeners = new ArrayList<FaseListener>();
		this.tabuleiro = tabuleiro;
	}

	/**
	 * Construtor padrão (sem parâmetros).
	 */
	public Fase() {
		// Leaves everything but the listener list unset, including the board.
		super();
		executando = false;
		listeners = new ArrayList<FaseListener>();
	}

	/**
	 * Restaura as bolinhas e os contadores para os valores iniciais.
	 */
	public void inicializar() {
		// The live arrays are changed by comerBolinha and deletaBolinhaGrande. A reset only
		// restores the starting layout if Utilitarios.copia returns arrays separate from the
		// initial ones.
		bolinhas = Utilitarios.copia(bolinhasIniciais);
		bolinhasGrandes = Utilitarios.copia(bolinhasGrandesIniciais);

		nBolinhas = nBolinhasIniciais;
		nBolinhasGrandes = nBolinhasGrandesIniciais;

		executando = false;
	}

	public void addFaseListener(FaseListener l) {
		listeners.add(l);
	}

	public void removeFaseListener(FaseListener l) {
		listeners.remove(l);
	}

	/**
	 * Indexed dispatch over an ArrayList. A listener added during the pass is also called.
	 * Removing one shifts the later ones, so the next listener can be skipped.
	 */
	@Override
	public void executar() {
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).executar(this);
		}
	}

	public void iniciar() {
		// Resets first, so the listeners notified below see the restored pellets and counters.
		inicializar();

		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).iniciar(this);
		}
	}

	/**
	 * Only notifies; pellets and counters are left as they are, unlike iniciar.
	 */
	public void reiniciar() {
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).reiniciar(this);
		}
	}

	public void finalizar() {
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).finalizar(this);
		}
	}

	public void sairDaCasaInicio(Monstrinho monstrinho) {
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).sairDaCasaInicio(this, monstrinho);
		}
	}

	public void entrarNaCasa(Monstrinho monstrinho) {
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).entrarNaCasa(this, monstrinho);
		}
	}

	public void sairDaCasa(Monstrinho monstrinho) {
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).sairDaCasa(this, monstrinho);
		}
	}

	public void mover(Personagem personagem) {
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).mover(this, personagem);
		}
	}

	public void mostrarCaminhoOtimo(Monstrinho monstrinho, boolean mostrar) {
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).mostrarCaminhoOtimo(this, monstrinho, mostrar);
		}
	}

	public void comeuBolinha() {
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).comeuBolinha(this);
		}
	}

	public void comeuBolinhaGrande() {
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).comeuBolinhaGrande(this);
		}
	}

	public void comeuMonstrinho() {
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).comeuMonstrinho(this);
		}
	}

	/**
	 * Verifica se a passagem para cima ou para baixo a partir da célula
	 * está livre.
	 */
	private boolean getHorizontalLivreValor(int y, int x, int direcao, boolean atravessarParedes) {
		// Out-of-range cells and any direction other than CIMA or BAIXO give false. With
		// atravessarParedes the stored walls are ignored: up is refused only from row 0, and down
		// only when y + 1 is the last index of horizontalLivre.
		boolean valor = false;

		if (y >= 0 && y < horizontalLivre.length && x >= 0 && x < horizontalLivre[0].length) {

			if (direcao == Personagem.CIMA) {
				if (atravessarParedes) // Atravessar paredes
					if (y != 0)
						valor = true;
					else
						valor = false;
				else
					valor = horizontalLivre[y][x];

			} else if (direcao == Personagem.BAIXO) {
				if (y + 1 < horizontalLivre.length && x < horizontalLivre[0].length) {
					if (atravessarParedes)
						if (y + 1 != horizontalLivre.length - 1)
							valor = true;
						else
							valor = false;
					else
						valor = horizontalLivre[y + 1][x];
				}
			}
		}

		return valor;
	}

	/**
	 * Verifica se a passagem para a esquerda ou para a direita a partir
	 * da célula está livre.
	 */
	private boolean getVerticalLivreValor(int y, int x, int direcao, boolean atravessarParedes) {
		// Out-of-range cells and any direction other than TRAZ or FRENTE give false. With
		// atravessarParedes the stored walls are ignored. Only the left edge of column 0 and the
		// right edge at the last index of verticalLivre[0] block, except on row
		// verticalLivre.length / 2, which stays open. Example: 31 rows give open row 15.
		boolean valor = false;

		if (y >= 0 && y < verticalLivre.length && x >= 0 && x < verticalLivre[0].length) {

			if (direcao == Personagem.TRAZ) {
				if (atravessarParedes)
					if (x == 0 && y != verticalLivre.length / 2)
						valor = false;
					else
						valor = true;
				else
					valor = verticalLivre[y][x];
			} else if (direcao == Personagem.FRENTE) {

				if (y < verticalLivre.length && x + 1 < verticalLivre[0].length) {
					if (atravessarParedes)
						if (x + 1 == verticalLivre[0].length - 1 && y != verticalLivre.length / 2)
							valor = false;
						else
							valor = true;
					else
						valor = verticalLivre[y][x + 1];
				}
			}
		}

		return valor;
	}

	/**
	 * CIMA and BAIXO use the horizontal grid. Every other value goes to the vertical grid, which
	 * answers false for anything but FRENTE and TRAZ.
	 */
	public boolean isCelulaLivre(int y, int x, int direcao, boolean atravessarParedes) {
		boolean livre = false;

		if (direcao == Personagem.CIMA || direcao == Personagem.BAIXO)
			livre = getHorizontalLivreValor(y, x, direcao, atravessarParedes);
		else
			livre = getVerticalLivreValor(y, x, direcao, atravessarParedes);

		return livre;
	}

	/**
	 * True only when both coordinates sit on a cell boundary, so cell sizes must be nonzero.
	 * Example: with 20-wide, 16-high cells, (40, 32) is a cell position and (45, 32) is not.
	 */
	public boolean isPosicaoCelula(int x, int y) {
		int larguraCelula = tabuleiro.getLarguraCelula();
		int alturaCelula = tabuleiro.getAlturaCelula();

		if (x % larguraCelula == 0 && y % alturaCelula == 0) {
			return true;
		} else
			return false;
	}

	public boolean isPosicaoCelula(Posicao p) {
		return isPosicaoCelula(p.getX(), p.getY());
	}

	public boolean podeMover(Personagem personagem) {
		// Only a ComeCome may cross walls; every other character follows the stored grid.
		boolean atravessarParedes = (personagem instanceof ComeCome) ? ((ComeCome) personagem).isAtravessarParedes()
				: false;

		Posicao posicao = personagem.getPosicao();
		int x = posicao.getX();
		int y = posicao.getY();
		int direcao = personagem.getDirecao();
		int novaDirecao = personagem.getNovaDirecao();
		int larguraCelula = tabuleiro.getLarguraCelula();
		int alturaCelula = tabuleiro.getAlturaCelula();

		boolean podeMover = true;

		// Between cell positions the answer is always true, so a move already started runs on to
		// the next cell. At a cell, a free new direction allows movement; otherwise the current
		// direction decides.
		if (isPosicaoCelula(x, y))
			if (direcao == novaDirecao)
				podeMover = isCelulaLivre(y / alturaCelula, x / larguraCelula, direcao, atravessarParedes);
			else {
				boolean novaDirLivre = isCelulaLivre(y / alturaCelula, x / larguraCelula, novaDirecao,
						atravessarParedes);

				if (novaDirLivre)
					podeMover = true;
				else
					podeMover = isCelulaLivre(y / alturaCelula, x / larguraCelula, direcao, atravessarParedes);
			}
		return podeMover;
	}

	public boolean podeMoverParaNovaDirecao(Personagem personagem) {
		boolean atravessarParedes = (personagem instanceof ComeCome) ? ((ComeCome) personagem).isAtravessarParedes()
				: false;
		Posicao posicao = personagem.getPosicao();
		int x = posicao.getX();
		int y = posicao.getY();
		int novaDirecao = personagem.getNovaDirecao();
		int larguraCelula = tabuleiro.getLarguraCelula();
		int alturaCelula = tabuleiro.getAlturaCelula();
		
		// Turning is allowed only exactly on a cell position.
		if (isPosicaoCelula(x, y))
			return isCelulaLivre(y / alturaCelula, x / larguraCelula, novaDirecao, atravessarParedes);
		else
			return false;
	}

	/**
	 * Método que analiza se o monstrinho pode entrar na casa dos monstros, a
	 * partir da posição do monstrinho.
	 */
	public boolean podeEntrarNaCasa(int xH, int yH) {
		// Entry is allowed from the cell directly above a door: same column, with the door row one
		// greater. indicesPortas must be set, or the loop throws NullPointerException.
		for (int i = 0; i < indicesPortas.length; i++) {
			int xP = indicesPortas[i][1];
			int yP = indicesPortas[i][0];

			if (xH == xP && yH + 1 == yP)
				return true;
		}
		return false;
	}

	/**
	 * Método que analiza se o monstrinho pode sair da casa dos monstros, a partir
	 * da posição do monstrinho na casa.
	 */
	public boolean podeSairDaCasa(int xH, int yH) {
		// Exit is allowed only from the door cell itself.
		for (int i = 0; i < indicesPortas.length; i++) {
			int xP = indicesPortas[i][1];
			int yP = indicesPortas[i][0];

			if (xH == xP && yH == yP)
				return true;
		}
		return false;
	}

	/**
	 * Método que cria uma nova posição, a partir da posição anterior e da
	 * direção.
	 */
	public Posicao criarPosicaoNova(int direcao, Posicao pAtual) {

		// Only the row at yMeio wraps sideways, and only once the position is already past the
		// edge. Moving right jumps to 0 after x exceeds pXMax, and moving left jumps to pXMax
		// after x drops below 0. Example: a 560-wide board with 20-wide cells and 4-wide
		// mini-cells gives pXMax 540. From x 544 on that row, moving right gives 0, while from 540
		// it gives 544. With 31 rows of height 16, yMeio is 16 * 15 = 240. Unknown direction codes
		// return the same coordinates in a new Posicao.
		int larguraTabuleiro = tabuleiro.getLarguraTabuleiro();
		int larguraCelula = tabuleiro.getLarguraCelula();
		int alturaCelula = tabuleiro.getAlturaCelula();
		int larguraMiniCelula = tabuleiro.getLarguraMiniCelula();
		int alturaMiniCelula = tabuleiro.getAlturaMiniCelula();
		int nCelulasVertical = tabuleiro.getNCelulasVertical();

		// Posições mínima e máxima possíveis no tabuleiro
		int pXMin = 0;
		int pXMax = larguraTabuleiro - larguraCelula;

		// Posição Y do meio do tabuleiro
		int yMeio = alturaCelula * (nCelulasVertical / 2);

		int x = pAtual.getX();
		int y = pAtual.getY();

		switch (direcao) {

		case Personagem.FRENTE: // direita

			if (y == yMeio && x > pXMax)
				x = pXMin;
			else
				x += larguraMiniCelula;
			break;

		case Personagem.BAIXO:

			y += alturaMiniCelula;
			break;

		case Personagem.TRAZ: // esquerda

			if (y == yMeio && x < pXMin)
				x = pXMax;
			else
				x -= larguraMiniCelula;
			break;

		case Personagem.CIMA:

			y -= alturaMiniCelula;
			break;
		}

		return new Posicao(x, y);
	}

	/**
	 * Retorna a distância limite, proporcional à dificuldade e ao tamanho da
	 * célula.
	 */
	public int getDistanciaLimite(int dificuldade) {
		// Example: difficulty 3 with 20-wide, 16-high cells gives 3 * 20 = 60.
		int larguraCelula = tabuleiro.getLarguraCelula();
		int alturaCelula = tabuleiro.getAlturaCelula();

		return dificuldade * Math.max(larguraCelula, alturaCelula);
	}

	/**
	 * Método que retorna todos os monstrinhos que estão em uma distância menor do
	 * que a passada.
	 */
	public Personagem[] getMonstrinhosProximos(ComeCome comecome, double distancia) {

		// The result is sized by getNMonstrinhosProximos and then filled with the same strict
		// less-than test, in monstrinhos order. If the two tests ever differ, the count and the
		// fill disagree. Every element of monstrinhos must be a Monstrinho or the cast throws
		// ClassCastException.
		int larguraCelula = tabuleiro.getLarguraCelula();
		int alturaCelula = tabuleiro.getAlturaCelula();

		int nMonstrinhosProx = getNMonstrinhosProximos(comecome, distancia);
		Personagem[] monstrinhosProx = new Personagem[nMonstrinhosProx];

		int xCC = comecome.getPosicao().getX() + larguraCelula / 2;
		int yCC = comecome.getPosicao().getY() + alturaCelula / 2;
		int cont = 0;

		for (int i = 0; i < monstrinhos.length; i++) {

			Monstrinho monstrinho = (Monstrinho) monstrinhos[i];

			int xM = monstrinho.getPosicao().getX() + larguraCelula / 2;
			int yM = monstrinho.getPosicao().getY() + alturaCelula / 2;

			double dist = Utilitarios.distancia(xCC, yCC, xM, yM);

			if (dist < distancia) {
				monstrinhosProx[cont] = monstrinho;
				cont++;
			}
		}

		return monstrinhosProx;
	}

	/**
	 * Método que retorna o número de monstros que estão em uma distância menor
	 * que a passada.
	 */
	public int getNMonstrinhosProximos(ComeCome comecome, double distancia) {
		int larguraCelula = tabuleiro.getLarguraCelula();
		int alturaCelula = tabuleiro.getAlturaCelula();

		int xCC = comecome.getPosicao().getX() + larguraCelula / 2;
		int yCC = comecome.getPosicao().getY() + alturaCelula / 2;
		int cont = 0;

		for (int i = 0; i < monstrinhos.length; i++) {

			Monstrinho monstrinho = (Monstrinho) monstrinhos[i];

			int xM = monstrinho.getPosicao().getX() + larguraCelula / 2;
			int yM = monstrinho.getPosicao().getY() + alturaCelula / 2;

			double dist = Utilitarios.distancia(xCC, yCC, xM, yM);

			if (dist < distancia) {
				cont++;
			}
		}
		return cont;
	}

	/**
	 * Método que analiza se a bolinha localizada no array de bolinhas é uma
	 * bolinha grande.
	 */
	public boolean ehBolinhaGrande(int yBolinha, int xBolinha) {
		// Stops at the first entry matching the coordinates. Deleted entries hold -1, -1, so
		// asking for (-1, -1) finds one and answers false.
		for (int i = 0; i < bolinhasGrandes.length; i++)
			if (yBolinha == bolinhasGrandes[i][0] && xBolinha == bolinhasGrandes[i][1])
				if (bolinhasGrandes[i][0] != -1 && bolinhasGrandes[i][1] != -1)
					return true;
				else
					return false;
		return false;
	}

	/**
	 * Método que deleta uma bolinha grande da matriz de bolinhas grandes.
	 */
	public void deletaBolinhaGrande(int yBolinha, int xBolinha) {
		boolean ehBolinhaGrande = false;
		// Clears only the first match and keeps the array length; ehBolinhaGrande relies on the -1
		// marker.
		for (int i = 0; i < bolinhasGrandes.length && !ehBolinhaGrande; i++)
			if (yBolinha == bolinhasGrandes[i][0] && xBolinha == bolinhasGrandes[i][1]) {
				bolinhasGrandes[i][0] = -1;
				bolinhasGrandes[i][1] = -1;
				ehBolinhaGrande = true;
			}
	}

	/**
	 * Método para decrementar o número total de bolinhas.
	 */
	public void decrementarBolinhas() {
		// No lower bound here, so each eaten pellet must be counted exactly once.
		nBolinhas--;
	}

	/**
	 * Método para decrementar o número total de bolinhas grandes.
	 */
	public void decrementarBolinhasGrandes() {
		nBolinhasGrandes--;
	}

	/**
	 * Método retorna o índice do monstro no vetor de monstros.
	 */
	public int getIndiceMonstrinho(Personagem p) {
		// Compares with p.equals, so p must not be null. Returns -1 when p is not in monstrinhos.
		for (int i = 0; i < monstrinhos.length; i++)
			if (p.equals(monstrinhos[i]))
				return i;
		return -1;
	}

	/**
	 * Método para finalizar todos os monstros.
	 */
	public void finalizarMonstrinhos() {
		// Every element must be a Monstrinho, or the cast throws ClassCastException. A paused one
		// is woken so that its thread ends.
		for (int i = 0; i < monstrinhos.length; i++) {
			((Monstrinho) monstrinhos[i]).setFim(true);
			((Monstrinho) monstrinhos[i]).notificar();
		}
	}

	/**
	 * Método para simular o come-come comendo bolinha.
	 */
	public void comerBolinha(int xBolinha, int yBolinha) {
		// Parameters are (x, y), but the arrays are indexed [y][x]. Does nothing before
		// inicializar has filled bolinhas, or for coordinates outside it.
		if (bolinhas != null && xBolinha >= 0 && xBolinha < bolinhas[0].length && yBolinha >= 0
				&& yBolinha < bolinhas.length) {

			// Clearing the flag first makes a repeat call for the same cell count nothing. Each
			// counter drops before listeners are told, so they read the new value.
			if (bolinhas[yBolinha][xBolinha]) {
				bolinhas[yBolinha][xBolinha] = false;
				decrementarBolinhas();
				comeuBolinha();
			}

			// Checked independently of the small pellet, so one call can count both for the same
			// cell.
			if (ehBolinhaGrande(yBolinha, xBolinha)) {
				deletaBolinhaGrande(yBolinha, xBolinha);
				decrementarBolinhasGrandes();
				comeuBolinhaGrande();
			}
		}
	}

	/**
	 * Retorna o atributo 'horizontalLivre'.
	 * 
	 * @return Retorna o atributo 'horizontalLivre': boolean[][]
	 */
	public boolean[][] getHorizontalLivre() {
		return horizontalLivre;
	}

	/**
	 * Altera o valor do atributo 'horizontalLivre'.
	 * 
	 * @param horizontalLivre Novo valor.
	 */
	public void setHorizontalLivre(boolean[][] horizontalLivre) {
		this.horizontalLivre = horizontalLivre;
	}

	/**
	 * Retorna o atributo 'verticalLivre'.
	 * 
	 * @return Retorna o atributo 'verticalLivre': boolean[][]
	 */
	public boolean[][] getVerticalLivre() {
		return verticalLivre;
	}

	/**
	 * Altera o valor do atributo 'verticalLivre'.
	 * 
	 * @param verticalLivre Novo valor.
	 */
	public void setVerticalLivre(boolean[][] verticalLivre) {
		this.verticalLivre = verticalLivre;
	}

	/**
	 * Retorna o atributo 'caminhoImagemTabuleiro'.
	 * 
	 * @return Retorna o atributo 'caminhoImagemTabuleiro': String
	 */
	public String getCaminhoImagemTabuleiro() {
		return caminhoImagemTabuleiro;
	}

	/**
	 * Altera o valor do atributo 'caminhoImagemTabuleiro'.
	 * 
	 * @param caminhoImagemTabuleiro Novo valor.
	 */
	public void setCaminhoImagemTabuleiro(String caminhoImagemTabuleiro) {
		this.caminhoImagemTabuleiro = caminhoImagemTabuleiro;
	}

	/**
	 * Retorna o atributo 'bolinhas'.
	 * 
	 * @return Retorna o atributo 'bolinhas': boolean[][]
	 */
	public boolean[][] getBolinhas() {
		// Returns the live array, so changes made by the caller affect play.
		return bolinhas;
	}

	/**
	 * Retorna o atributo 'nBolinhas'.
	 * 
	 * @return Retorna o atributo 'nBolinhas': int
	 */
	public int getNBolinhas() {
		return nBolinhas;
	}

	/**
	 * Retorna o atributo 'nBolinhasGrandes'.
	 * 
	 * @return Retorna o atributo 'nBolinhasGrandes': int
	 */
	public int getNBolinhasGrandes() {
		return nBolinhasGrandes;
	}

	/**
	 * Retorna o atributo 'direcoesIniciaisMonstrinhos'.
	 * 
	 * @return Retorna o atributo 'direcoesIniciaisMonstrinhos': int[][]
	 */
	public int[][] getDirecoesIniciaisMonstrinhos() {
		return direcoesIniciaisMonstrinhos;
	}

	/**
	 * Altera o valor do atributo 'direcoesIniciaisMonstrinhos'.
	 * 
	 * @param direcoesIniciaisMonstrinhos Novo valor.
	 */
	public void setDirecoesIniciaisMonstrinhos(int[][] direcoesIniciaisMonstrinhos) {
		this.direcoesIniciaisMonstrinhos = direcoesIniciaisMonstrinhos;
	}

	/**
	 * Retorna o atributo 'posicaoCelulaInicialComecome'.
	 * 
	 * @return Retorna o atributo 'posicaoCelulaInicialComecome': int[][]
	 */
	public int[][] getPosicoesIniciaisComecome() {
		// Reads the same field as getPosicaoCelulaInicialComecome.
		return posicaoCelulaInicialComecome;
	}

	/**
	 * Altera o valor do atributo 'posicaoCelulaInicialComecome'.
	 * 
	 * @param posicoesIniciaisComecome Novo valor.
	 */
	public void setPosicoesIniciaisComecome(int[][] posicoesIniciaisComecome) {
		posicaoCelulaInicialComecome = posicoesIniciaisComecome;
	}

	/**
	 * Retorna o atributo 'posicoesCelulasIniciaisMonstrinhos'.
	 * 
	 * @return Retorna o atributo 'posicoesCelulasIniciaisMonstrinhos': int[][]
	 */
	public int[][] getPosicoesIniciaisMonstrinhos() {
		// Reads the same field as getPosicoesCelulasIniciaisMonstrinhos.
		return posicoesCelulasIniciaisMonstrinhos;
	}

	/**
	 * Altera o valor do atributo 'posicoesCelulasIniciaisMonstrinhos'.
	 * 
	 * @param posicoesIniciaisMonstrinhos Novo valor.
	 */
	public void setPosicoesIniciaisMonstrinhos(int[][] posicoesIniciaisMonstrinhos) {
		posicoesCelulasIniciaisMonstrinhos = posicoesIniciaisMonstrinhos;
	}

	/**
	 * Retorna o atributo 'comecome'.
	 * 
	 * @return Retorna o atributo 'comecome': ComeCome
	 */
	public ComeCome getComeCome() {
		// Throws ClassCastException if the stored character is not a ComeCome.
		return (ComeCome) comecome;
	}

	/**
	 * Altera o valor do atributo 'comecome'.
	 * 
	 * @param comecome Novo valor.
	 */
	public void setComeCome(ComeCome comecome) {
		this.comecome = comecome;
	}

	/**
	 * Retorna o atributo 'monstrinhos'.
	 * 
	 * @return Retorna o atributo 'monstrinhos': Personagem[]
	 */
	public Personagem[] getMonstrinhos() {
		return monstrinhos;
	}

	/**
	 * Altera o valor do atributo 'monstrinhos'.
	 * 
	 * @param monstrinhos Novo valor.
	 */
	public void setMonstrinhos(Personagem[] monstrinhos) {
		this.monstrinhos = monstrinhos;
	}

	/**
	 * Retorna o atributo 'indicesPortas'.
	 * 
	 * @return Retorna o atributo 'indicesPortas': int[][]
	 */
	public int[][] getIndicesPortas() {
		return indicesPortas;
	}

	/**
	 * Altera o valor do atributo 'indicesPortas'.
	 * 
	 * @param indicesPortas Novo valor.
	 */
	public void setIndicesPortas(int[][] indicesPortas) {
		this.indicesPortas = indicesPortas;
	}

	/**
	 * Retorna o atributo 'bolinhasGrandes'.
	 * 
	 * @return Retorna o atributo 'bolinhasGrandes': int[][]
	 */
	public int[][] getBolinhasGrandes() {
		return bolinhasGrandes;
	}

	/**
	 * Altera o valor do atributo 'bolinhasGrandes'.
	 * 
	 * @param bolinhasGrandes Novo valor.
	 */
	public void setBolinhasGrandes(int[][] bolinhasGrandes) {
		this.bolinhasGrandes = bolinhasGrandes;
	}

	/**
	 * Retorna o atributo 'numero'.
	 * 
	 * @return Retorna o atributo 'numero': int
	 */
	public int getNumero() {
		return numero;
	}

	/**
	 * Altera o valor do atributo 'numero'.
	 * 
	 * @param numero Novo valor.
	 */
	public void setNumero(int numero) {
		this.numero = numero;
	}

	/**
	 * Retorna o atributo 'posicaoCelulaInicialComecome'.
	 * 
	 * @return Retorna o atributo 'posicaoCelulaInicialComecome': int[][]
	 */
	public int[][] getPosicaoCelulaInicialComecome() {
		return posicaoCelulaInicialComecome;
	}

	/**
	 * Altera o valor do atributo 'posicaoCelulaInicialComecome'.
	 * 
	 * @param posicaoCelulaInicialComecome Novo valor.
	 */
	public void setPosicaoCelulaInicialComecome(int[][] posicaoCelulaInicialComecome) {
		this.posicaoCelulaInicialComecome = posicaoCelulaInicialComecome;
	}

	/**
	 * Retorna o atributo 'posicoesCelulasIniciaisMonstrinhos'.
	 * 
	 * @return Retorna o atributo 'posicoesCelulasIniciaisMonstrinhos': int[][]
	 */
	public int[][] getPosicoesCelulasIniciaisMonstrinhos() {
		return posicoesCelulasIniciaisMonstrinhos;
	}

	/**
	 * Altera o valor do atributo 'posicoesCelulasIniciaisMonstrinhos'.
	 * 
	 * @param posicoesCelulasIniciaisMonstrinhos Novo valor.
	 */
	public void setPosicoesCelulasIniciaisMonstrinhos(int[][] posicoesCelulasIniciaisMonstrinhos) {
		this.posicoesCelulasIniciaisMonstrinhos = posicoesCelulasIniciaisMonstrinhos;
	}

	/**
	 * Retorna o atributo 'bolinhasIniciais'.
	 * 
	 * @return Retorna o atributo 'bolinhasIniciais': boolean[][]
	 */
	public boolean[][] getBolinhasIniciais() {
		return bolinhasIniciais;
	}

	/**
	 * Altera o valor do atributo 'bolinhasIniciais'.
	 * 
	 * @param bolinhasIniciais Novo valor.
	 */
	public void setBolinhasIniciais(boolean[][] bolinhasIniciais) {
		this.bolinhasIniciais = bolinhasIniciais;
	}

	/**
	 * Retorna o atributo 'bolinhasGrandesIniciais'.
	 * 
	 * @return Retorna o atributo 'bolinhasGrandesIniciais': int[][]
	 */
	public int[][] getBolinhasGrandesIniciais() {
		return bolinhasGrandesIniciais;
	}

	/**
	 * Altera o valor do atributo 'bolinhasGrandesIniciais'.
	 * 
	 * @param bolinhasGrandesIniciais Novo valor.
	 */
	public void setBolinhasGrandesIniciais(int[][] bolinhasGrandesIniciais) {
		this.bolinhasGrandesIniciais = bolinhasGrandesIniciais;
	}

	/**
	 * Retorna o atributo 'nBolinhasIniciais'.
	 * 
	 * @return Retorna o atributo 'nBolinhasIniciais': int
	 */
	public int getNBolinhasIniciais() {
		return nBolinhasIniciais;
	}

	/**
	 * Altera o valor do atributo 'nBolinhasIniciais'.
	 * 
	 * @param bolinhasIniciais Novo valor.
	 */
	public void setNBolinhasIniciais(int bolinhasIniciais) {
		nBolinhasIniciais = bolinhasIniciais;
	}

	/**
	 * Retorna o atributo 'nBolinhasGrandesIniciais'.
	 * 
	 * @return Retorna o atributo 'nBolinhasGrandesIniciais': int
	 */
	public int getNBolinhasGrandesIniciais() {
		return nBolinhasGrandesIniciais;
	}

	/**
	 * Altera o valor do atributo 'nBolinhasGrandesIniciais'.
	 * 
	 * @param bolinhasGrandesIniciais Novo valor.
	 */
	public void setNBolinhasGrandesIniciais(int bolinhasGrandesIniciais) {
		nBolinhasGrandesIniciais = bolinhasGrandesIniciais;
	}

	/**
	 * Retorna o atributo 'executando'.
	 * 
	 * @return Retorna o atributo 'executando': boolean
	 */
	public boolean isExecutando() {
		return executando;
	}

	/**
	 * Altera o valor do atributo 'executando'.
	 * 
	 * @param executando Novo valor.
	 */
	public void setExecutando(boolean executando) {
		this.executando = executando;
	}

	public Tabuleiro getTabuleiro() {
		return tabuleiro;
	}

	public void setTabuleiro(Tabuleiro tabuleiro) {
		this.tabuleiro = tabuleiro;
	}
}
