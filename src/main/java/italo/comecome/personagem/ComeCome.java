package italo.comecome.personagem;

import italo.comecome.logica.Fase;
import italo.comecome.logica.Jogo;

public class ComeCome extends Personagem{
	// Indica se deve ou nao parar a execucao
	private boolean parar = false;
	// Indica se a thread dever ser finalizada para mudar de fase
	private boolean mudarFase = false;

	/**
	 * Built after Personagem's constructor has set jogo, so the helper receives the game and not
	 * null.
	 */
	private ComeComeIT comecomeIT = new ComeComeIMP(jogo);

	public ComeCome(Jogo jogo, String nome, int id, int sleep){
		super(jogo, nome, id, sleep);
	}
	
	/**
	 * Execute the thread
	 * Verify if some one eats him
	 * Move the Come-Come
	 * Eat a ball
	 * Sleep
	 */
	public void executar(){
		// If the player won or lost
		boolean ganhou = false;
		boolean perdeu = false;
		
		// Repeat while don't lost or won 
		while (!ganhou && !perdeu && !mudarFase){
			// Check if it is pause
			while (parar && !mudarFase)
				esperar();
			
			// Check if someone eat the ComeCome, unless the pause ended with mudarFase
			perdeu = !mudarFase && comecomeIT.monstrinhoPegou(this);
			
			// mudarFase is checked again because another thread can set it while monstrinhoPegou
			// runs. When it is set, the move, the eating and the win check are skipped.
			if (!perdeu && !mudarFase){
				// Move Come-Come
				comecomeIT.mover(this);										
				// Eat the ball
				comecomeIT.comer(this);
				// Sleep
				if (!parar && !mudarFase)
					comecomeIT.dormir(this);
				
				// Check if the user won
				ganhou = comecomeIT.ganhou(this);
			}
		}
		
		// Finaliza a fase, a menos que a thread tenha parado para mudar de fase
		if (!mudarFase)
			finalizar(ganhou);			
	}
	
	/**
	 * Init the game
	 * Set the directions
	 * Set the pause
	 */
	public void iniciar(){
		// Set the directions to RIGHT
		setDirecao(FRENTE);
		setNovaDirecao(FRENTE);
				
		setParar(false);
		setMudarFase(false);
	}
	
	/**
	 * True if the player can move
	 * @return True or False
	 */
	public boolean podeMover(){
		Fase fase = jogo.getFaseAtual();
		// With no current fase the Come-Come never moves.
		if (fase == null)
			return false;
		
		return fase.podeMover(this);
	}
	
	/**
	 * Finish the fase and tell the game whether the Come-Come won or lost.
	 * False: if he lost
	 * True: if he won
	 * @param won
	 */
	private void finalizar(boolean won){
		// Finish the current fase
		jogo.getFaseAtual().finalizar();
		
		// If passed fase
		if (won)
			jogo.passou();
		else {
			jogo.perdeu();			
		}
	}
	
	public void pararExecucao(){
		this.parar = true;
	}
	
	public void continuarExecucao(){
		this.parar = false;
		notificar();
	}
	
	/**
	 * notify needs this object's monitor, hence synchronized. It wakes the thread blocked in
	 * esperar.
	 */
	public synchronized void notificar(){
		notify();
	}

	/**
	 * The flags are checked again under the lock, so a notificar that came after executar's check
	 * is not lost. An interrupt only ends the wait. The pause loop in executar checks parar again
	 * and waits again while it stays true.
	 */
	private synchronized void esperar(){
		try{
			if (parar && !mudarFase)
				wait();
		} catch (InterruptedException e) {
		}
	}		

	public boolean isAtravessarParedes() {
		return jogo.isAtravessarParedes();
	}
	
	public boolean isMudarFase() {
		return mudarFase;
	}
	
	public void setMudarFase(boolean mudarFase) {
		this.mudarFase = mudarFase;
	}

	public boolean isParar() {
		return parar;
	}
	
	public void setParar(boolean parar) {
		this.parar = parar;
	}

}
