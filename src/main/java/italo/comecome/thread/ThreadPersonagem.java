package italo.comecome.thread;

import italo.comecome.personagem.PersonagemIT;

/**
 * Thread do laco de um personagem (come-come ou monstrinho).
 */
public class ThreadPersonagem extends ThreadJogo
{
  public ThreadPersonagem(PersonagemIT personagem)
  {
    super((Runnable) personagem::executar);
  }
}
