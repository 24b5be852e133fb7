package italo.comecome.personagem;

import italo.comecome.logica.Fase;
import italo.comecome.logica.Jogo;
import italo.comecome.logica.Tabuleiro;
import italo.comecome.personagem.util.MaisLonge;
import italo.comecome.personagem.util.MaisProxima;
import italo.comecome.personagem.util.PersonagemUtil;
import italo.comecome.utilitarios.Utilitarios;

/**
 * Implementation about the Monstrinho
 */
public class MonstrinhoIMP implements MonstrinhoIT{
	// Numero de passos em que os monstrinhos ficam fracos
	private static final int TEMPO_MONSTRINHOS_FRACOS_INICIAL = 0;
	/**
	 * The weak period counts tratarEstado calls. At 50 the monster turns MEIO_FRACO, and at 100 it
	 * turns FORTE again.
	 */
	private static final int TEMPO_MONSTRINHOS_FRACOS_LIMITE = 100;
	
	// Contador de passos em que o monstrinho esta fraco
	private int tempoMonstrinhosFracos = TEMPO_MONSTRINHOS_FRACOS_INICIAL;
	
	private Jogo jogo;

	public MonstrinhoIMP(Jogo jogo){
		this.jogo = jogo;
	}

	/**
	 * Move Monstrinho
	 * Check if can change direction
	 * Revise path
	 * Keep threading move
	 */
	public void mover(Monstrinho monstrinho){
		Fase fase = jogo.getFaseAtual();
		
		// Direction and the return home are decided only at cell positions, so a monster turns
		// only there. Path display and the step happen on every call.
		int x = monstrinho.getPosicao().getX();
		int y = monstrinho.getPosicao().getY();
		
		// If is in limite or in the center of rectangle
		if (fase.isPosicaoCelula(x, y)){
			// Change direction
			alterarPosicaoParaMover(monstrinho);
			
			// Verify if the C returned home
			paraCasa(monstrinho);
		}
		
		// Show the optimal path in the map
		mostrarCaminhoOtimo(monstrinho);
		
		// Mover monstrinho
		monstrinho.mover();
	}


	/**
	 * Check the time that the monstrinho will be in weak state
	 */
	public void tratarEstado(Monstrinho monstrinho) {
		int estado = monstrinho.getEstado();
		// Values outside the four states leave the counter and the state unchanged.
		switch (estado){
			case Monstrinho.FORTE:
				// A strong monster keeps the counter at 0, so the next weak period starts from the
				// beginning.
				monstrinhoForte();
				break;
			case Monstrinho.FRACO:
			case Monstrinho.MEIO_FRACO:
				monstrinhoFraco(monstrinho);
				break;
				// Do nothing
			case Monstrinho.MUITO_FRACO:
				break;
		}
	}
	
	
	/**
	 * Sleep for a time that depends on the state of the monstrinho
	 * @param monstrinho
	 */
	public void dormir(Monstrinho monstrinho){
		// Pause per state. With sleep 50: FORTE waits 50, MUITO_FRACO 50/5 = 10, FRACO and
		// MEIO_FRACO 50*8/5 = 80.
		int sleep = monstrinho.getSleep();
		
		int estado = monstrinho.getEstado();
		switch (estado){
			case Monstrinho.FORTE:
				Utilitarios.sleep(sleep);
				break;
			case Monstrinho.MUITO_FRACO:
				Utilitarios.sleep(sleep/5);
				break;
			default:
				Utilitarios.sleep((sleep*8)/5);
				break;
		}
	}
	
	/**
	 * Change the direction if is in the middle of rectangle
	 * Verify the direction that is most next the ComeCome
	 */
	private void alterarPosicaoParaMover(Monstrinho monstrinho){
		int dificuldade = jogo.getDificuldade();
		
		Fase fase = jogo.getFaseAtual();
		ComeCome comecome = fase.getComeCome();
		
		// Get distance between Monstrinho and ComeCome
		double distancia = PersonagemUtil.distancia(monstrinho, comecome);
		double distanciaLimite = fase.getDistanciaLimite(dificuldade);
		
		int novaDir;
				
		// Within the fase's limit for this difficulty, the choice depends on the state. Farther
		// away, the current course is kept or a random one is taken.
		if (distancia < distanciaLimite){
			// If the ComeCome is close to Monstrinho
			// Try to discover next direction of ComeCome
			novaDir = novaDirecaoDistanciaPequena(monstrinho);
		} else {
			// If the ComeCome is not close to Monstrinho
			// Get a random choose, if it not invalid 		
			novaDir = novaDirecaoDistanciaGrande(monstrinho);
		} 
		
		// Set nova Direcao
		monstrinho.setNovaDirecao(novaDir);
	}

	/**
	 * Get a direction if the ComeCome is far from the monstrinho
	 * If a direction isn't a valid direction, than it was chosen other that is valid
	 * @return novaDirecao
	 */
	private int novaDirecaoDistanciaGrande(Monstrinho monstrinho){
		Fase fase = jogo.getFaseAtual();
		Tabuleiro tabuleiro = jogo.getFaseAtual().getTabuleiro();
		int larguraCelula = tabuleiro.getLarguraCelula();
		int alturaCelula = tabuleiro.getAlturaCelula();
		
		int x = monstrinho.getPosicao().getX();
		int y = monstrinho.getPosicao().getY();
		
		// Get next direction
		int direcao = monstrinho.getDirecao();
		int novaDir = direcao;
		
		// Verify if the new direction is free
		boolean novaDirLivre = fase.isCelulaLivre(y / alturaCelula, x / larguraCelula, monstrinho.getNovaDirecao(), false);
		
		// If the new direction is not free, get other direction
		if (!novaDirLivre){			
			// Start with the opposite direction
			novaDir = PersonagemUtil.getDirecaoOposta(direcao);
			
			// Verify if is empty in the opposite direction
			novaDirLivre = fase.isCelulaLivre(y / alturaCelula, x / larguraCelula, novaDir, false);
			// Get a new free direction that is not the opposite one
			while (!novaDirLivre || (novaDir == PersonagemUtil.getDirecaoOposta(direcao))){
				// Get random direction
				novaDir = PersonagemUtil.getDirecaoAleatoria();
				// Verify if the new direction is free
				novaDirLivre = fase.isCelulaLivre(y / alturaCelula, x / larguraCelula, novaDir, false);
			} 
			
			// The loop above never yields the reverse of the current direction. It retries random
			// directions until a free one turns up, so at least one free non-reverse direction
			// must exist for it to end.
			return novaDir;
		}		
		
		return novaDir;
	}
	
	/**
	 * Get a direction if the ComeCome is close from the monstrinho, than verifiy which move is the best
	 * @return novaDirecao
	 */
	private int novaDirecaoDistanciaPequena(Monstrinho monstrinho){
		Fase fase = jogo.getFaseAtual();
		Tabuleiro tabuleiro = fase.getTabuleiro();
		int larguraCelula = tabuleiro.getLarguraCelula();
		int alturaCelula = tabuleiro.getAlturaCelula();
		
		ComeCome comecome = fase.getComeCome();

		// Check the better move considering your state
		switch (monstrinho.getEstado()){
		case Monstrinho.FORTE:
			// In the hardest difficulty, the direction is the closest one computed with the fase
			if (jogo.getDificuldade() == Jogo.DIFICULDADE_SUPER_DIFICIL){
				return PersonagemUtil.getDirecaoMaisProxima(monstrinho, comecome, fase);
			} else
				return PersonagemUtil.getDirecaoMelhor(monstrinho, comecome, larguraCelula, alturaCelula, new MaisProxima());			
		case Monstrinho.MEIO_FRACO:
		case Monstrinho.FRACO:
			// Weak monsters use MaisLonge instead of MaisProxima.
			return PersonagemUtil.getDirecaoMelhor(monstrinho, comecome, larguraCelula, alturaCelula, new MaisLonge());
		// MUITO_FRACO falls through to the far-distance rule below, even when the Come-Come is
		// near.
		case Monstrinho.MUITO_FRACO:
			// Sair da BOX
			break;
		}

		return this.novaDirecaoDistanciaGrande(monstrinho);
	}

	
	/**
	 * When the Monstrinho was eaten, he must be in your home
	 * If the Monstrinho entered in your home than it should be strongly, and return in direction of Come-Come
	 * Use ONLY in the state MUITO_FRACO
	 */
	private void paraCasa(Monstrinho monstrinho){
		// Verify if the monstrinho was eaten before
		if (monstrinho.getEstado() == Monstrinho.MUITO_FRACO){			
			Fase fase = jogo.getFaseAtual();
			Tabuleiro tabuleiro = jogo.getFaseAtual().getTabuleiro();
			int larguraCelula = tabuleiro.getLarguraCelula();
			int alturaCelula = tabuleiro.getAlturaCelula();
			
			int x = monstrinho.getPosicao().getX();
			int y = monstrinho.getPosicao().getY();
			
			// If can entered in the box
			if (fase.podeEntrarNaCasa(x / larguraCelula, y / alturaCelula)){
				// Entered in the box
				fase.entrarNaCasa(monstrinho);
				// Set the state of Monstrinho as STRONG
				monstrinho.setEstado(Monstrinho.FORTE);
				// Exit from the box
				fase.sairDaCasa(monstrinho);				
			}
		}		
	}

	
	/**
	 * Define that the Monstrinho is strong
	 */
	private void monstrinhoForte(){
		tempoMonstrinhosFracos = TEMPO_MONSTRINHOS_FRACOS_INICIAL;
	}
	
	/**
	 * Define that the Monstrinho is weak
	 */
	private void monstrinhoFraco(Monstrinho monstrinho){
		// Only exact matches change the state. The counter is read before the increment, so the
		// calls seeing 50 and 100 act. From 101 on nothing changes until FORTE resets it.
		switch (tempoMonstrinhosFracos){
			// Case labels must be compile-time constants. LIMITE/2 qualifies because both operands
			// are static final ints.
			case (TEMPO_MONSTRINHOS_FRACOS_LIMITE/2):
				monstrinho.setEstado(Monstrinho.MEIO_FRACO);
				break;
			case TEMPO_MONSTRINHOS_FRACOS_LIMITE:
				monstrinho.setEstado(Monstrinho.FORTE);
				break;
		}
		
		// Increase the time that Monstrinho will be weak
		tempoMonstrinhosFracos++;
	}
	

    /**
     * Show the track through which the A* gets the ComeCome
     * Only do that if the Monstrinho is strong
     * @param monstrinho	Monstrinho that follows the track 
     */
    private void mostrarCaminhoOtimo(Monstrinho monstrinho){    	
		int dificuldade = jogo.getDificuldade();
		Fase fase = jogo.getFaseAtual();
		ComeCome comecome = fase.getComeCome();
		
		// Get distance between Monstrinho and ComeCome
		double distancia = PersonagemUtil.distancia(monstrinho, comecome);
		double distanciaLimite = fase.getDistanciaLimite(dificuldade);
    	
    	// Check the better move considering your state
		switch (monstrinho.getEstado()){
			case Monstrinho.FORTE:
				// Show the path only if the ComeCome is close
				fase.mostrarCaminhoOtimo(monstrinho, (distancia < distanciaLimite));
				break;
			default:
				// Don't show the path, because the Monstrinho is weak
				fase.mostrarCaminhoOtimo(monstrinho, false);
				break;
		}	
    }

}
