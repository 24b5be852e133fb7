package italo.comecome.thread;

import italo.comecome.logica.FaseIT;

/**
 * Thread do laco de uma fase.
 */
public class ThreadFase extends ThreadJogo
{
  public ThreadFase(FaseIT fase)
  {
    super((Runnable) fase::executar);
  }
}
