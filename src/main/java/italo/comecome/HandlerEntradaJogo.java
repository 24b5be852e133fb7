package italo.comecome;

import italo.comecome.gui.evento.EntradaJogo;
import italo.comecome.logica.Fase;
import italo.comecome.logica.Jogo;
import italo.comecome.truque.Truque;

import java.util.Collection;

public class HandlerEntradaJogo extends EntradaJogo
{
  private Jogo jogo;
  
  public HandlerEntradaJogo(Jogo jogo)
  {
    this.jogo = jogo;
  }

  @Override
  public void pararcontinuarPressionado(int pararContinuar)
  {
    // 0 pauses the game. Any other value resumes it.
    if (pararContinuar == 0)
      jogo.pararExecucao();
    else
      jogo.continuarExecucao();
  }
  
  @Override
  public void prabaixoPressionado()
  {
    Fase fase = jogo.getFaseAtual();
    
    // Direction codes used throughout: 2 down, 4 up, 1 forward, 3 back. Only the pending direction
    // is set, and nothing happens when there is no current phase.
    if (fase != null)  
      fase.getComeCome().setNovaDirecao(2);    
  }

  @Override
  public void pracimaPressionado()
  {
    Fase fase = jogo.getFaseAtual();
    
    if (fase != null)
      fase.getComeCome().setNovaDirecao(4);    
  }

  @Override
  public void prafrentePressionado()
  {
    Fase fase = jogo.getFaseAtual();
    
    if (fase != null)
      fase.getComeCome().setNovaDirecao(1);    
  }

  @Override
  public void pratrazPressionado()
  {
    Fase fase = jogo.getFaseAtual();
    
    if (fase != null)
      fase.getComeCome().setNovaDirecao(3);    
  }

  @Override
  public void teclaPressionada(char tecla, boolean jogoParado)
  {
    // Cheat keys reach the game cheats only while the game is stopped. During play, typed keys are
    // ignored here.
    if (jogoParado)
    {
      Collection<Truque> truques = jogo.getTruquesJogo().values();
    
      for (Truque t : truques)
      {
        t.teclaPressionada(tecla);
      }
    
      return;
    }
  }
}
