package italo.comecome.gui.figura;

import italo.comecome.gui.ContainerJogo;
import italo.comecome.gui.desenho.CarregamentoIT;

import java.awt.Image;

/**
 * Todas as figuras do jogo.
 */
public class Figura {
	
	public static final String CAMINHO = "img/";
	public static final String CAMINHO_ABERTURA = CAMINHO + "abertura/";
	public static final String CAMINHO_MONSTRINHOS = CAMINHO + "monstrinhos/";
	public static final String CAMINHO_COMECOME = CAMINHO + "comecome/";
	public static final String CAMINHO_MENU = CAMINHO + "menu/";
	public static final String CAMINHO_TABULEIRO = CAMINHO + "tabuleiro/";
	public static final String CAMINHO_MENSAGENS = CAMINHO + "mensagens/";
	public static final String CAMINHO_MENSAGENS_VIDAS = CAMINHO_MENSAGENS + "vidas/";
	
	public static final String MENSAGEM_GAMEOVER = CAMINHO_MENSAGENS + "gameover.gif";
	public static final String MENSAGEM_PASSOU = CAMINHO_MENSAGENS + "passou.gif";
	public static final String MENSAGEM_ZEROU = CAMINHO_MENSAGENS + "zerou.gif";
	public static final String MENSAGEM_PAUSA = CAMINHO_MENSAGENS + "pausa.gif";
	
	public static final String EXT=".gif";
	
	/** Todas as imagens utilizadas, por caminho. */
	private ConjuntoFigura conjuntoFigura;
	private ContainerJogo container;
	
	// ******************************************************
	
	private String[] caminhos;

	private int numero;
	private int quantidade;
	
	// ******************************************************
	
	public Figura(ContainerJogo container) {
		this.container = container;
		this.numero = 1;
		// numero cycles through 1..quantidade, giving frames 1, 2, 3, 1, ...
		quantidade = 3;
	} // Figura
	
	public void inicializar(String[] nomes) {
		this.caminhos = nomes;
		// Must run before carregarImagens or getImage, which both use conjuntoFigura.
		conjuntoFigura = new ConjuntoFigura(container, nomes);
	}

	/**
	 * Retorna uma imagem. Deve-se tomar cuidado com caminhos que não existem ou
	 * que foram mal digitados pois não aparecerá nada na tela.
	 * 
	 * @param tipo
	 *            Tipo da figura temática (ex.: comecome).
	 * @param codigo
	 *            Id do conjunto de figuras.
	 * @param direcao
	 *            Direção da figura, usada quando o tipo é comecome.
	 * @param elementoTipo
	 *            Estado do elemento (ex.: forte).
	 * @return Imagem criada.
	 */
	public Imagem novaImagem(String tipo, String codigo, String direcao,
			String elementoTipo) {

		Imagem i;

		// tipo must be non-null. For comecome only direcao is used, e.g.
		// "img/comecome/<direcao>/2.gif"; otherwise elementoTipo must be non-null.
		if (tipo.equals("comecome")) {
			i = new Imagem(this, CAMINHO + tipo + "/" + direcao + "/"
					+ numero + EXT);
		}
		else if (elementoTipo.equals("forte")) {
			// Strong elements add the codigo folder, e.g. "img/<tipo>/forte/<codigo>/1.gif";
			// others give "img/<tipo>/<elementoTipo>/1.gif".
			i = new Imagem(this, CAMINHO + tipo + "/" + elementoTipo + "/"
					+ codigo + "/" + numero + EXT);
		}
		else {
			i = new Imagem(this, CAMINHO + tipo + "/" + elementoTipo + "/"
					+ numero + EXT);
		}

		// The counter is shared by all calls whatever the tipo, advancing 1→2, 2→3, 3→1.
		numero = numero % quantidade + 1;
		
		return i;

	} // novaImagem

	/**
	 * Cria uma nova imagem. Deve-se tomar cuidado com caminhos que
	 * não existem ou que foram mal digitados pois não aparecerá nada na tela.
	 * 
	 * @param nome
	 *            Caminho completo do arquivo imagem.
	 * @return Imagem criada.
	 */
	public Imagem novaImagem(String nome) {
		return new Imagem(this, nome);
	} // novaImagem

	/**
	 * Cria uma nova imagem. Deve-se tomar cuidado com caminhos que
	 * não existem ou que foram mal digitados pois não aparecerá nada na tela.
	 * 
	 * @param nome
	 *            Caminho completo do arquivo imagem.
	 * @param largura
	 *            Largura da imagem.
	 * @param altura
	 *            Altura da imagem.
	 * @return Imagem criada.
	 */
	public Imagem novaImagem(String nome, int largura, int altura) {
		return new Imagem(this, nome, largura, altura);
	} // novaImagem

	/**
	 * Usado no início.
	 * 
	 * @param carregamento
	 *            Indicador do carregamento do sistema. Enquanto o sitema está
	 *            carregando, ele não faz nada.
	 * @param qtFiguras
	 *            Quantidade total de figuras.
	 * @param atual
	 *            Quantidade total de figuras já carregas.
	 */
	public void carregarImagens(CarregamentoIT carregamento, int qtFiguras,
			int atual) {
		conjuntoFigura.carregarImagens(carregamento, qtFiguras, atual);
	}

	public Image getImage(String caminho) {
		return conjuntoFigura.getImagem(caminho);
	}

	public ConjuntoFigura getConjuntoFigura() {
		return conjuntoFigura;
	}

	public String[] getCaminhos() {
		return caminhos;
	}

	public void setCaminhos(String[] caminhos) {
		// This replaces only this field; conjuntoFigura keeps the array passed to inicializar.
		this.caminhos = caminhos;
	}
	
}
