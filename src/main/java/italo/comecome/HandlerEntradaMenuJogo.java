/*
 * Drives the main menu's three options, each drawn as img/menu/<option>.gif. Start on option 1
 * removes this listener and starts the game, option 2 hands the keys to the options handler, and
 * option 3 quits. The options handler shares the same Entrada and DesenhoMenu and gives the keys
 * back to this handler when it is left.
 */
package italo.comecome;

import italo.comecome.entrada.Entrada;
import italo.comecome.gui.ContainerJogo;
import italo.comecome.gui.desenho.DesenhoMenu;
import italo.comecome.gui.evento.EntradaMenu;
import italo.comecome.logica.Jogo;
import italo.comecome.truque.Truque;

import java.util.Collection;

public class HandlerEntradaMenuJogo extends EntradaMenu
{
  private static final String CAMINHO_MENU_OPCOES_OPCAO_INICIAL =
    "img/menu/2/1/";

  private HandlerEntradaMenuOpcoes handlerEntradaMenuOpcoes;
  private HandlerTruqueMudarNumeroDeVidas handlerTruqueMudarNumeroDeVidas;

  private Entrada entrada;
  private DesenhoMenu desenhoMenu;
  private Jogo jogo;

  /**
   * Selected option, from 1 to 3. It stays at 2 while the options screen is open, which matches
   * the image that screen redraws on return.
   */
  private int opcao = 1;

  public HandlerEntradaMenuJogo(
    Entrada entrada, DesenhoMenu desenhoMenu, Jogo jogo, ContainerJogo container)
  {
    handlerEntradaMenuOpcoes = new HandlerEntradaMenuOpcoes(this, entrada, desenhoMenu, jogo);
    handlerTruqueMudarNumeroDeVidas = new HandlerTruqueMudarNumeroDeVidas(jogo, container);

    this.entrada = entrada;
    this.desenhoMenu  = desenhoMenu;
    this.jogo         = jogo;
    this.opcao        = 1;

    desenhoMenu.desenhar("img/menu/" + opcao + ".gif");
    // Expects the lives cheat in the menu cheats.
    jogo.getTruquesMenuJogo().get(Jogo.CHAVE_TRUQUE_MUDAR_NUMERO_DE_VIDAS)
      .addTruqueListener(handlerTruqueMudarNumeroDeVidas);
  }

  public void prabaixoPressionado()
  {
    // Wraps around, so moving down from option 3 goes back to 1.
    opcao = opcao < 3 ? opcao+1 : 1;
    desenhoMenu.desenhar("img/menu/" + opcao + ".gif");
  }

  public void pracimaPressionado()
  {
    // Wraps around, so moving up from option 1 goes to 3.
    opcao = opcao > 1 ? opcao-1 : 3;
    desenhoMenu.desenhar("img/menu/" + opcao + ".gif");
  }

  public void prafrentePressionado()
  {}

  public void pratrazPressionado()
  {}

  public void startPressionado()
  {
    switch (opcao)
    {
      case 1:
        // Removes itself before the game starts, so later keys no longer move the menu.
        entrada.removeTecladoListener(this);
        jogo.startar();
        break;
      case 2:
        entrada.removeTecladoListener(this);
        entrada.addTecladoListener(handlerEntradaMenuOpcoes);
        // Opens the options screen on its row 1 with the current difficulty. A difficulty of 2
        // draws img/menu/2/1/2.gif.
        desenhoMenu.desenhar(CAMINHO_MENU_OPCOES_OPCAO_INICIAL
          + jogo.getDificuldade() + ".gif");
        break;
      case 3:
        jogo.sair();
        break;
    }
  }

  @Override
  public void teclaPressionada(char tecla)
  {
    Collection<Truque> truques = jogo.getTruquesMenuJogo().values();

    for (Truque t : truques)
    {
      t.teclaPressionada(tecla);
    }
  }
}
