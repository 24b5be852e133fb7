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
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;

/**
 * 
 * Classe principal do jogo rodando em tela cheia no computador
 * 
 */
public class JogoFrame extends JFrame implements ContainerJogo {
	private static final long serialVersionUID = 1L;

	/**
	 * Caminho para a imagem de abertura do jogo
	 */
	public static final String CAMINHO_IMAGEM_ABERTURA = "img/abertura/1.gif";

	/**
	 * Cor de fundo do Frame
	 */
	public static final Color COR_FUNDO = Color.BLACK;

	/**
	 * Indica se o jogo é exibido sem decoração (bordas)
	 */
	public static boolean UNDECORATED = true;

	/**
	 * Desenho de fundo da tela
	 */
	private Desenho fundo = null;

	/**
	 * Painel em que todos os componentes a serem colocados na tela do jogo
	 * serão colocados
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
	 * Inicia o jogo do come-come;
	 */
	public static void main(String[] args) {
		// Instanciando e configurando o JFrame do jogo
		JogoFrame jogoFrame = new JogoFrame();
		// Desktop entry point. The frame is sized and shown before Conf reads getWidth and
		// getHeight, so the board is laid out for the full screen.
		jogoFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		jogoFrame.setExtendedState(JFrame.MAXIMIZED_BOTH);
		// setUndecorated must come before setVisible. Swing rejects it once the frame is
		// displayable.
		jogoFrame.setUndecorated(JogoFrame.UNDECORATED);
		jogoFrame.setBackground(COR_FUNDO);
		jogoFrame.setSize(Toolkit.getDefaultToolkit().getScreenSize());
		jogoFrame.setVisible(true);

		// Instanciando os provedores de sons e figuras do jogo
		Figura figura = jogoFrame.getFigura();
		Audio audio = jogoFrame.getSom();

		// Instanciando o jogo
		Jogo jogo = new Jogo();

		// Instanciando o provedor de entradas
		Entrada entrada = new Entrada(jogoFrame);

		// Instanciando o handler do jogo
		HandlerJogo handlerJogo = new HandlerJogo(jogoFrame, entrada);

		// Instanciando o handler de entrada da janela
		HandlerEntradaJanela handlerEntradaJanela = new HandlerEntradaJanela(jogoFrame, jogo);

		// Configurando o jogo
		Conf.getInstance().configurarJogo(jogo, figura, audio, jogoFrame.getWidth(), jogoFrame.getHeight());

		// Instanciando o desenho de carregamento
		DesenhoCarregamento desenhoCarregamento = new DesenhoCarregamento(jogoFrame);

		// Carregando todos os arquivos midia do jogo (com tela de progresso)
		desenhoCarregamento.carregar();

		// Adicionando os listeners no jogo, no provedor de entradas e no
		// container
		jogo.addJogoListener(handlerJogo);
		entrada.addEntradaListener();
		// Window-level keys are handled only on the desktop host, not the applet.
		entrada.addTecladoListener(handlerEntradaJanela);

		// Iniciando o jogo
		jogo.iniciar();
	}

	/**
	 * Constrói o JFrame, configurando os elementos de desenho e áudio
	 */
	public JogoFrame() {
		// Unlike the applet, audio and figura are created in the constructor. That way main can
		// fetch them before the game is built.
		fundo = new DesenhoConcreto(this, CAMINHO_IMAGEM_ABERTURA);
		painelPersonalizado = new PainelPersonalizado(fundo);
		painelPersonalizado.setOpaque(false);

		this.setLayout(new GridLayout());
		this.setContentPane(painelPersonalizado);

		audio = new Audio(this);
		figura = new Figura(this);
	}

	/**
	 * Finaliza a aplicação Java
	 */
	public void finalizar() {
		// Ends the whole JVM, not just the window. This is how sair leaves the game.
		this.dispose();
		System.exit(0);
	}

	/**
	 * Obtém a URL completa de acordo com o caminho relativo
	 */
	public URL getURL(String caminho) {
		// Paths are resolved as files relative to the working directory. The game must be started
		// from the directory holding img and audio.
		try {
			File file = new File(caminho);
			return file.toURI().toURL();

		} catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Carrega as imagens necessarias para o jogo
	 */
	public void carregarImagens(CarregamentoIT carregamento, int nArquivosMidia,
			int nArquivosCarregados) {
		figura.carregarImagens(carregamento, nArquivosMidia,
				nArquivosCarregados);
	}

	/**
	 * Carrega os sons necessarios para o jogo
	 */
	public void carregarSons(CarregamentoIT carregamento, int nArquivosMidia,
			int nArquivosCarregados) {
		audio.carregar(carregamento, nArquivosMidia, nArquivosCarregados);
	}

	/**
	 * Obtem um inpustream para ler o arquivo pelo seu caminho relativo
	 */
	public InputStream getInputStream(String caminho) throws IOException {
		return getURL(caminho).openStream();
	}

	/**
	 * Obtem o caminho do arquivo dado o seu caminho relativo
	 */
	public String getCaminho(String caminho) {
		return getURL(caminho).getPath();
	}

	/**
	 * Toca um audio de clipe pelo seu caminho relativo
	 */
	public void playAudioClip(String caminho) {
		audio.playAudioClip(caminho);
	}

	/**
	 * Obtem um objeto do tipo Image dado o seu caminho relativo
	 */
	public Image getImage(String caminho) {
		// Loads by file path relative to the working directory. Toolkit may return before the
		// image is fully loaded.
		return Toolkit.getDefaultToolkit().getImage(caminho);
	}

	/**
	 * Desenha um imagem na tela dado o seu caminho relativo
	 */
	public void desenhar(String caminho) {
		Desenho desenho = new DesenhoConcreto(this, caminho);
		this.getPainelPersonalizado().desenhar(desenho);
	}

	/**
	 * Obtem o painel personalizado de desenho
	 */
	public PainelPersonalizado getPainelPersonalizado() {
		return painelPersonalizado;
	}

	/**
	 * Obtem o desenho de fundo (background)
	 */
	public Desenho getFundo() {
		return fundo;
	}

	/**
	 * Obtem o frame como container principal
	 */
	public Container getContainer() {
		return this;
	}

	/**
	 * Obtem o objeto que fornece as figuras do jogo
	 */
	public Figura getFigura() {
		return figura;
	}

	/**
	 * Obtem o objeto que fornece os sons do jogo
	 */
	public Audio getSom() {
		return audio;
	}

}
