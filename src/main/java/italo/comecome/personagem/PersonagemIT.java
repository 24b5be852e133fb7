package italo.comecome.personagem;

/**
 * O que a ThreadPersonagem executa: o laco proprio do personagem.
 */
public interface PersonagemIT {
	public void executar();
}
