/*
 * Event callbacks that Fase passes to each registered listener in registration order, with the
 * Fase itself as the first argument; iniciar arrives only after pellets and counters are reset.
 */
package italo.comecome.logica;

import italo.comecome.personagem.Monstrinho;
import italo.comecome.personagem.Personagem;

public interface FaseListener {
	public void executar(Fase fase);
	public void iniciar(Fase fase);
	public void reiniciar(Fase fase);
	public void finalizar(Fase fase);
	public void sairDaCasaInicio(Fase fase, Monstrinho monstrinho);
	public void entrarNaCasa(Fase fase, Monstrinho monstrinho);
	public void sairDaCasa(Fase fase, Monstrinho monstrinho);
	public void mover(Fase fase, Personagem personagem);
	public void mostrarCaminhoOtimo(Fase fase, Monstrinho monstrinho, boolean mostrar);
	/**
	 * Sent by comerBolinha after the pellet is cleared and nBolinhas decremented, so getNBolinhas
	 * already gives the new count.
	 */
	public void comeuBolinha(Fase fase);
	public void comeuBolinhaGrande(Fase fase);
	public void comeuMonstrinho(Fase fase);
}
