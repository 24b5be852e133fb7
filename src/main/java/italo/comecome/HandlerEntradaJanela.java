package italo.comecome;

import italo.comecome.gui.evento.EntradaJanela;
import italo.comecome.logica.Jogo;
import italo.comecome.truque.Truque;

import java.util.Collection;

public class HandlerEntradaJanela extends EntradaJanela
{
  private Jogo jogo;
  private JogoFrame jogoFrame;  
  /**
   * Tracks the frame's current decoration so that each Alt+Enter flips it.
   */
  private boolean undecorated;

  public HandlerEntradaJanela(JogoFrame jogoFrame, Jogo jogo)
  {
    this.jogoFrame = jogoFrame;
    this.jogo = jogo;
    
    undecorated = jogoFrame.isUndecorated();    
  }

  @Override
  public void escPressionado()
  {
    jogo.sair();  
  }
  
  @Override
  public void altEnterPressionado()
  {      
    // recria a janela alternando decorada/não decorada
    undecorated = !undecorated;  
    // The frame must not be displayable when setUndecorated is called, or AWT throws
    // IllegalComponentStateException. Disposing it first allows the change, and setVisible shows
    // it again. The new window has no focus owner until the frame asks for it, and the keys reach
    // Teclado, which listens on the frame, only through the focus.
    jogoFrame.dispose();
    jogoFrame.setUndecorated(undecorated);
    jogoFrame.setVisible(true);
    jogoFrame.requestFocus();
  }  

  @Override
  public void teclaPressionada(char tecla)
  {
    // Every key goes to every window cheat, and each cheat decides whether the key matters.
    Collection<Truque> truques = jogo.getTruquesJanela().values();
    
    for (Truque t : truques)
    {
      t.teclaPressionada(tecla);
    }        
  }
}
