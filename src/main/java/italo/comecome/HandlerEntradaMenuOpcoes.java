package italo.comecome;

import italo.comecome.entrada.Entrada;
import italo.comecome.gui.desenho.DesenhoMenu;
import italo.comecome.gui.evento.EntradaMenu;
import italo.comecome.logica.Jogo;
import italo.comecome.truque.Truque;

import java.util.Collection;

/**
 * Options submenu: row 1 changes the difficulty and row 2 returns to the main menu.
 */
public class HandlerEntradaMenuOpcoes extends EntradaMenu
{
  private static final String CAMINHO_MENU_OPCOES = "img/menu/2/";
  private final static String CAMINHO_MENU_OPCAO = "img/menu/2.gif";

  private HandlerEntradaMenuJogo handlerEntradaMenuJogo;

  private Entrada entrada;
  private DesenhoMenu menu;
  private Jogo jogo;

  private int opcao = 1;

  public HandlerEntradaMenuOpcoes(
    HandlerEntradaMenuJogo handlerEntradaMenuJogo, Entrada entrada, DesenhoMenu menu, 
    Jogo jogo)
  {
    this.handlerEntradaMenuJogo = handlerEntradaMenuJogo;

    this.entrada = entrada;
    this.menu = menu;
    this.jogo = jogo;
  }

  @Override
  public void prabaixoPressionado()
  {
    opcao      = opcao < 2 ? opcao+1 : 1;
    // The image depends on both the row and the difficulty. For example, row 2 with difficulty 4
    // gives img/menu/2/2/4.gif.
    menu.desenhar(CAMINHO_MENU_OPCOES + opcao + "/" + jogo.getDificuldade() + ".gif");
  }

  @Override
  public void pracimaPressionado()
  {
    opcao      = opcao > 1 ? opcao-1 : 2;
    menu.desenhar(CAMINHO_MENU_OPCOES + opcao + "/" + jogo.getDificuldade() + ".gif");
  }

  @Override
  public void prafrentePressionado()
  {
    if (opcao == 1)
    {
      int dificuldade = jogo.getDificuldade();

      // Difficulty wraps, so going forward from the hardest gives the easiest. Left and right only
      // act on row 1.
      jogo.setDificuldade(dificuldade < Jogo.DIFICULDADE_SUPER_DIFICIL
        ? dificuldade +1 : Jogo.DIFICULDADE_FACIL);
      menu.desenhar(CAMINHO_MENU_OPCOES + opcao + "/" + jogo.getDificuldade() + ".gif");
    }
  }

  @Override
  public void pratrazPressionado()
  {
    if (opcao == 1)
    {
      int dificuldade = jogo.getDificuldade();
      jogo.setDificuldade(dificuldade > Jogo.DIFICULDADE_FACIL
        ? dificuldade -1 : Jogo.DIFICULDADE_SUPER_DIFICIL);
      menu.desenhar(CAMINHO_MENU_OPCOES + opcao + "/" + jogo.getDificuldade() + ".gif");
    }
  }

  @Override
  public void startPressionado()
  {
    // Only row 2 leaves. The keys go back to the main-menu handler, which still has option 2
    // selected and so matches the 2.gif redrawn here. The row goes back to 1, the row that the
    // main menu draws when it opens the options again.
    if (opcao == 2)
    {
      opcao = 1;
      entrada.removeTecladoListener(this);
      entrada.addTecladoListener(handlerEntradaMenuJogo);

      menu.desenhar(CAMINHO_MENU_OPCAO);
    }
  }

  @Override
  public void teclaPressionada(char tecla)
  {
    Collection<Truque> truques = jogo.getTruquesMenuOpcoes().values();

    for (Truque t : truques)
    {
      t.teclaPressionada(tecla);
    }
  }
}
