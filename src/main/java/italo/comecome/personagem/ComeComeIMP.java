package italo.comecome.personagem;

import italo.comecome.logica.Fase;
import italo.comecome.logica.Jogo;
import italo.comecome.logica.Tabuleiro;

public class ComeComeIMP implements ComeComeIT{
	private Jogo jogo;

	public ComeComeIMP(Jogo jogo){
		this.jogo = jogo;
	}
	
	/**
	 * Check if the ComeCome won the game
	 * @param comecome
	 * @return
	 */
	public boolean ganhou(ComeCome comecome) {
		// Zero or fewer balls left counts as a win, also when the fase starts with none.
		if (jogo.getFaseAtual().getNBolinhas() <= 0)
			return true;
		
		return false;
	}
	
	/**
	 * Check if someone eat the Come-Come
	 * @return	True or False
	 */
	public boolean monstrinhoPegou(ComeCome comecome){
		Fase fase = jogo.getFaseAtual();
		
		Tabuleiro tabuleiro = jogo.getFaseAtual().getTabuleiro();
		int larguraCelula = tabuleiro.getLarguraCelula();
		int alturaCelula = tabuleiro.getAlturaCelula();
		
		// Set 2/3 from the smaller size of rectangle
		int distancia = Math.min(larguraCelula, alturaCelula);
		// The catch radius is two thirds of the shorter cell side, truncated. Cells 30 by 24 give
		// 24*2/3 = 16.
		distancia = (distancia * 2)/3;
		
		// Get monstrinhos near come-come
		Personagem[] monstrinhosProx = fase.getMonstrinhosProximos(comecome, distancia);
							
		// Boolean to confirm if some one eat him
		boolean pegou = false;
		
		// If exist some thing next or in rectangle when the Come-Come was before
		if (monstrinhosProx.length > 0){			
			// Verify if some one eat the ComeCome
			for (int i = 0; i < monstrinhosProx.length && !pegou; i++){
				// Every nearby character is cast to Monstrinho, and anything else throws
				// ClassCastException. The loop stops at the first FORTE one, so weak ones after it
				// in the array are not eaten on this pass.
				Monstrinho monstrinho = (Monstrinho) monstrinhosProx[i];
				// If the Monstrinho eat him
				if (monstrinho.getEstado() == Monstrinho.FORTE){
					// Set eaten to True
					pegou = true;					
				} else if (monstrinho.getEstado() == Monstrinho.FRACO || monstrinho.getEstado() == Monstrinho.MEIO_FRACO) {
					// The Monstrinho was eaten, than he must to go home
					monstrinho.setEstado(Monstrinho.MUITO_FRACO);						
					
					// Set that the Monstrinho was eaten
					fase.comeuMonstrinho();
				}
			}
		}				
		
		return pegou;
	}
	
	/**
	 * Move Come-Come
	 * Change direction
	 * Keep threading move
	 */
	public void mover(ComeCome comecome){
		comecome.mover();
	}
	
	
	/**
	 * Eat the ball
	 */
	public void comer(ComeCome comecome){
		Fase fase = jogo.getFaseAtual();
		
		Tabuleiro tabuleiro = jogo.getFaseAtual().getTabuleiro();
		int larguraCelula = tabuleiro.getLarguraCelula();
		int alturaCelula = tabuleiro.getAlturaCelula();
		
		int x = comecome.getPosicao().getX();
		int y = comecome.getPosicao().getY();
		
		// Get posicao of B central
		int xBCentro = 2 * (x / larguraCelula);
		int yBCentro = 2 * (y / alturaCelula);
		
		// For a direction outside the four, both indices stay -1 when passed to comerBolinha.
		int xBolinha = -1;
		int yBolinha = -1;
		
		// Get posicao of B
		if (comecome.getDirecao() == Personagem.TRAZ){
			// Get y
			yBolinha = yBCentro;
			// Get x do ponto anterior
			if ((x % larguraCelula) < (larguraCelula / 2)){ 
				// Example: cell width 20 and x = 50 give cell 2 and xBCentro 4. Since 50 % 20 = 10
				// is not below 10, xBolinha is 5.
				xBolinha = xBCentro;
			} else {
				xBolinha = xBCentro + 1;
			}
		} else if (comecome.getDirecao() == Personagem.FRENTE){
			// Get y
			yBolinha = yBCentro;
			// Get x do ponto seguinte
			if ((x % larguraCelula) < (larguraCelula / 2)){ 
				xBolinha = xBCentro;
			} else {
				xBolinha = xBCentro + 1;
			}			
		} else if (comecome.getDirecao() == Personagem.CIMA){
			// Get x
			xBolinha = xBCentro;
			// Get y do ponto anterior
			if ((y % alturaCelula) < (alturaCelula / 2)){
				yBolinha = yBCentro;			
			} else {
				yBolinha = yBCentro + 1;
			}
		} else if (comecome.getDirecao() == Personagem.BAIXO){
			// Get x
			xBolinha = xBCentro;
			// Get y do ponto seguinte
			if ((y % alturaCelula) < (alturaCelula / 2)){
				yBolinha = yBCentro;			
			} else {
				yBolinha = yBCentro + 1;
			} 			
		}
		
		
		// Call a function in the fase to eat the ball
		fase.comerBolinha(xBolinha, yBolinha);			
	}
	
	
	/**
	 * Sleep to befre move again
	 */
	public void dormir(ComeCome comecome){
		try{
			// An interrupt ends the pause early and is ignored.
			Thread.sleep(comecome.getSleep());
		} catch (InterruptedException e) { }
	}

	
}
