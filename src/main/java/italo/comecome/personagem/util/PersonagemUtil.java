/*
 * Translates direction and state codes to and from their names and picks a direction for a
 * character. getDirecaoMelhor tests a step of a third of a cell from p1 in each direction and
 * keeps the one that a Melhor prefers by distance to p2. getDirecaoMaisProxima runs A* between the
 * grid cells of a monstrinho and the comecome, stores the path on the monstrinho and maps the
 * path's last cell to a neighbouring direction. When there is no path to use, it falls back to
 * getDirecaoMelhor with MaisProxima.
 */
package italo.comecome.personagem.util;

import italo.comecome.a_estrela.AEstrela;
import italo.comecome.a_estrela.CaminhoAEstrela;
import italo.comecome.a_estrela.CelulaAEstrela;
import italo.comecome.logica.Fase;
import italo.comecome.personagem.ComeCome;
import italo.comecome.personagem.Monstrinho;
import italo.comecome.personagem.Personagem;
import italo.comecome.utilitarios.Utilitarios;

import java.util.List;

public class PersonagemUtil
{
  /*
  1 - frente
  2 - baixo
  3 - traz
  4 - cima
   */
  
  public static int getDirecaoAleatoria()
  {
    // Both bounds are inclusive, but Utilitarios.random rounds, so the two end codes come up half
    // as often as the inner ones.
    return Utilitarios.random(Personagem.DIRECAO_MINIMA,Personagem.DIRECAO_MAXIMA);
  }
  
  /**
   * Pairs are FRENTE↔TRAZ and BAIXO↔CIMA. Any other code gives -1.
   */
  public static int getDirecaoOposta(int direcao)
  {
    switch(direcao)
    {
      case Personagem.FRENTE: return Personagem.TRAZ;
      case Personagem.BAIXO: return Personagem.CIMA;
      case Personagem.TRAZ: return Personagem.FRENTE;
      case Personagem.CIMA: return Personagem.BAIXO;
    }
    return -1;
  }
  
  /**
   * Codes outside DIRECAO_MINIMA..DIRECAO_MAXIMA give "".
   */
  public static String getDirecao(int direcao)
  {
    switch(direcao)
    {
      case Personagem.FRENTE: return "frente";
      case Personagem.BAIXO: return "baixo";
      case Personagem.TRAZ: return "traz";
      case Personagem.CIMA: return "cima";
    }
    return "";
  }
  
  /**
   * This lookup ignores case, so "FRENTE" and "frente" both give FRENTE. Unknown names give -1,
   * and null throws NullPointerException.
   */
  public static int getDirecaoINT(String direcao)
  {
    if ( direcao.equalsIgnoreCase("frente") )
      return Personagem.FRENTE;
    if ( direcao.equalsIgnoreCase("baixo") )
      return Personagem.BAIXO;
    if ( direcao.equalsIgnoreCase("traz") )
      return Personagem.TRAZ;
    if ( direcao.equalsIgnoreCase("cima") )
      return Personagem.CIMA;
    return -1;
  }
  

  /**
   * Codes outside FORTE..MUITO_FRACO give "".
   */
  public static String getEstado(int estado)
  {
    switch(estado)
    {
      case Monstrinho.FORTE: return "forte";
      case Monstrinho.MEIO_FRACO: return "meiofraco";
      case Monstrinho.FRACO: return "fraco";
      case Monstrinho.MUITO_FRACO: return "muitofraco";
    }
    return "";
  }
  
  /**
   * Case-sensitive twin of getDirecaoINT: "Frente" gives -1 here. Null throws
   * NullPointerException.
   */
  public static int getDirecao(String direcao)
  {
    if ( direcao.equals("frente") ) 
      return Personagem.FRENTE;
    if ( direcao.equals("traz") ) 
      return Personagem.TRAZ;
    if ( direcao.equals("baixo") ) 
      return Personagem.BAIXO;
    if ( direcao.equals("cima") ) 
      return Personagem.CIMA;
    return -1;
  }
  
  /**
   * Euclidean distance between the two stored positions, in the units getPosicao uses.
   */
  public static double distancia(Personagem p1, Personagem p2)
  {
    int xP1 = p1.getPosicao().getX();
    int yP1 = p1.getPosicao().getY();
    
    int xP2 = p2.getPosicao().getX();
    int yP2 = p2.getPosicao().getY();
    
    return Utilitarios.distancia(xP1,yP1,xP2,yP2);
  }
  
  public static int getDirecaoMelhor(Personagem p1, 
                                          Personagem p2, 
                                          int larguraCelula, 
                                          int alturaCelula, 
                                          Melhor melhor)
  {

    // Both points get the same half-cell offset, so the offset cancels out of every distance
    // below.
    int x1 = p1.getPosicao().getX() + (larguraCelula / 2);
    int y1 = p1.getPosicao().getY() + (alturaCelula  / 2);

    int x2 = p2.getPosicao().getX() + (larguraCelula / 2);
    int y2 = p2.getPosicao().getY() + (alturaCelula  / 2);

    int[] direcoes = new int[] { Personagem.FRENTE, Personagem.BAIXO, Personagem.TRAZ, Personagem.CIMA }; 
   
    // Index i of these offsets matches direcoes[i]. Integer division makes a 20-pixel cell step 6
    // pixels.
    int[] posicoesIncX = { larguraCelula / 3, 0, -larguraCelula / 3, 0 };
    int[] posicoesIncY = {0, alturaCelula / 3, 0, -alturaCelula / 3};
     
    int melhorDir = direcoes[0];
    double dist;
    // FRENTE seeds the best and is kept even when it is p1's current direction. Only the others
    // are skipped for that.
    double menorDist = Utilitarios.distancia(x1 + posicoesIncX[0],
                             y1 + posicoesIncY[0],
                                   x2,y2);
    for(int i = 1; i < direcoes.length ;i++)
    {      
      // Ignora a direção em que o personagem já está.
      if ( direcoes[i] == p1.getDirecao() )
        continue;
      dist = Utilitarios.distancia(x1 + posicoesIncX[i],
                          y1 + posicoesIncY[i],
                                x2,y2);

      // The test is strict, so on a tie the direction met earlier in the order FRENTE, BAIXO,
      // TRAZ, CIMA is kept. Example with 30x30 cells, p1 at (0,0) and p2 at (100,0): FRENTE gives
      // 90, BAIXO and CIMA about 100.5 and TRAZ 110. So MaisProxima keeps FRENTE, while MaisLonge
      // picks TRAZ, or BAIXO when p1 already faces TRAZ.
      if ( melhor.comparacao(dist,menorDist) )
      {
        menorDist = dist;
        melhorDir = direcoes[i];
      }
      
    }

    return melhorDir;
  }

  /**
   * The fase's tabuleiro must have nonzero cell sizes, since a zero width or height throws
   * ArithmeticException in the divisions below.
   */
  public static int getDirecaoMaisProxima(Monstrinho monstrinho,
                                          ComeCome comecome,
                                          Fase fase)
  {
    int larguraCelula = fase.getTabuleiro().getLarguraCelula();
    int alturaCelula = fase.getTabuleiro().getAlturaCelula();
    

    // Pixel positions become cell indices by integer division, for example x 45 with 20-pixel
    // cells is column 2.
    int x1 = monstrinho.getPosicao().getX() / larguraCelula;
    int y1 = monstrinho.getPosicao().getY() / alturaCelula;   
    int x2 = comecome.getPosicao().getX() / larguraCelula;
    int y2 = comecome.getPosicao().getY() / alturaCelula;
    
    CelulaAEstrela cInicial = new CelulaAEstrela(x1,y1);
    CelulaAEstrela cAlvo = new CelulaAEstrela(x2,y2);
    AEstrela aestrela = new AEstrela(fase,cInicial,cAlvo);
    CaminhoAEstrela caminhoAEstrela = aestrela.executar();
    if ( caminhoAEstrela != null && !caminhoAEstrela.getCaminho().isEmpty() )
    {
      List<CelulaAEstrela> caminho = caminhoAEstrela.getCaminho();
      // The list object itself is stored on the monstrinho, and nothing here copies it.
      monstrinho.setCaminhoAEstrela(caminho);
      // Stays FRENTE when the chosen cell is not one of the four neighbours of the start cell.
      int melhorDir = Personagem.FRENTE;
      // The last path cell is taken as the next step.
      CelulaAEstrela celula = caminho.get(caminho.size() - 1);      
      
      // Rows are {dx, dy, direction}: x-1 is traz and x+1 is frente.
      int[][] vizinhas = 
      {
        { -1, 0, Personagem.TRAZ },
        { 0, 1, Personagem.BAIXO },
        { 1, 0, Personagem.FRENTE },
        { 0, -1, Personagem.CIMA }
      };
      
      int x;
      int y;
      int direcao;
      for(int i = 0; i < vizinhas.length; i++)
      {
        // Example: start cell (3,5) and last path cell (3,6) match the second row, so the result
        // is BAIXO.
        x = x1 + vizinhas[i][0];
        y = y1 + vizinhas[i][1];
        direcao = vizinhas[i][2];
      
        if ( celula.getX() == x && celula.getY() == y )
        {
          melhorDir = direcao; 
          break;
        }
      }
      return melhorDir;
    }  
    // With no path, or none to take because both stand in one cell, falls back to a one-step
    // greedy choice toward the comecome.
    return getDirecaoMelhor(monstrinho,
                            comecome,
                            larguraCelula,
                            alturaCelula,
                            new MaisProxima());
  }                                        
}
