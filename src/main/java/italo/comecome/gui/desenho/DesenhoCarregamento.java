package italo.comecome.gui.desenho;

import italo.comecome.gui.ContainerJogo;
import italo.comecome.gui.PainelPersonalizado;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Loading screen: a progress bar sized from the frame height and centred, showing the percentage
 * of images and sounds loaded.
 */
public class DesenhoCarregamento implements Desenho, CarregamentoIT {

	//fatores de proporcao da tela
	private static final double FATOR_LARGURA = 0.75; //75% da frame
	private static final double FATOR_ALTURA = 0.05; //5% da frame
	
	//cores
	private static final Color COR_BARRA_PROGRESSO = Color.WHITE;
	private static final Color COR_PORCENTAGEM = Color.GREEN;
	
	private ContainerJogo container;
	private PainelPersonalizado painelPersonalizado;
	
	private int porcentagem; //porcentagem de arquivos carregados
	private int nArquivosMidia; //numero total de arquivos de audio e imagem
	private int nArquivosCarregados;
	
	private int largura, altura;
	private int x, y;
	
	private int larguraBP, alturaBP; //Barra de Progresso
	private int xBP, yBP;
	
	public DesenhoCarregamento(ContainerJogo container) {
		super();
		this.container = container;
		this.painelPersonalizado = container.getPainelPersonalizado();
		inicializar();
	}

	public void inicializar(){
		//Dimensao da frame
		Dimension size = container.getContainer().getSize();
		// Both counts are read only here. Paths added later are not in the total.
		int numeroDeFiguras = container.getFigura().getCaminhos().length;
		int numeroDeSons = container.getSom().getCaminhos().length;
		
		// largura do jogo: quatro tercos da altura
		altura = size.height;
		// Game area is 4:3 of the frame height. For example, a height of 600 gives a width of 800.
		largura = (altura * 4) / 3;
		
		// posicao do jogo no centro da frame
		x = (size.width - largura) / 2;
		y = (size.height - altura) / 2;
		
		// dimensao da barra de progresso (largura multipla de 100)
		larguraBP = (int) (largura * FATOR_LARGURA) / 100 * 100;
		alturaBP = (int) (altura * FATOR_ALTURA);
		
		// posicao da barra de progresso: centralizar
		xBP = x + (largura - larguraBP) / 2;
		yBP = y + (altura - alturaBP) / 2;
		
		//numero total de arquivos de midia
		nArquivosMidia = numeroDeSons + numeroDeFiguras;
				
		nArquivosCarregados = 0;
	}
	
	public void carregar(){
		//carregar imagens
		container.carregarImagens(this, nArquivosMidia, nArquivosCarregados);
		//carregar sons
		container.carregarSons(this, nArquivosMidia, nArquivosCarregados);
	}
	
	@Override
	public void carregado(int nArquivosCarregados) {
		this.nArquivosCarregados = nArquivosCarregados;
		// Integer percentage, so 3 of 8 files gives 37. With no media files, nArquivosMidia is 0
		// and this throws ArithmeticException.
		porcentagem = (nArquivosCarregados * 100) / nArquivosMidia;
		painelPersonalizado.desenhar(this);
	}

	@Override
	public void desenhar(Graphics g) {
		
		container.getFundo().desenhar(g);

		// Because larguraBP is a multiple of 100, the fill at 100 percent matches the outline
		// exactly.
		int larguraPreenchimento = (porcentagem * (larguraBP / 100));
		
		g.setColor(COR_BARRA_PROGRESSO);
		g.drawRect(xBP, yBP, larguraBP, alturaBP);
		g.fillRect(xBP, yBP, larguraPreenchimento, alturaBP);
		
		//porcentagem carregada
		g.setColor(COR_PORCENTAGEM);
		// Text starts just left of the bar's centre and three quarters down its height.
		g.drawString(String.valueOf(porcentagem) + "%", (int) (xBP + (larguraBP * 0.48)), (int) (yBP + (alturaBP * 0.75)));
		
	}

	
}
