package italo.comecome.personagem;

/**
 * Regras de um passo do monstrinho, chamadas pelo laco de Monstrinho.executar.
 */
public interface MonstrinhoIT {
	public void tratarEstado(Monstrinho monstrinho);
	public void mover(Monstrinho monstrinho);
	public void dormir(Monstrinho monstrinho);
}
