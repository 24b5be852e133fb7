package italo.comecome.personagem;

import italo.comecome.a_estrela.CelulaAEstrela;
import italo.comecome.logica.Fase;
import italo.comecome.logica.Jogo;
import italo.comecome.logica.Tabuleiro;

import java.util.List;

/**
 * Class to define the monstrinho or C
 */
public class Monstrinho extends Personagem{
	// Intervalo que o Monstrinho fica forte
	public static final int FORTE = 1;
	// Intervalo que o Monstrinho esta perdendo a forca
	public static final int MEIO_FRACO = 2;
	// Intervalo que o Monstrinho esta fraco
	public static final int FRACO = 3;
	// Intervalo que o Monstrinho esta muito fraco
	public static final int MUITO_FRACO = 4;
	
	// Estado do monstrinho	
	private int estado = FORTE;
	
	// Mostra que o jogo foi finalizado
	private volatile boolean fim = false;
	// Indica se deve parar a execucao do monstrinho
	private volatile boolean parar = false;
	// Indica se a execucao do monstrinho terminou
	private boolean finalizou = false;
	// Caminho encontrado A*
	private List<CelulaAEstrela> caminhoAEstrela;
			
	/**
	 * Built after Personagem's constructor set jogo. Each Monstrinho owns its own MonstrinhoIMP,
	 * so the weak-time counter is kept per monster.
	 */
	private MonstrinhoIT monstrinhoIT = new MonstrinhoIMP(jogo);
	
	
	public Monstrinho(Jogo jogo, String nome, int id, int sleep){
		super(jogo, nome, id, sleep);
	}
	
	/**
	 * Execute the Thread
	 * Check if have some change of state to strong and weak
	 * Move Monstrinho
	 * Sleep
	 */
	public void executar(){
		// Only fim ends this loop, and the monster itself never sets it.
		while (!fim){
			// Check if it is pause
			while (parar && !fim)
				esperar();
			// A paused monster is woken when the fase ends: it stops without another step
			if (fim)
				break;
			
			// Check the time that the monstrinho will be in weak state
			monstrinhoIT.tratarEstado(this);
			
			// Move Monstrinho
			monstrinhoIT.mover(this);
			
			// Sleep
			if (!fim && !parar)
				monstrinhoIT.dormir(this);
		}
		
		// Set only after the loop has exited, so a caller polling isFinalizou knows the last step
		// is done.
		setFinalizou(true);
	}
	
	
	/**
	 * Init the monstrinho
	 * Set the state
	 * Set the pause
	 */
	public void iniciar(){
		// Init the fim
		setFim(false);
		
		// Set the pause
		setParar(false);
				
		// Init the status of the monstrinho as strong
		setEstado(FORTE);
		
		// Cleared so a restarted monster is not reported as finished.
		setFinalizou(false);
	}
	
	/**
	 * Return real if the monstrinho can move
	 * @return
	 */
	public boolean podeMover(){
		Fase fase = jogo.getFaseAtual();
		if (fase == null)
			return false;
		
		boolean podeMover = true;
		// If is in BOX
		if (!fase.podeMover(this)){
			// When the fase blocks the move, leaving the box is allowed where podeSairDaCasa says
			// so. Otherwise only a MUITO_FRACO monster may move, and only into the box.
			Tabuleiro tabuleiro = jogo.getFaseAtual().getTabuleiro();
			// Get x, y of celula of BOX
			int xH = this.getPosicao().getX() / tabuleiro.getLarguraCelula();
			// Integer division turns the pixel position into cell column and row.
			int yH = this.getPosicao().getY() / tabuleiro.getAlturaCelula();
			
			// Check if can get out of the box
			if (!fase.podeSairDaCasa(xH, yH)){
				// Get in	
				boolean podeEntrar = false;
				int estadoMonstrinho = this.getEstado();
				if (estadoMonstrinho == Monstrinho.MUITO_FRACO)
					podeEntrar = fase.podeEntrarNaCasa(xH, yH);
										
				podeMover = podeEntrar; 
			}			
		}
		 
		return podeMover;
	}
	
	public void pararExecucao(){
		this.parar = true;
	}
	
	public void continuarExecucao(){
		this.parar = false;
		notificar();
	}
		
	public synchronized void notificar(){
		notify();
	}
	
	/**
	 * A paused monster stays here until notificar runs: on resuming, or when the fase ends (fim).
	 * The flags are checked again under the lock, so a notificar that came after executar's check
	 * is not lost.
	 */
	private synchronized void esperar(){
		try{
			if (parar && !fim)
				wait();
		} catch (InterruptedException e) {
		}
	}
	
	public boolean isFim() {
		return fim;
	}
	
	public void setFim(boolean fim) {
		this.fim = fim;
	}
	
	public int getEstado() {
		return estado;
	}

	
	public void setEstado(int estado) {
		this.estado = estado;
	}

	
	public boolean isParar() {
		return parar;
	}

	public boolean isFinalizou() {
		return finalizou;
	}

	public void setFinalizou(boolean finalizou) {
		this.finalizou = finalizou;
	}

	public List<CelulaAEstrela> getCaminhoAEstrela() {
		return caminhoAEstrela;
	}
		
	public void setCaminhoAEstrela(List<CelulaAEstrela> caminhoAEstrela) {
		this.caminhoAEstrela = caminhoAEstrela;
	}

	public void setParar(boolean parar) {
		this.parar = parar;
	}
	
}
