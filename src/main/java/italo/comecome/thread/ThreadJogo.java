package italo.comecome.thread;

import italo.comecome.logica.JogoIT;

/**
 * Roda o executar() embrulhado numa nova thread. esperar() para a thread que o chama ate o
 * proximo notificar(); um notificar() que chega antes do esperar() nao se perde.
 */
public class ThreadJogo
{
  private Runnable execucao;
  private boolean notificado = false;

  public ThreadJogo(JogoIT jogo)
  {
    this((Runnable) jogo::executar);
  }

  ThreadJogo(Runnable execucao)
  {
    this.execucao = execucao;
  }

  public void start()
  {
    new Thread(execucao).start();
  }

  public synchronized void esperar()
  {
    while ( !notificado )
    {
      try
      {
        wait();
      } catch (InterruptedException e)
      {
      }
    }
    notificado = false;
  }

  public synchronized void notificar()
  {
    notificado = true;
    notifyAll();
  }
}
