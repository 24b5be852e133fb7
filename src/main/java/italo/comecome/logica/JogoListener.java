/*
 * Callback contract through which Jogo forwards each lifecycle event, passing itself so a listener
 * can read or change the game; mudarDeFase also carries the phase number.
 */
package italo.comecome.logica;

public interface JogoListener
{
	public void executar(Jogo jogo);
	public void iniciar(Jogo jogo);
	public void startar(Jogo jogo);
	public void sair(Jogo jogo);
	public void finalizar(Jogo jogo);
	public void pararExecucao(Jogo jogo);
	public void continuarExecucao(Jogo jogo);
	public void mudarDeFase(Jogo jogo, int nFase);
	public void zerou(Jogo jogo);
	public void passou(Jogo jogo);
	public void perdeu(Jogo jogo);
	public void gameover(Jogo jogo);
}
