/*
 * Holds the built-in setup used when Conf cannot read its files: fixed image and sound path lists,
 * lives, difficulty and three trick sequences, plus five ConfFase objects that each build one
 * phase. configurarJogo sets figura, audio and jogo in the same order and with the same trick keys
 * as Conf, then asks each ConfFase in array order for its Fase. One instance is created in the
 * static initializer and shared through getInstance.
 */
package italo.comecome.conf;

import italo.comecome.audio.Audio;
import italo.comecome.gui.figura.Figura;
import italo.comecome.logica.Fase;
import italo.comecome.logica.Jogo;
import italo.comecome.logica.TabuleiroException;
import italo.comecome.truque.Truque;

import javax.swing.JOptionPane;

/*
	Classe responsavel por recuperar todos os dados de um comeCome 
	
	que serao necessarios para eu inicializar a partida
*/
class ConfPadrao {
	/**
	 * Assigned in the static block, which runs after CONF_FASES is built because static
	 * initializers run in textual order.
	 */
	private static ConfPadrao conf;
	
	public static final int NUMERO_DE_VIDAS = 5;
	
	public static final int DIFICULDADE = 4;
	
	/**
	 * Trick sequences as character arrays; spaces and question marks count as characters of the
	 * sequence like any other.
	 */
	public static final char[] TRUQUE_ATRAVESSAR_PAREDES = 
		{'a','t','r','a','v','e','s','s','a','r',' ','p','a','r','e','d','e','s'};
	
	public static final char[] TRUQUE_MUDAR_DE_FASE = {'f','a','s','e','?'};

	public static final char[] TRUQUE_MUDAR_NUMERO_DE_VIDAS = {'v','i','d','a','s','?','?','?'};
	
	// caminhos das imagens
	public static final String[] CAMINHOS_IMAGENS = { 
		// menu
		"img/menu/1.gif", "img/menu/2.gif", "img/menu/3.gif",
		"img/menu/2/1/1.gif", "img/menu/2/1/2.gif", "img/menu/2/1/3.gif",
		"img/menu/2/1/4.gif",
		"img/menu/2/2/1.gif", "img/menu/2/2/2.gif", "img/menu/2/2/3.gif",
		"img/menu/2/2/4.gif",
		"img/mensagens/vidas/1.gif","img/mensagens/vidas/2.gif",
		"img/mensagens/vidas/3.gif","img/mensagens/vidas/4.gif",
		"img/mensagens/gameover.gif", "img/mensagens/passou.gif",
		"img/mensagens/zerou.gif", "img/mensagens/pausa.gif",
		// tabuleiros
		"img/tabuleiro/1.gif", "img/tabuleiro/2.gif",
		"img/tabuleiro/3.gif", "img/tabuleiro/4.gif",
		"img/tabuleiro/5.gif",
		// imagens Come Come
		"img/comecome/frente/1.gif", "img/comecome/frente/2.gif",
		"img/comecome/frente/3.gif", "img/comecome/baixo/1.gif",
		"img/comecome/baixo/2.gif", "img/comecome/baixo/3.gif",
		"img/comecome/traz/1.gif",   "img/comecome/traz/2.gif",
		"img/comecome/traz/3.gif",   "img/comecome/cima/1.gif",
		"img/comecome/cima/2.gif",   "img/comecome/cima/3.gif",
		// imagens Monstrinhos Fortes
		"img/monstrinhos/forte/1/1.gif", "img/monstrinhos/forte/1/2.gif",
		"img/monstrinhos/forte/1/3.gif",   "img/monstrinhos/forte/2/1.gif",
		"img/monstrinhos/forte/2/2.gif",   "img/monstrinhos/forte/2/3.gif",
		"img/monstrinhos/forte/3/1.gif",   "img/monstrinhos/forte/3/2.gif",
		"img/monstrinhos/forte/3/3.gif",   "img/monstrinhos/forte/4/1.gif",
		"img/monstrinhos/forte/4/2.gif",   "img/monstrinhos/forte/4/3.gif",
		"img/monstrinhos/forte/5/1.gif",   "img/monstrinhos/forte/5/2.gif",
		"img/monstrinhos/forte/5/3.gif",   "img/monstrinhos/forte/6/1.gif",
		"img/monstrinhos/forte/6/2.gif",   "img/monstrinhos/forte/6/3.gif",
		// imagens Monstrinhos Fracos
		"img/monstrinhos/fraco/1.gif",   "img/monstrinhos/fraco/2.gif",
		"img/monstrinhos/fraco/3.gif",   "img/monstrinhos/meiofraco/1.gif",
		"img/monstrinhos/meiofraco/2.gif",   "img/monstrinhos/meiofraco/3.gif",
		"img/monstrinhos/muitofraco/1.gif",   "img/monstrinhos/muitofraco/2.gif",
		"img/monstrinhos/muitofraco/3.gif"   
		};
		
		// caminhos dos audios
		private static final String[] CAMINHOS_SONS = { "audio/comeu.wav", 
			"audio/comeubg.wav",
			"audio/passou.wav",
			"audio/zerou.wav",
			"audio/gameover.wav", 
			"audio/ooh.wav",
			"audio/oops.wav",
			"audio/risadamaligna.wav",
			"audio/atravessarparedes.wav",
			"audio/naoatravessarparedes.wav",
			"audio/woody.wav",
			"audio/fase/1.wav",
			"audio/fase/2.wav",
			"audio/fase/3.wav",
			"audio/fase/4.wav",
			"audio/fase/5.wav",
			"audio/vida/1.wav",
			"audio/vida/2.wav",
			"audio/vida/3.wav",
			"audio/vida/4.wav" };
			
		/**
		 * Array position decides phase order: slot 0 becomes the first Fase in jogo, and the array
		 * length, five, sets the phase count instead of any property.
		 */
		private static final ConfFase[] CONF_FASES = new ConfFase[] { new ConfFase1(),
			new ConfFase2(),
			new ConfFase3(),
			new ConfFase4(),
			new ConfFase5() };
	
	static {
		conf = new ConfPadrao();
	}
	
	public static ConfPadrao getInstance() {
		return conf;
	}
	
	public void configurarJogo(Jogo jogo, Figura figura, Audio audio,
								int larguraTela, int alturaTela) {
		// Unlike Conf, failures here are only reported: the program keeps running, and whatever
		// was set before the failure stays set, so jogo may end up without phases.
		try {
			figura.inicializar(CAMINHOS_IMAGENS);
			audio.inicializar(CAMINHOS_SONS);
			jogo.setNVidas(NUMERO_DE_VIDAS);
			jogo.setNVidasConf(NUMERO_DE_VIDAS);
			jogo.setDificuldade(DIFICULDADE);
			jogo.getTruquesJogo().put(
				Jogo.CHAVE_TRUQUE_ATRAVESSAR_PAREDES, new Truque(TRUQUE_ATRAVESSAR_PAREDES));
			jogo.getTruquesJogo().put(
				Jogo.CHAVE_TRUQUE_MUDAR_DE_FASE, new Truque(TRUQUE_MUDAR_DE_FASE));
			jogo.getTruquesMenuJogo().put(
				Jogo.CHAVE_TRUQUE_MUDAR_NUMERO_DE_VIDAS, new Truque(TRUQUE_MUDAR_NUMERO_DE_VIDAS));
			jogo.setFases(getFases(jogo, larguraTela, alturaTela));
		}
		catch(TabuleiroException e) {
			// The exception itself is the dialog message, so its toString text is shown.
			JOptionPane.showMessageDialog(null, e, "Falha na Configuração", JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e) {
			JOptionPane.showMessageDialog(null, e, "Falha na Configuração", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	private Fase[] getFases(Jogo jogo, int larguraTela, int alturaTela) throws TabuleiroException {
		// Each ConfFase gets the same jogo and screen size; a TabuleiroException from any of them
		// stops the loop, and setFases is never called.
		Fase[] fases = new Fase[CONF_FASES.length];
		
		for(int i = 0; i < fases.length; i++) {
			fases[i] = CONF_FASES[i].getFase(jogo, larguraTela, alturaTela);
		}
		
		return fases;
	}


}
