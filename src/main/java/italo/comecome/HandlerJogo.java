package italo.comecome;

import italo.comecome.entrada.Entrada;
import italo.comecome.gui.ContainerJogo;
import italo.comecome.gui.desenho.DesenhoMenu;
import italo.comecome.gui.desenho.DesenhoTabuleiro;
import italo.comecome.logica.Fase;
import italo.comecome.logica.Jogo;
import italo.comecome.logica.JogoListener;
import italo.comecome.logica.Tabuleiro;
import italo.comecome.personagem.ComeCome;
import italo.comecome.personagem.Monstrinho;
import italo.comecome.personagem.Personagem;
import italo.comecome.thread.Gerenciador;
import italo.comecome.truque.Truque;
import italo.comecome.utilitarios.Utilitarios;

/**
 * Receives the game's lifecycle events. One DesenhoTabuleiro and one HandleFase are held per fase,
 * in the same order as jogo.getFases(). That is why getIndiceFaseAtual() indexes both arrays.
 */
public class HandlerJogo implements JogoListener {
	private ContainerJogo container;
	private Entrada entrada;
	private DesenhoTabuleiro[] desenhosTabuleiro;
	private DesenhoMenu desenhoMenu;
	private HandleFase[] handleFases;
	private HandlerEntradaJogo handlerEntradaJogo;
	private HandlerEntradaMenuJogo handlerEntradaMenuJogo;
	private HandlerTruqueAtravessarParedes handlerTruqueAtravessarParedes;
	private HandlerTruqueMudarDeFase handlerTruqueMudarDeFase;
	private volatile boolean jogoParado = false;
	
	public HandlerJogo(ContainerJogo container, Entrada entrada){
		this.container = container;
		this.entrada = entrada;
	}
	
	@Override
	public void iniciar(Jogo jogo){
		// Configura os handler das fases
		configurarFases(jogo);
		
		// Configura o desenho do menu
		desenhoMenu = new DesenhoMenu(container);
		
		// Configura o handler da entrada do jogo
		handlerEntradaJogo = new HandlerEntradaJogo(jogo);
		
		// Configura o handler da entrada do menu do jogo
		handlerEntradaMenuJogo = new HandlerEntradaMenuJogo(entrada,desenhoMenu,jogo,container);
		
		// Configura o handler do truque de atravessar paredes
		handlerTruqueAtravessarParedes = new HandlerTruqueAtravessarParedes(jogo,container);
		
		// Configura o handler do truque de mudar de fase
		handlerTruqueMudarDeFase = new HandlerTruqueMudarDeFase(jogo);
		
		// Adiciona o handler da entrada do menu de novo jogo
		entrada.addTecladoListener(handlerEntradaMenuJogo);
		
		// Retorna os truques do jogo
		Truque truqueAtravessarParedes = jogo.getTruquesJogo().get(Jogo.CHAVE_TRUQUE_ATRAVESSAR_PAREDES);
		// Both keys must be in the map, or get gives null and adding the listener throws.
		Truque truqueMudarDeFase = jogo.getTruquesJogo().get(Jogo.CHAVE_TRUQUE_MUDAR_DE_FASE);
		
		// Adiciona os listeners dos truques do jogo
		truqueAtravessarParedes.addTruqueListener(handlerTruqueAtravessarParedes);
		truqueMudarDeFase.addTruqueListener(handlerTruqueMudarDeFase);
	}
	
	@Override
	public void startar(Jogo jogo){
		// Configurando o jogo no gerenciador
		Gerenciador.getInstance().iniciarNovoJogo(jogo);
		
		// Iniciando o jogo
		Gerenciador.getInstance().startJogo();
	}

	@Override
	public void executar(Jogo jogo){
		// Adiciona os listeners no jogo
		addListeners(jogo);
		
		// Roda o jogo
		while(!jogo.isFimJogo()){
			// Each pass runs the current fase, then blocks in waitJogo. It resumes when
			// notificarJogo is called from perdeu, mudarDeFase or zerou. The loop ends once
			// isFimJogo is true.
			executarFaseAtual(jogo);
			Gerenciador.getInstance().waitJogo();
		}
		
		// Limpando a memória
		finalizar(jogo);
	}
	
	@Override
	public void finalizar(Jogo jogo){
		// Removendo os listeners das fases do jogo
		removeListeners(jogo);
		
		// Reinicializa o jogo
		jogo.iniciar();
	}
	
	@Override
	public void sair(Jogo jogo){
		// Removendo o listener de entrada
		entrada.removeEntradaListener();
		
		// Encerrando o jogo
		container.finalizar();
	}
	
	@Override
	public void continuarExecucao(Jogo jogo){
		// Resuming only acts while the fase is executing. Otherwise it does nothing.
		if(!jogo.getFaseAtual().isExecutando()){
			return;
		}
		
		// Continuando a thread dos personagens
		ComeCome comecome = jogo.getFaseAtual().getComeCome();
		Personagem[] monstrinhos = jogo.getFaseAtual().getMonstrinhos();
		comecome.continuarExecucao();
		for(Personagem monstrinho : monstrinhos){
			((Monstrinho) monstrinho).continuarExecucao();
		}
		
		// Apagando a mensagem
		desenhosTabuleiro[jogo.getIndiceFaseAtual()].apagarMensagem();
	}

	@Override
	public void pararExecucao(Jogo jogo){
		// Pausing likewise does nothing unless the fase is executing.
		if(!jogo.getFaseAtual().isExecutando()){
			return;
		}
		
		// Parando a thread dos personagens
		ComeCome comecome = jogo.getFaseAtual().getComeCome();
		Personagem[] monstrinhos = jogo.getFaseAtual().getMonstrinhos();
		comecome.pararExecucao();
		for(Personagem monstrinho : monstrinhos){
			((Monstrinho) monstrinho).pararExecucao();
		}

		// Desenhando a mensagem
		String msg = "img/mensagens/pausa.gif";
		// The pause image is a third of the board width and a fifth of its height. For example, a
		// 600x450 board gives 200x90, using integer division.
		int larguraMsg = jogo.getFaseAtual().getTabuleiro().getLarguraTabuleiro() * 1 / 3;
		int alturaMsg = jogo.getFaseAtual().getTabuleiro().getAlturaTabuleiro() * 1 / 5;
		DesenhoTabuleiro desenhoTabuleiro = desenhosTabuleiro[jogo.getIndiceFaseAtual()];
		desenhoTabuleiro.desenharMensagem(msg, larguraMsg, alturaMsg);
	}
	
	@Override
	public void perdeu(Jogo jogo){
		// The life is taken before the check, so losing the last life leaves 0 and goes to
		// gameover.
		jogo.setNVidasAtual(jogo.getNVidasAtual() - 1);
		int nVidas = jogo.getNVidasAtual();
		
		if(nVidas > 0){
			// Desenhando mensagem de vidas restantes
			DesenhoTabuleiro desenhoTabuleiro = desenhosTabuleiro[jogo.getIndiceFaseAtual()];
			// The file name comes from the remaining count, e.g. 2 gives img/mensagens/vidas/2.gif
			// and audio/vida/2.wav. A file must exist for every count that can occur.
			String msg = "img/mensagens/vidas/" + nVidas + ".gif";
			int larguraMsg = jogo.getFaseAtual().getTabuleiro().getLarguraTabuleiro() * 3 / 4;
			int alturaMsg = jogo.getFaseAtual().getTabuleiro().getAlturaTabuleiro() * 1 / 5;
			desenhoTabuleiro.desenharMensagem(msg, larguraMsg, alturaMsg);
			
			// Tocando o audio de aviso
			container.playAudioClip("audio/ooh.wav");
			// The sleeps let each clip play before the next step, about 4 s in total. They block
			// the calling thread.
			Utilitarios.sleep(500);
			container.playAudioClip("audio/vida/" + nVidas + ".wav");
			Utilitarios.sleep(3500);
			
			// Apagando a mensagem de vidas restantes
			desenhoTabuleiro.apagarMensagem();
			
			// Reiniciando a fase atual
			jogo.getFaseAtual().reiniciar();
			
		}else{
			// Encerrando o jogador
			jogo.gameover();
			
			// Esperando confirmação para reiniciar o jogo
			while(!jogoParado);
			
			// Voltando para dentro do método executar
			Gerenciador.getInstance().notificarJogo();
		}
	}
	
	@Override
	public void mudarDeFase(Jogo jogo, int nFase){
		// Mudando o índice da fase atual
		jogo.setIndiceFaseAtual(nFase);
		
		// The index is changed before the end check. Advancing past the last fase therefore leads
		// to zerou.
		if(jogo.isFimJogo()){
			// Zerou o jogo
			jogo.zerou();
			
		}else{
			// Esperando confirmação para reiniciar o jogo
			while(!jogoParado);
			
			// Voltando para dentro do método executar
			Gerenciador.getInstance().notificarJogo();
		}
	}
	
	@Override
	public void passou(Jogo jogo){
		// Desenhando mensagem de fase completa
		DesenhoTabuleiro desenhoTabuleiro = desenhosTabuleiro[jogo.getIndiceFaseAtual()];
		String msg = "img/mensagens/passou.gif";
		int larguraMsg = jogo.getFaseAtual().getTabuleiro().getLarguraTabuleiro() * 3 / 4;
		int alturaMsg = jogo.getFaseAtual().getTabuleiro().getAlturaTabuleiro() * 1 / 5;
		desenhoTabuleiro.desenharMensagem(msg, larguraMsg, alturaMsg);
		
		// Tocando o audio de aviso
		container.playAudioClip("audio/passou.wav");
		Utilitarios.sleep(3000);
		
		// Apagando a mensagem de fase completa
		desenhoTabuleiro.apagarMensagem();
		
		// Indo para a próxima fase
		mudarDeFase(jogo, jogo.getIndiceFaseAtual() + 1);
	}
	
	@Override
	public void zerou(Jogo jogo){
		// Desenhando mensagem de jogo zerado
		DesenhoTabuleiro desenhoTabuleiro = desenhosTabuleiro[jogo.getIndiceFaseAtual() - 1];
		String msg = "img/mensagens/zerou.gif";
		int larguraMsg = jogo.getFaseAtual().getTabuleiro().getLarguraTabuleiro() * 3 / 4;
		int alturaMsg = jogo.getFaseAtual().getTabuleiro().getAlturaTabuleiro() * 1 / 2;
		desenhoTabuleiro.desenharMensagem(msg, larguraMsg, alturaMsg);
		
		// Tocando o audio de zerou
		container.playAudioClip("audio/woody.wav");
		Utilitarios.sleep(3000);
		container.playAudioClip("audio/zerou.wav");
		Utilitarios.sleep(3000);
		
		// Apagando a mensagem de jogo zerado
		desenhoTabuleiro.apagarMensagem();
		
		// Esperando confirmação para reiniciar o jogo
		while(!jogoParado);
		
		// Voltando para dentro do método executar
		Gerenciador.getInstance().notificarJogo();
	}
	
	@Override
	public void gameover(Jogo jogo){
		// Desenhando mensagem de game over
		DesenhoTabuleiro desenhoTabuleiro = desenhosTabuleiro[jogo.getIndiceFaseAtual()];
		String msg = "img/mensagens/gameover.gif";
		int larguraMsg = jogo.getFaseAtual().getTabuleiro().getLarguraTabuleiro() * 3 / 4;
		int alturaMsg = jogo.getFaseAtual().getTabuleiro().getAlturaTabuleiro() * 1 / 2;
		desenhoTabuleiro.desenharMensagem(msg, larguraMsg, alturaMsg);
		
		// Tocando o audio de game over
		container.playAudioClip("audio/risadamaligna.wav");
		Utilitarios.sleep(5000);
		container.playAudioClip("audio/gameover.wav");
		Utilitarios.sleep(3000);
		
		// Apagando a mensagem de game over
		desenhoTabuleiro.apagarMensagem();
	}

	/**
	 * jogoParado is false while the fase runs and true once iniciar returns. The waits in perdeu,
	 * mudarDeFase and zerou depend on this order.
	 */
	private void executarFaseAtual(Jogo jogo){
		// Fase em execução
		jogoParado = false;
		
		// Configurando a entrada handler da entrada do jogo
		handlerEntradaJogo.iniciar();
		
		// Desenhando o tabuleiro da fase atual
		desenhosTabuleiro[jogo.getIndiceFaseAtual()].apagarMensagem();
		
		// Iniciando a fase atual
		jogo.getFaseAtual().iniciar();
		
		// Fase encerrada
		jogoParado = true;
	}
	
	/**
	 * Board geometry is copied from each Tabuleiro once, here. Later size changes to a Tabuleiro
	 * do not reach its drawing.
	 */
	private void configurarFases(Jogo jogo){
		// Obtendo o tamanho e a quantidade de fases do jogo
		Fase[] fases = jogo.getFases();
		
		// Instanciando os handlers das fases
		handleFases = new HandleFase[fases.length];
		
		// Instanciando os desenhos das fases
		desenhosTabuleiro = new DesenhoTabuleiro[fases.length];
		
		for(int i = 0; i < fases.length; i++){
			// Obtendo a fase atual
			Fase faseAtual = fases[i];

			// Obtendo o tabuleiro da fase atual
			Tabuleiro tabuleiro = faseAtual.getTabuleiro();
			
			// Obtendo as dimensões do tabuleiro da fase atual
			int x1 = tabuleiro.getX1();
			int y1 = tabuleiro.getY1();
			int largura = tabuleiro.getLarguraTabuleiro();
			int altura = tabuleiro.getAlturaTabuleiro();
			int larguraCelula = tabuleiro.getLarguraCelula();
			int alturaCelula = tabuleiro.getAlturaCelula();
			
			// Instanciando o desenho do tabuleiro da fase atual
			desenhosTabuleiro[i] = new DesenhoTabuleiro(container, x1,
					y1, largura, altura, larguraCelula, alturaCelula);
			
			// Instanciando o handler da fase atual
			handleFases[i] = new HandleFase(container, desenhosTabuleiro[i]);
		}
	}
	
	private void addListeners(Jogo jogo){
		// Adicionando os handlers nas fases do jogo
		Fase[] fases = jogo.getFases();
		// Handler i is paired with fase i. removeListeners uses the same pairing, so it removes
		// the same objects.
		for(int i = 0; i < fases.length; i++){
			fases[i].addFaseListener(handleFases[i]);
		}

		// Adicionando o handler da entrada do usuario
		entrada.addTecladoListener(handlerEntradaJogo);
	}
	
	private void removeListeners(Jogo jogo){
		// Removendo os handlers das fases do jogo
		Fase[] fases = jogo.getFases();
		for(int i = 0; i < fases.length; i++){
			fases[i].removeFaseListener(handleFases[i]);
		}

		// Removendo o handler da entrada do usuario
		entrada.removeTecladoListener(handlerEntradaJogo);
	}
}
