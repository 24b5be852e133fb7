package italo.comecome;

import italo.comecome.audio.Audio;
import italo.comecome.conf.Conf;
import italo.comecome.entrada.Entrada;
import italo.comecome.gui.ContainerJogo;
import italo.comecome.gui.PainelPersonalizado;
import italo.comecome.gui.desenho.CarregamentoIT;
import italo.comecome.gui.desenho.Desenho;
import italo.comecome.gui.desenho.DesenhoCarregamento;
import italo.comecome.gui.desenho.DesenhoConcreto;
import italo.comecome.gui.figura.Figura;
import italo.comecome.logica.Jogo;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JApplet;

/**
 * Browser host for the game. Images and media paths are resolved against the applet's code base.
 */
public class JogoApplet extends JApplet implements ContainerJogo, Runnable {
	private static final long serialVersionUID = 1L;

	public static final int LARGURA_PADRAO = 720;

	public static final int ALTURA_PADRAO = 540;

	public static final String CAMINHO_IMAGEM_ABERTURA = "img/abertura/1.gif";

	public static final Color COR_FUNDO = Color.BLACK;

	/**
	 * Desenho que sera aplicado no fundo do panel
	 */
	private Desenho fundo = null;

	/**
	 * Panel em que todos os componentes a serem colocados na tela do jogo serao
	 * colocados
	 */
	private PainelPersonalizado painelPersonalizado = null;

	/**
	 * Objeto que fornece os sons do jogo
	 */
	private Audio audio;

	/**
	 * Objeto que fornece as figuras do jogo
	 */
	private Figura figura;

	/**
	 * Objeto principal do jogo
	 */
	private Jogo jogo;

	public JogoApplet() {
		// The opening image is set as the background before any media loads, so it shows during
		// startup.
		fundo = new DesenhoConcreto(this, CAMINHO_IMAGEM_ABERTURA);

		painelPersonalizado = new PainelPersonalizado(fundo);
		painelPersonalizado.setOpaque(false);

		this.setFocusable(true);
		this.setBackground(COR_FUNDO);
		this.setLayout(new GridLayout());
		this.setContentPane(painelPersonalizado);
	}

	/**
	 * Inicializa o jogo e torna o applet visivel
	 */
	public void run() {
		// Order matters here. Conf reads the size, and loading needs figura and audio. The
		// listener is added before jogo.iniciar so that HandlerJogo receives its events.
		super.setVisible(true);

		// Instanciando o jogo
		jogo = new Jogo();

		// Instanciando os provedores de sons e figuras
		figura = new Figura(this);
		audio = new Audio(this);

		// Instanciando o provedor de entradas
		Entrada entrada = new Entrada(this);

		// Instanciando o handler do jogo
		HandlerJogo handlerJogo = new HandlerJogo(this, entrada);

		// Configurando o jogo
		Conf.getInstance().configurarJogo(jogo, figura, audio, getSize().width, getSize().height);

		// Instanciando o desenho de carregamento
		DesenhoCarregamento desenhoCarregamento = new DesenhoCarregamento(this);

		// Carregando todos os arquivos midia do jogo (com tela de progresso)
		desenhoCarregamento.carregar();

		// Adicionando os listeners no jogo
		jogo.addJogoListener(handlerJogo);

		// Adiciona o listener de entradas e ajusta o foco do container
		entrada.addEntradaListener();

		// Iniciando o jogo
		jogo.iniciar();
	}

	/**
	 * A missing or non-numeric largura or altura falls back to 720x540.
	 */
	public void redimensionar(String larguraStr, String alturaStr) {
		try {
			int largura = Integer.parseInt(larguraStr);
			int altura = Integer.parseInt(alturaStr);

			setSize(largura, altura);

		} catch (NumberFormatException e) {
			setSize(LARGURA_PADRAO, ALTURA_PADRAO);

		} catch (NullPointerException e) {
			setSize(LARGURA_PADRAO, ALTURA_PADRAO);
		}
	}

	public void init() {
		// Obtem as dimensoes
		String largura = getParameter("largura");
		String altura = getParameter("altura");

		// Ajusta as dimensoes
		redimensionar(largura, altura);

		// Cria uma thread para iniciar o jogo e sai do metodo
		Thread thread = new Thread(this);
		// init returns at once. Media loading and the game loop run on this thread.
		thread.start();
	}

	/**
	 * Leaving the game does nothing more on the applet host.
	 */
	public void finalizar() {

	}

	/**
	 * Returns null for a malformed path. getInputStream and getCaminho use the result directly.
	 */
	public URL getURL(String caminho) {
		try {
			return new URL(this.getCodeBase(), caminho);

		} catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		}
	}

	public void carregarImagens(CarregamentoIT carregamento, 
			int nArquivosMidia, int nArquivosCarregados) {
		figura.carregarImagens(carregamento, nArquivosMidia, nArquivosCarregados);
	}

	public void carregarSons(CarregamentoIT carregamento, int nArquivosMidia, int nArquivosCarregados) {
		audio.carregar(carregamento, nArquivosMidia, nArquivosCarregados);
	}

	public InputStream getInputStream(String caminho) throws IOException {
		return getURL(caminho).openStream();
	}

	public String getCaminho(String caminho) {
		return getURL(caminho).getPath();
	}

	public void playAudioClip(String caminho) {
		audio.playAudioClip(caminho);
	}

	public Image getImage(String caminho) {
		return super.getImage(this.getCodeBase(), caminho);
	}

	public void desenhar(String caminho) {
		Desenho desenho = new DesenhoConcreto(this, caminho);
		this.getPainelPersonalizado().desenhar(desenho);
	}

	public Container getContainer() {
		return this;
	}

	public Figura getFigura() {
		return figura;
	}

	public Audio getSom() {
		return audio;
	}

	public PainelPersonalizado getPainelPersonalizado() {
		return painelPersonalizado;
	}

	public Desenho getFundo() {
		return fundo;
	}

}
