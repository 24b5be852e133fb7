package italo.comecome.logica;

/**
 * O que a ThreadFase executa: o laco da fase.
 */
public interface FaseIT {
	public void executar();
}
