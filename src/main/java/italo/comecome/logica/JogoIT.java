package italo.comecome.logica;

/**
 * O que a ThreadJogo executa: o laco do jogo.
 */
public interface JogoIT
{
	public void executar();
}
