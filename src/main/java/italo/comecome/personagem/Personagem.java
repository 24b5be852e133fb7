package italo.comecome.personagem;

import italo.comecome.logica.Fase;
import italo.comecome.logica.Jogo;

/**
 * Class base of all players
 * Each player has:
 * 		a position;
 * 		a name;
 * 		an id;
 * 		a direction;
 * 		a nova direction;
 *      a time to sleep
 */
public abstract class Personagem implements PersonagemIT {
	// Frente
	public static final int FRENTE = 1;
	// Baixo
	public static final int BAIXO = 2;
	// Traz
	public static final int TRAZ = 3;
	// Cima
	public static final int CIMA = 4;
	
	// Direcao minima
	public static final int DIRECAO_MINIMA = 1;
	// Direcao maxima
	public static final int DIRECAO_MAXIMA = 4;
	
	
	// Nome do jogador
	protected String nome;
	// Indentificador do jogador
	protected int id;
	// Tempo de espera da thread
	protected int sleep = 50;
	// Direcao atual
	protected int direcao = FRENTE;
	// Direcao a ser alterada
	protected int novaDirecao = FRENTE;	
	// Posicao do jogador
	protected Posicao posicao;	

	// Jogo
	protected Jogo jogo;
	
	
	/**
	 * Personagem's construction
	 * @param jogo		Game of the player
	 * @param nome		Name of the player
	 * @param id		Indentificator of the player
	 * @param sleep		Time to sleep of the player
	 */
	public Personagem(Jogo jogo, String nome, int id, int sleep){
		// Assigned before subclass field initializers run. ComeCome and Monstrinho build their
		// helpers from it.
		this.jogo = jogo;
		
		this.nome = nome;
		this.id = id;
		// This always replaces the field default of 50.
		this.sleep = sleep;
	}
	
	/**
	 * True if the player can move
	 * @return
	 */
	public abstract boolean podeMover();
	
	/**
	 * Initialize the player state
	 */
	public abstract void iniciar();
	
	/**
	 * If the player can move
	 * Changes the direction to the new direction if
	 * 		it is different of the real direction, and
	 * 		the fase allows moving in the new direction.
	 * Then moves the position in the real direction.
	 */
	public void mover(){
		// Se pode continuar se movendo
		if (podeMover()){
			// A requested turn stays pending in novaDirecao and is taken on the first call where
			// the fase allows it. fase.mover below runs on every call, also when podeMover was
			// false.
			Fase fase = jogo.getFaseAtual();
			
			// Get directions	
			int direcao = this.getDirecao();
			int novaDirecao = this.getNovaDirecao();
			
			// Get position
			Posicao posicao = this.getPosicao();
			
			// Check if can change the direction to player
			if ((direcao != novaDirecao) && fase.podeMoverParaNovaDirecao(this))
				setDirecao(novaDirecao);
			
			// Get posicao nova
			direcao = getDirecao();
			// The direction is read again so the step goes the new way when the turn was just
			// accepted.
			setPosicao(fase.criarPosicaoNova(direcao, posicao));
		}

		// Mover
		jogo.getFaseAtual().mover(this);
	}
	
	/**
	 * Retorna a posicao do jogador
	 * @return	Posicao do jogador
	 */
	public Posicao getPosicao() {
		return posicao;
	}


	/**
	 * Set a posicao do player
	 * @param x The x to set
	 * @param y The y to set
	 */
	public void setPosicao(int x, int y) {
		// This always creates a new Posicao, so a Posicao a caller already holds is not changed.
		this.posicao = new Posicao(x, y);
	}
	
	/**
	 * Set a posicao do player
	 * @param p The posicao to set
	 */
	public void setPosicao(Posicao p) {
		// Stores the given object itself, so later changes to p show in this character.
		this.posicao = p;
	}

	/**
	 * Retorna a direcao atual do jogador
	 * @return	Direcao atual
	 */
	public int getDirecao() {
		return direcao;
	}

	/**
	 * Set a direcao do player
	 * @param direcao The direcao to set
	 */
	public void setDirecao(int direcao) {
		// There is no range check. Values outside DIRECAO_MINIMA..DIRECAO_MAXIMA are stored as
		// given.
		this.direcao = direcao;
	}
	
	/**
	 * Retorna a proxima direcao do jogador
	 * @return	Nova direcao
	 */
	public int getNovaDirecao() {
		return novaDirecao;
	}

	
	/**
	 * Set a next direcao do player
	 * @param novaDirecao The next direcao to set
	 */
	public void setNovaDirecao(int novaDirecao) {
		this.novaDirecao = novaDirecao;
	}		

	/**
	 * Return the name
	 * @return	name
	 */
	public String getNome() {
		return nome;
	}

	
	/**
	 * Return the id
	 * @return	id
	 */
	public int getId() {
		return id;
	}

	
	/**
	 * Set the id
	 * @param id
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Return the time to sleep
	 * @return
	 */
	public int getSleep() {
		return sleep;
	}

	/**
	 * Set the time to sleep
	 * @param sleep
	 */
	public void setSleep(int sleep) {
		this.sleep = sleep;
	}

	/**
	 * Set the name
	 * @param nome
	 */
	public void setNome(String nome) {
		this.nome = nome;
	}

}
