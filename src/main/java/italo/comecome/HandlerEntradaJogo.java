/*
 * Maps game keys to Jogo actions. The pause key pauses or resumes the game, and the arrow keys
 * queue a new direction on the current phase's ComeCome. Typed characters are passed to the game
 * cheats only while the game is paused.
 */
package italo.comecome;

import italo.comecome.gui.evento.EntradaJogo;
import italo.comecome.logica.Fase;
import italo.comecome.logica.Jogo;
import italo.comecome.personagem.Personagem;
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
    // PARAR pauses the game. Any other value resumes it.
    if (pararContinuar == PARAR)
      jogo.pararExecucao();
    else
      jogo.continuarExecucao();
  }
  
  @Override
  public void prabaixoPressionado()
  {
    Fase fase = jogo.getFaseAtual();
    
    // Only the pending direction is set, and nothing happens when there is no current phase.
    if (fase != null)  
      fase.getComeCome().setNovaDirecao(Personagem.BAIXO);    
  }

  @Override
  public void pracimaPressionado()
  {
    Fase fase = jogo.getFaseAtual();
    
    if (fase != null)
      fase.getComeCome().setNovaDirecao(Personagem.CIMA);    
  }

  @Override
  public void prafrentePressionado()
  {
    Fase fase = jogo.getFaseAtual();
    
    if (fase != null)
      fase.getComeCome().setNovaDirecao(Personagem.FRENTE);    
  }

  @Override
  public void pratrazPressionado()
  {
    Fase fase = jogo.getFaseAtual();
    
    if (fase != null)
      fase.getComeCome().setNovaDirecao(Personagem.TRAZ);    
  }

  @Override
  public void teclaPressionada(char tecla, boolean jogoParado)
  {
    // Cheats receive the character only while the game is paused. While the game runs, the key is
    // ignored.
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
