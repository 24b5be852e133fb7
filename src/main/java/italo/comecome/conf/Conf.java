/*
 * Builds a whole game setup from text files: configurarJogo reads the game properties and two
 * whitespace-separated path lists, hands those lists to figura and audio, sets lives, difficulty
 * and the three tricks on jogo, then builds each numbered phase in turn. Each phase comes from
 * carregarFase, which reads its properties and eight data files, builds the board first and then
 * the characters and the arrays that ConfUtil parses. Every file read in carregarFase goes through
 * getConteudoArquivo, the one point a subclass in this package can redirect. A single shared
 * instance is reached through getInstance.
 */
package italo.comecome.conf;

import italo.comecome.audio.Audio;
import italo.comecome.gui.figura.Figura;
import italo.comecome.logica.Fase;
import italo.comecome.logica.Jogo;
import italo.comecome.logica.Tabuleiro;
import italo.comecome.logica.TabuleiroException;
import italo.comecome.personagem.ComeCome;
import italo.comecome.personagem.Monstrinho;
import italo.comecome.personagem.Personagem;
import italo.comecome.truque.Truque;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.security.AccessControlException;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

/**
 * Reads the game setup from files under conf/, resolved against the working directory. If a file
 * is missing or reading is denied, the whole setup is redone from the built-in values in
 * ConfPadrao.
 */
public class Conf {
    /**
     * Path pieces are joined as prefix + phase number + file name, so phase 2 reads
     * conf/fases/2/FASE.PROPERTIES and its board image is img/tabuleiro/2.gif. These fields are
     * public static and not final, so any code can change them before configurarJogo runs.
     */
    public static String CAMINHO_IMAGENS_TABULEIRO = "img/tabuleiro/";
    public static String EXTENCAO_IMAGENS_TABULEIRO = ".gif";
    public static String CAMINHO_JOGO = "conf/JOGO.PROPERTIES";
    public static String CAMINHO_IMAGENS = "conf/IMAGENS.BIN";
    public static String CAMINHO_SONS = "conf/SONS.BIN";
    public static String CAMINHO_FASES = "conf/fases/";
    public static String NOME_ARQUIVO_FASE = "/FASE.PROPERTIES";
    public static String NOME_ARQUIVO_HORIZONTAL_LIVRE = "/HORIZONTAL_LIVRE.BIN";
    public static String NOME_ARQUIVO_VERTICAL_LIVRE = "/VERTICAL_LIVRE.BIN";
    public static String NOME_ARQUIVO_BOLINHAS = "/BOLINHAS.BIN";
    public static String NOME_ARQUIVO_BOLINHAS_GRANDES = "/BOLINHAS_GRANDES.BIN";
    public static String NOME_ARQUIVO_INDICES_PORTAS = "/INDICES_PORTAS.BIN";
    public static String NOME_ARQUIVO_DIRECOES_INICIAIS_MONSTRINHOS = "/DIRECOES_INICIAIS_MONSTRINHOS.BIN";
    public static String NOME_ARQUIVO_POSICOES_CELULAS_INICIAIS_COMECOME = "/POSICOES_CELULAS_INICIAIS_COMECOME.BIN";
    public static String NOME_ARQUIVO_POSICOES_CELULAS_INICIAIS_MONSTRINHOS = "/POSICOES_CELULAS_INICIAIS_MONSTRINHOS.BIN";
    
    /**
     * Keys read from JOGO.PROPERTIES; Properties lookup is case-sensitive, so the file must use
     * these exact lowercase names.
     */
    public static String PROPRIEDADE_NUMERO_DE_VIDAS = "numerodevidas";
    public static String PROPRIEDADE_DIFICULDADE = "dificuldade";
    public static String PROPRIEDADE_NUMERO_DE_FASES = "numerodefases";
    public static String PROPRIEDADE_LARGURA_MAXIMA_DO_TABULEIRO = "larguramaximadotabuleiro";
    public static String PROPRIEDADE_ALTURA_MAXIMA_DO_TABULEIRO = "alturamaximadotabuleiro";
    
    /**
     * Each trick value is kept as a whole string, inner spaces included, and turned into the
     * trick's characters.
     */
    public static String PROPRIEDADE_TRUQUE_ATRAVESSAR_PAREDES = "truqueatravessarparedes";
    public static String PROPRIEDADE_TRUQUE_MUDAR_DE_FASE = "truquemudardefase";
    public static String PROPRIEDADE_TRUQUE_MUDAR_NUMERO_DE_VIDAS = "truquemudarnumerodevidas";
    
    /**
     * Keys read from each phase's FASE.PROPERTIES; sleepmonstrinhos, indicesmonstrinhos and
     * fatoresminicelula hold whitespace-separated lists, the rest single integers.
     */
    public static String PROPRIEDADE_NUMERO_DE_BOLINHAS = "numerodebolinhas";
    public static String PROPRIEDADE_NUMERO_DE_BOLINHAS_GRANDES = "numerodebolinhasgrandes";
    public static String PROPRIEDADE_SLEEP_COMECOME = "sleepcomecome";
    public static String PROPRIEDADE_SLEEP_MONSTRINHOS = "sleepmonstrinhos";
    public static String PROPRIEDADE_INDICES_MONSTRINHOS = "indicesmonstrinhos";
    public static String PROPRIEDADE_NUMERO_DE_MONSTRINHOS = "numerodemonstrinhos";
    public static String PROPRIEDADE_NUMERO_DE_CELULAS_NA_HORIZONTAL = "numerocelulashorizontal";
    public static String PROPRIEDADE_NUMERO_DE_CELULAS_NA_VERTICAL = "numerocelulasvertical";
    public static String PROPRIEDADE_FATOR_DIMENSAO_INICIAL = "fatordimensaoinicial";
    public static String PROPRIEDADE_FATORES_MINI_CELULA = "fatoresminicelula";
    
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static Conf conf = new Conf();

    public static Conf getInstance() {
        return conf;
    }
    
    /**
     * Order matters. Images and sounds are loaded first, then the jogo fields, then every phase. A
     * FileNotFoundException from any phase file still sends everything to ConfPadrao, which
     * reinitializes figura, audio and the same jogo fields. Any other failure ends the program
     * with exit status 1. This includes a missing or non-numeric numeric property
     * (NumberFormatException) and a missing trick property (toCharArray on null).
     */
    public void configurarJogo(Jogo jogo, Figura figura, Audio audio,
    							int larguraCompleta, int alturaCompleta) {
        try {
            File fileJogo = new File(CAMINHO_JOGO);
            Properties pJogo = new Properties();
            // try-with-resources closes the stream right after load, even when load throws; a
            // missing JOGO.PROPERTIES surfaces here, before jogo, figura or audio has been
            // changed.
            try (FileInputStream entrada = new FileInputStream(fileJogo.getAbsoluteFile())) {
                pJogo.load(entrada);
            }

            String nVidas = pJogo.getProperty(PROPRIEDADE_NUMERO_DE_VIDAS);
            String dificuldade = pJogo.getProperty(PROPRIEDADE_DIFICULDADE);
            String nFases = pJogo.getProperty(PROPRIEDADE_NUMERO_DE_FASES);
            String truqueAtravessarParedes = pJogo.getProperty(PROPRIEDADE_TRUQUE_ATRAVESSAR_PAREDES);
            String truqueMudarDeFase = pJogo.getProperty(PROPRIEDADE_TRUQUE_MUDAR_DE_FASE);
            String truqueMudarNumeroDeVidas = pJogo.getProperty(PROPRIEDADE_TRUQUE_MUDAR_NUMERO_DE_VIDAS);
            // IMAGENS.BIN and SONS.BIN are read as text holding path lists, and both are read
            // before any numeric parsing, so their absence also falls back to ConfPadrao.
            String caminhoImagens = ConfUtil.getConteudoArquivo(CAMINHO_IMAGENS);
            String caminhoSons = ConfUtil.getConteudoArquivo(CAMINHO_SONS);
            // The board size limits are parsed ahead of carregarImagens, so a bad value ends the
            // program before figura or audio is touched.
            int larguraMaximaTabuleiro = Integer.parseInt(pJogo.getProperty(PROPRIEDADE_LARGURA_MAXIMA_DO_TABULEIRO));
            int alturaMaximaTabuleiro = Integer.parseInt(pJogo.getProperty(PROPRIEDADE_ALTURA_MAXIMA_DO_TABULEIRO));
            
            carregarImagens(figura, caminhoImagens);
            carregarSons(audio, caminhoSons);

            // nVidas is parsed once for each setter, so both fields start with the same value.
            jogo.setNVidas(Integer.parseInt(nVidas));
            jogo.setNVidasConf(Integer.parseInt(nVidas));
            jogo.setDificuldade(Integer.parseInt(dificuldade));
            // The keys are the same ones ConfPadrao fills, so either source sets identical keys.
            jogo.getTruquesJogo().put(Jogo.CHAVE_TRUQUE_ATRAVESSAR_PAREDES, new Truque(truqueAtravessarParedes.toCharArray()));
            jogo.getTruquesJogo().put(Jogo.CHAVE_TRUQUE_MUDAR_DE_FASE, new Truque(truqueMudarDeFase.toCharArray()));
            jogo.getTruquesMenuJogo().put(Jogo.CHAVE_TRUQUE_MUDAR_NUMERO_DE_VIDAS, new Truque(truqueMudarNumeroDeVidas.toCharArray()));
            // nFases sets how many phase folders are read, numbered 1 to nFases; a phase file
            // missing partway through discards the earlier phases too, since ConfPadrao redoes the
            // whole setup.
            Fase[] fases = getFases(jogo, larguraCompleta, alturaCompleta, 
            							larguraMaximaTabuleiro, alturaMaximaTabuleiro,
            							Integer.parseInt(nFases));
            jogo.setFases(fases);
        }
        catch (FileNotFoundException e) {
            // não achou um dos arquivos
            ConfPadrao.getInstance().configurarJogo(jogo, figura, audio,
                                                larguraCompleta, alturaCompleta);
        }
        catch (AccessControlException e) {
            ConfPadrao.getInstance().configurarJogo(jogo, figura, audio,
                                                larguraCompleta, alturaCompleta);
        }
        catch (Exception e) {
            // The stack trace array is passed as the dialog message; the dialog blocks until
            // dismissed, and only then does exit(1) run.
            JOptionPane.showMessageDialog(null, e.getStackTrace(), "Falha na Configuração", JOptionPane.ERROR_MESSAGE);
            System.exit(1);
        }

    }
    
    /**
     * Splits the list on whitespace (spaces, tabs, newlines) and passes the paths to figura in
     * file order; an empty or blank list gives a zero-length array. Example: "a.gif b.gif\nc.gif"
     * becomes {a.gif, b.gif, c.gif}.
     */
    private void carregarImagens(Figura figura, String caminhosImagens) {
        StringTokenizer tokenizer = new StringTokenizer(caminhosImagens);
        // countTokens is taken before any nextToken, so the array size equals the number of loop
        // iterations.
        String[] caminhos = new String[tokenizer.countTokens()];
        int i = 0;

        while (tokenizer.hasMoreTokens()) {
            caminhos[i] = tokenizer.nextToken();
            i++;
        }

        figura.inicializar(caminhos);
    }
    
    /**
     * Same whitespace split as carregarImagens, feeding audio instead.
     */
    private void carregarSons(Audio audio, String caminhosSons) {
        StringTokenizer tokenizer = new StringTokenizer(caminhosSons);
        String[] caminhos = new String[tokenizer.countTokens()];
        int i = 0;

        while (tokenizer.hasMoreTokens()) {
            caminhos[i] = tokenizer.nextToken();
            i++;
        }

        audio.inicializar(caminhos);
    }
    
    private Fase[] getFases(Jogo jogo, int largura, int altura,
    								int larguraMaximaTabuleiro, int alturaMaximaTabuleiro,
    								int nFases)
                                                    throws IOException {
		// A zero nFases gives an empty array and reads no phase files; a negative value throws
		// NegativeArraySizeException, which ends the program through configurarJogo.
		Fase[] fases = new Fase[nFases];

		for (int i = 0; i < fases.length; i++) {
		    fases[i] = new Fase();
		    
		    // i + 1 makes phase folders one-based: array slot 0 holds phase 1, read from
		    // conf/fases/1/.
		    carregarFase(jogo, largura, altura, larguraMaximaTabuleiro, alturaMaximaTabuleiro, fases[i], i + 1);
		}
		
		return fases;
    }
	
	/**
	 * Fills an already allocated fase in place; it is package-private so a subclass in this
	 * package can reuse it with its own getConteudoArquivo.
	 */
	void carregarFase(Jogo jogo, int largura, int altura,
								int larguraMaximaTabuleiro, int alturaMaximaTabuleiro,
								Fase fase, int numero)
            												throws IOException {
	    Properties pFase = new Properties();
        // The properties text comes through getConteudoArquivo and a StringReader rather than a
        // file stream, so an override that returns built-in text works without any file.
        pFase.load(new StringReader(getConteudoArquivo(CAMINHO_FASES + numero + NOME_ARQUIVO_FASE)));

        // These keys are parsed before any data file is read, so a missing or non-numeric key
        // fails before the eight other files are opened.
        int nBolinhas = Integer.parseInt(pFase.getProperty(PROPRIEDADE_NUMERO_DE_BOLINHAS));
        int nBolinhasGrandes = Integer.parseInt(pFase.getProperty(PROPRIEDADE_NUMERO_DE_BOLINHAS_GRANDES));
        int sleepComeCome = Integer.parseInt(pFase.getProperty(PROPRIEDADE_SLEEP_COMECOME));
        int nMonstrinhos = Integer.parseInt(pFase.getProperty(PROPRIEDADE_NUMERO_DE_MONSTRINHOS));
        int nCelulasHorizontal = Integer.parseInt(pFase.getProperty(PROPRIEDADE_NUMERO_DE_CELULAS_NA_HORIZONTAL));
        int nCelulasVertical = Integer.parseInt(pFase.getProperty(PROPRIEDADE_NUMERO_DE_CELULAS_NA_VERTICAL));
        int fatorDimensaoInicial = Integer.parseInt(pFase.getProperty(PROPRIEDADE_FATOR_DIMENSAO_INICIAL));
        String sleepMonstrinhos = pFase.getProperty(PROPRIEDADE_SLEEP_MONSTRINHOS);
        String indicesMonstrinhos = pFase.getProperty(PROPRIEDADE_INDICES_MONSTRINHOS);
        String fatoresMiniCelula = pFase.getProperty(PROPRIEDADE_FATORES_MINI_CELULA);
        
        
	    String horizontalLivre = getConteudoArquivo(CAMINHO_FASES + numero + NOME_ARQUIVO_HORIZONTAL_LIVRE);
		String verticalLivre = getConteudoArquivo(CAMINHO_FASES + numero + NOME_ARQUIVO_VERTICAL_LIVRE);
		String bolinhas = getConteudoArquivo(CAMINHO_FASES + numero + NOME_ARQUIVO_BOLINHAS);
		String bolinhasGrandes = getConteudoArquivo(CAMINHO_FASES + numero + NOME_ARQUIVO_BOLINHAS_GRANDES);
		String direcoesIniciaisMonstrinhos = getConteudoArquivo(CAMINHO_FASES + numero + NOME_ARQUIVO_DIRECOES_INICIAIS_MONSTRINHOS);
		String indicesPortas = getConteudoArquivo(CAMINHO_FASES + numero + NOME_ARQUIVO_INDICES_PORTAS);
		String posicoesCelulaIniciaisComeCome = getConteudoArquivo(CAMINHO_FASES + numero + NOME_ARQUIVO_POSICOES_CELULAS_INICIAIS_COMECOME);
		String posicoesCelulasIniciaisMonstrinhos = getConteudoArquivo(CAMINHO_FASES + numero + NOME_ARQUIVO_POSICOES_CELULAS_INICIAIS_MONSTRINHOS);
		// Only the path is stored; the image itself is not loaded here.
		String caminhoImagemTabuleiro = 
		                            CAMINHO_IMAGENS_TABULEIRO + numero + EXTENCAO_IMAGENS_TABULEIRO;
		
		// The board is built before the characters and arrays because the initial monster
		// directions below need tabuleiro.getFatorMiniCelula().
		Tabuleiro tabuleiro = getTabuleiro(largura, altura, 
											larguraMaximaTabuleiro, alturaMaximaTabuleiro,
											fatorDimensaoInicial,
											nCelulasHorizontal, nCelulasVertical, fatoresMiniCelula);
		
		
		fase.setTabuleiro(tabuleiro);
		fase.setNumero(numero);
		fase.setComeCome(getComeCome(jogo, fase, sleepComeCome)); // cria o ComeCome baseado na fase criada
		fase.setMonstrinhos(getMonstrinhosFase(jogo, fase, sleepMonstrinhos, indicesMonstrinhos, nMonstrinhos)); // cria os Monstrinhos baseados na fase criada
		fase.setCaminhoImagemTabuleiro(caminhoImagemTabuleiro);
		fase.setNBolinhasIniciais(nBolinhas);
		fase.setNBolinhasGrandesIniciais(nBolinhasGrandes);
		// ConfUtil turns each file's text into a boolean or Integer array; the text format is set
		// by ConfUtil.
		fase.setHorizontalLivre(ConfUtil.getVetorBoolean(horizontalLivre));
				
		fase.setVerticalLivre(ConfUtil.getVetorBoolean(verticalLivre));
				
		fase.setBolinhasIniciais(ConfUtil.getVetorBoolean(bolinhas));
				
		fase.setBolinhasGrandesIniciais(ConfUtil.getVetorInteger(bolinhasGrandes));
				
		// The only array that also needs nMonstrinhos and the board's mini-cell factor.
		fase.setDirecoesIniciaisMonstrinhos(ConfUtil.getVetorDirecoesIniciaisMonstrinhos(direcoesIniciaisMonstrinhos, nMonstrinhos,
														tabuleiro.getFatorMiniCelula()));
				
		fase.setIndicesPortas(ConfUtil.getVetorInteger(indicesPortas));
				

		fase.setPosicaoCelulaInicialComecome(ConfUtil.getVetorInteger(posicoesCelulaIniciaisComeCome));
				
		fase.setPosicoesCelulasIniciaisMonstrinhos(ConfUtil.getVetorInteger(posicoesCelulasIniciaisMonstrinhos));
	}
	
	/**
	 * Text of a phase file. ConfFasePadrao answers with the built-in data instead.
	 */
	String getConteudoArquivo(String caminho) throws IOException {
		return ConfUtil.getConteudoArquivo(caminho);
	}

	/**
	 * Parses fatoresMiniCelula as whitespace-separated integers, e.g. "2 4" becomes {2, 4}, then
	 * builds the board from the screen size, the limits and the cell counts. A non-numeric factor
	 * throws NumberFormatException out of this method, since only TabuleiroException is caught.
	 */
	private Tabuleiro getTabuleiro(int larguraCompleta, int alturaCompleta,
									int larguraMaxima, int alturaMaxima,
									int fatorDimTabuleiro,
									int nCelulasHorizontal, int nCelulasVertical,
									String fatoresMiniCelula) {
		Tabuleiro tabuleiro = null;
		StringTokenizer tokenizer = new StringTokenizer(fatoresMiniCelula);
		int[] fatoresMC = new int[tokenizer.countTokens()];
		int i = 0;
		
		while(tokenizer.hasMoreTokens()) {
			fatoresMC[i] = Integer.parseInt(tokenizer.nextToken());
			i++;
		}
		
		try {
			tabuleiro = new Tabuleiro(larguraCompleta, alturaCompleta,
										larguraMaxima, alturaMaxima,
										fatorDimTabuleiro,
										nCelulasHorizontal, nCelulasVertical, fatoresMC);
		} catch (TabuleiroException e) {
			// A rejected board is only reported in a dialog; the method then returns null.
			JOptionPane.showMessageDialog(null, e);
		}
		
		return tabuleiro;
	}
	
	/**
	 * Pairs the i-th token of sleepMonstrinhos with the i-th token of indicesMonstrinhos: with "30
	 * 40", "1 2" and nMonstrinhos 2 it builds Monstrinho(jogo, "monstrinhos", 1, 30) and
	 * Monstrinho(jogo, "monstrinhos", 2, 40). Tokens beyond nMonstrinhos are ignored; too few
	 * throw NoSuchElementException, which ends the program through configurarJogo.
	 */
	private Personagem[] getMonstrinhosFase(Jogo jogo, Fase fase, String sleepMonstrinhos, 
	        				String indicesMonstrinhos, int nMonstrinhos) {
	    Personagem[] monstrinhos = new Personagem[nMonstrinhos];
	    StringTokenizer tokenizerSleep = new StringTokenizer(sleepMonstrinhos);
	    StringTokenizer tokenizerIndices = new StringTokenizer(indicesMonstrinhos);
	    
	    for (int i = 0; i < nMonstrinhos; i++) {
	        int sleepM = Integer.parseInt(tokenizerSleep.nextToken());
	        int indice = Integer.parseInt(tokenizerIndices.nextToken());
	        
	        monstrinhos[i] = new Monstrinho(jogo, "monstrinhos", indice, sleepM);
	    }
	    
	    return monstrinhos;
	}
	
	/**
	 * Always uses index 0 and the name "comecome"; only the sleep value varies by phase.
	 */
	private ComeCome getComeCome(Jogo jogo, Fase fase, int sleepComeCome) {
	    return new ComeCome(jogo, "comecome", 0, sleepComeCome);
	}
}
