/*
 * Reacts to the events a Fase reports to its FaseListener and turns them into figures, sounds and
 * scripted moves. Starting or restarting a phase sets the running flag, resets every character,
 * builds fresh image maps in desenhoTabuleiro keyed by character id, and then hands the characters
 * to Gerenciador to run. Each monstrinho is walked out of its start house on the calling thread
 * before its own run is started. The mover callback replaces a character's image in the same maps
 * and redraws the board. The loops that script moves all stop once fase.isExecutando() turns
 * false.
 */
package italo.comecome;

import italo.comecome.a_estrela.CaminhoAEstrela;
import italo.comecome.gui.ContainerJogo;
import italo.comecome.gui.desenho.DesenhoTabuleiro;
import italo.comecome.gui.figura.Imagem;
import italo.comecome.logica.Fase;
import italo.comecome.logica.FaseListener;
import italo.comecome.logica.Tabuleiro;
import italo.comecome.personagem.ComeCome;
import italo.comecome.personagem.Monstrinho;
import italo.comecome.personagem.Personagem;
import italo.comecome.personagem.Posicao;
import italo.comecome.personagem.util.PersonagemUtil;
import italo.comecome.thread.Gerenciador;
import italo.comecome.utilitarios.Utilitarios;

import java.util.Map;

public class HandleFase implements FaseListener
{
  protected ContainerJogo container;
  protected DesenhoTabuleiro desenhoTabuleiro;
  /**
   * Pause passed to Utilitarios.sleep before each scripted step out of or into the house, which
   * sets how fast those steps look.
   */
  protected int espera = 100; 

  public HandleFase(ContainerJogo container, DesenhoTabuleiro desenhoTabuleiro)
  {
    this.container = container;
    this.desenhoTabuleiro = desenhoTabuleiro;
  }

  public void executar(Fase fase)
  {     
  }
    
  /**
   * The order matters: attributes are reset before figures place each character at its start cell,
   * and the image maps are rebuilt before Gerenciador starts any thread that calls mover. The call
   * returns only after every monstrinho has left the house or the phase has stopped.
   */
  public void iniciar(Fase fase)
  {
    fase.setExecutando(true);    
    iniciarAtributosPersonagens(fase);
    iniciarTabuleiroGUI(fase);
    container.playAudioClip("audio/fase/" + fase.getNumero() + ".wav");    
    iniciarFiguras(fase);    
    iniciarPersonagens(fase);
  }
  
  /**
   * Skips the board image, the window and the phase music, which iniciar already set up, and runs
   * the remaining steps in the same order.
   */
  public void reiniciar(Fase fase)
  {
    fase.setExecutando(true);    
    iniciarAtributosPersonagens(fase);
    iniciarFiguras(fase);    
    iniciarPersonagens(fase);    
  }
  
  @Override
  public void finalizar(Fase fase) 
  {
    // The flag is cleared first, so the loops in iniciarPersonagens, sairDaCasaInicio,
    // entrarNaCasa and sairDaCasa exit at their next check.
    fase.setExecutando(false);
    fase.finalizarMonstrinhos();  
  }  
  
  public void sairDaCasaInicio(Fase fase, Monstrinho monstrinho)
  {
    // The private overloads index the monstrinho and direction arrays directly, so the monstrinho
    // is turned into its array position here.
    int indiceMonstrinho = fase.getIndiceMonstrinho(monstrinho);
    sairDaCasaInicio(fase, indiceMonstrinho);
  }
  
  @Override
  public void entrarNaCasa(Fase fase, Monstrinho monstrinho) 
  {
    int indiceMonstrinho = fase.getIndiceMonstrinho(monstrinho);    
    entrarNaCasa(fase, indiceMonstrinho);
  }  
  
  public void sairDaCasa(Fase fase, Monstrinho monstrinho)
  {
    int indiceMonstrinho = fase.getIndiceMonstrinho(monstrinho);    
    sairDaCasa(fase, indiceMonstrinho);
  }
  
  @Override
  public void mover(Fase fase, Personagem personagem) 
  {
    Tabuleiro tabuleiro = fase.getTabuleiro();
    
    int larguraCelula = tabuleiro.getLarguraCelula();
    int alturaCelula  = tabuleiro.getAlturaCelula();
    int x1 = tabuleiro.getX1();
    int y1 = tabuleiro.getY1();
    
    // Anything that is not a Monstrinho is always drawn in state FORTE, the state the starting
    // figures use.
    int estadoMonstrinho = 
      (personagem instanceof Monstrinho) ? ((Monstrinho) personagem).getEstado() : Monstrinho.FORTE;

    String nomeStr  = personagem.getNome();
    String idStr    = String.valueOf(personagem.getId());
    String estadoStr = PersonagemUtil.getEstado(estadoMonstrinho);
    String direcaoStr = PersonagemUtil.getDirecao(personagem.getDirecao());
    
    Imagem img =
      container.getFigura().novaImagem(nomeStr, idStr, direcaoStr, estadoStr);
		
		img.setDim(larguraCelula, alturaCelula);
    
    img.setPosicao(
      x1 + personagem.getPosicao().getX(), 
      y1 + personagem.getPosicao().getY());
      
    // put replaces the image stored for that id. Any character that is not a ComeCome is cast to
    // Monstrinho, so another Personagem subtype would throw ClassCastException here.
    if (personagem instanceof ComeCome)
      desenhoTabuleiro.getImagensComeCome().put(personagem.getId(), img);
    else
    {
      desenhoTabuleiro.getImagensMonstrinho().put(personagem.getId(), img);
      desenhoTabuleiro.setCaminho(
        personagem.getId(), ((Monstrinho) personagem).getCaminhoAEstrela());
    }    
    
    // Redraws every figure together with the current small and large dots after each single move.
    desenhoTabuleiro.desenharFiguras(fase.getBolinhas(), fase.getBolinhasGrandes());
  }

  @Override
  public void mostrarCaminhoOtimo(Fase fase, Monstrinho monstrinho, boolean b) 
  {
    desenhoTabuleiro.mostrarCaminho(monstrinho.getId(), b);  
  }

  @Override
  public void comeuBolinha(Fase fase) 
  {
    // The sound plays only when the count from getNBolinhas is a multiple of 3. A count of 9 plays
    // it, while 10 and 11 do not.
    if (fase.getNBolinhas() % 3 == 0)          
      container.playAudioClip("audio/comeu.wav");  
  }

  @Override
  public void comeuBolinhaGrande(Fase fase) 
  {
    container.playAudioClip("audio/comeubg.wav");
    
    Personagem[] monstrinhos = fase.getMonstrinhos();
    
    for (int i=0; i < monstrinhos.length; i++)
    {
      Monstrinho monstrinho = (Monstrinho) monstrinhos[i];
      // Only FORTE monstrinhos turn FRACO. Those in any other state keep it.
      if (monstrinho.getEstado() == Monstrinho.FORTE)
        monstrinho.setEstado(Monstrinho.FRACO);
    }
  }

  @Override
  public void comeuMonstrinho(Fase fase) 
  {
    container.playAudioClip("audio/oops.wav");      
  }  
  
  private void iniciarAtributosPersonagens(Fase fase)
  {
    // Calls iniciar on the ComeCome and on every monstrinho, which happens before any of them is
    // placed or started.
    fase.getComeCome().iniciar();
    
    Personagem[] monstrinhos = fase.getMonstrinhos();
    
    for (Personagem p : monstrinhos)
      p.iniciar();
  }
  
  private void iniciarPersonagens(Fase fase)
  {
    // The ComeCome starts moving at once. The monstrinhos are started one by one after their
    // scripted exit, so monstrinho i+1 starts its exit only after monstrinho i has finished.
    Gerenciador.getInstance().iniciarNovoComeCome(fase.getComeCome());    
    Gerenciador.getInstance().iniciarNovosMonstrinhos(fase.getMonstrinhos());         
    Gerenciador.getInstance().startComeCome();
    
    Personagem[] monstrinhos = fase.getMonstrinhos();
    
    // When the phase stops partway through, the remaining monstrinhos are neither walked out nor
    // started.
    for (int i=0; i < monstrinhos.length && fase.isExecutando(); i++)
    {
      Monstrinho monstrinho = (Monstrinho) monstrinhos[i];
      
      sairDaCasaInicio(fase, monstrinho);
      
      Gerenciador.getInstance().startMonstrinho(i);
    }    
  }
  
  /**
   * Row i of the initial directions is a script of single moves, one mover call per entry. With a
   * row of {CIMA, CIMA, FRENTE}, the monstrinho moves up twice and then forward, pausing before
   * each step. A monstrinho whose index is past the table's last row gets no scripted exit.
   */
  private void sairDaCasaInicio(Fase fase, int i) 
  {
    Personagem[] monstrinhos   = fase.getMonstrinhos();
    int[][] direcaoMonstrinhos = fase.getDirecoesIniciaisMonstrinhos();
    
    if (i < direcaoMonstrinhos.length)
    {
      int[] direcaoM = direcaoMonstrinhos[i];
          
      for (int j=0; j < direcaoM.length && fase.isExecutando(); j++)
      {  
        Monstrinho monstrinho = (Monstrinho) monstrinhos[i];
              
        // aguarda enquanto o monstrinho estiver parado
        while (!monstrinho.isFim() && monstrinho.isParar()) ;
        
        // A monstrinho that has reached its end is skipped for the remaining entries instead of
        // being moved.
        if (!monstrinho.isFim())
        {          
          Utilitarios.sleep(espera);
          
          // Both the current and the pending direction are set, so mover follows the script and
          // not a direction queued earlier.
          monstrinho.setDirecao(direcaoM[j]);
          monstrinho.setNovaDirecao(direcaoM[j]);
          monstrinho.mover();
        }
      }      
    }                 
  }
  
  private void entrarNaCasa(Fase fase, int i) 
  {
    // The cell is found by integer division of the position by the cell size. With 20-pixel cells,
    // x = 45 gives column 2. The move only starts when isPosicaoCelula accepts the exact position
    // and the phase allows entry from that cell.
    Tabuleiro tabuleiro = fase.getTabuleiro();
    Monstrinho monstrinho = (Monstrinho) fase.getMonstrinhos()[i];    
    
    int larguraCelula = tabuleiro.getLarguraCelula();
    int alturaCelula = tabuleiro.getAlturaCelula();  
    int x = monstrinho.getPosicao().getX();
    int y = monstrinho.getPosicao().getY();            
    
    boolean podeEntrar = 
      fase.podeEntrarNaCasa(x / larguraCelula, y / alturaCelula);        
      
    if (fase.isPosicaoCelula(x, y) && podeEntrar)
    {        
      // Makes getFatorMiniCelula downward steps, each after the pause, and stops early when the
      // phase stops.
      for (int j=0; 
        j < tabuleiro.getFatorMiniCelula() && fase.isExecutando(); j++)
      {                                                                         
        while (monstrinho.isParar()) ;
                
        Utilitarios.sleep(espera);
        
        monstrinho.setDirecao(Personagem.BAIXO);	
				monstrinho.setNovaDirecao(Personagem.BAIXO);
				monstrinho.mover();           
      }            
    }
  }
  
  /**
   * Mirror of entrarNaCasa: checks podeSairDaCasa and moves up instead of down.
   */
  private void sairDaCasa(Fase fase, int i) 
  {
    Tabuleiro tabuleiro = fase.getTabuleiro();
    Monstrinho monstrinho = (Monstrinho) fase.getMonstrinhos()[i];    
    
    int larguraCelula = tabuleiro.getLarguraCelula();
    int alturaCelula = tabuleiro.getAlturaCelula();  
    int x = monstrinho.getPosicao().getX();
    int y = monstrinho.getPosicao().getY();            
    
    boolean podeSair = 
      fase.podeSairDaCasa(x / larguraCelula, y / alturaCelula);        
      
    if (fase.isPosicaoCelula(x, y) && podeSair)
    {        
      for (int j=0; 
        j < tabuleiro.getFatorMiniCelula() && fase.isExecutando(); j++)
      {                                                                         
        while (monstrinho.isParar()) ;
                
        Utilitarios.sleep(espera);
        
        monstrinho.setDirecao(Personagem.CIMA);	
				monstrinho.setNovaDirecao(Personagem.CIMA);
				monstrinho.mover();
      }            
    }
  }

  /**
   * Only iniciar calls this, so the board image and the window are set up once per full start.
   */
  private void iniciarTabuleiroGUI(Fase fase) 
  {
    String caminhoImagem = fase.getCaminhoImagemTabuleiro();
    desenhoTabuleiro.setCaminhoImagem(caminhoImagem);      
    
    container.getContainer().setVisible(true);
  }
  
  private void iniciarFiguras(Fase fase) 
  {
    // New maps replace the old ones, so images and paths from an earlier run or restart do not
    // stay on the board.
    desenhoTabuleiro.novaListaImagensComeCome();
    desenhoTabuleiro.novaListaImagensMonstrinho();
    desenhoTabuleiro.novaListaCaminhoAEstrela();
	
    Map<Integer, Imagem> imagensComeCome = desenhoTabuleiro.getImagensComeCome();
    Map<Integer, Imagem> imagensMonstrinho = desenhoTabuleiro.getImagensMonstrinho();               
    
    iniciarFiguraComeCome(fase, imagensComeCome);
    iniciarFigurasMonstrinhos(fase, imagensMonstrinho);        
    
    // Draws the starting figures once, before any character moves.
    desenhoTabuleiro.desenharFiguras(fase.getBolinhas(), fase.getBolinhasGrandes());          
  }
  
  private void iniciarFiguraComeCome(
    Fase fase, Map<Integer, Imagem> imagens) 
  {
    Tabuleiro tabuleiro = fase.getTabuleiro();
    
    int larguraCelula = tabuleiro.getLarguraCelula();
    int alturaCelula  = tabuleiro.getAlturaCelula();
    int x1 = tabuleiro.getX1();
    int y1 = tabuleiro.getY1();
    
    int[][] posicoesIniciaisComeCome = fase.getPosicoesIniciaisComecome();
    
    Personagem comecome = fase.getComeCome();
    
    // Start positions are given in cells, and row 0 holds the ComeCome's cell. Cell (3, 5) with
    // 20x20 cells gives the pixel position (60, 100), and the image is drawn at x1 + 60, y1 + 100.
    int xInicial = posicoesIniciaisComeCome[0][0] * larguraCelula;    
    int yInicial = posicoesIniciaisComeCome[0][1] * alturaCelula;    
    
    comecome.setPosicao(new Posicao(xInicial, yInicial));
    
    Imagem fComeCome = 
      container.getFigura().novaImagem(
        comecome.getNome(),
        String.valueOf(comecome.getId()),
        PersonagemUtil.getDirecao(comecome.getDirecao()),
        PersonagemUtil.getEstado(Monstrinho.FORTE));

    
    fComeCome.setDim(larguraCelula, alturaCelula);
    
    fComeCome.setPosicao(
      x1 + comecome.getPosicao().getX(), y1 + comecome.getPosicao().getY());
            
    imagens.put(comecome.getId(), fComeCome);   
  }
  
  private void iniciarFigurasMonstrinhos(
    Fase fase, Map<Integer, Imagem> imagens) 
  {
    Tabuleiro tabuleiro = fase.getTabuleiro();
    
    int larguraCelula = tabuleiro.getLarguraCelula();
    int alturaCelula  = tabuleiro.getAlturaCelula();
    int x1 = tabuleiro.getX1();
    int y1 = tabuleiro.getY1();
    
    // The table needs at least one row per monstrinho, because row i is read for monstrinho i.
    int[][] posicoesIniciaisMonstrinhos = fase.getPosicoesIniciaisMonstrinhos();
    
    Personagem[] monstrinhos = fase.getMonstrinhos();
    
    for (int i=0; i < monstrinhos.length; i++)
    {
      Monstrinho monstrinho = (Monstrinho) monstrinhos[i];
      
      int xInicial = posicoesIniciaisMonstrinhos[i][0] * larguraCelula;    
      int yInicial = posicoesIniciaisMonstrinhos[i][1] * alturaCelula;    
      
      monstrinho.setPosicao(new Posicao(xInicial, yInicial));
      
      Imagem fMonstrinho = 
        container.getFigura().novaImagem(
          monstrinho.getNome(),
          String.valueOf(monstrinho.getId()),
          PersonagemUtil.getDirecao(monstrinho.getDirecao()),
          PersonagemUtil.getEstado(Monstrinho.FORTE));        
          
      fMonstrinho.setDim(larguraCelula, alturaCelula);
      
      fMonstrinho.setPosicao(
       x1 + monstrinho.getPosicao().getX(), y1 + monstrinho.getPosicao().getY());
        
      imagens.put(monstrinho.getId(), fMonstrinho);
	  
	  // Each monstrinho gets an empty path and a random colour for drawing it, so the board has a
	  // path entry for every id before mover sets a real one.
	  desenhoTabuleiro.getCaminhosAEstrela().put(monstrinho.getId(),
		new CaminhoAEstrela());	  
	  desenhoTabuleiro.setCorCaminhoAEstrela(monstrinho.getId(),
		Utilitarios.getCorAleatoria());
    }        
  }  
}
