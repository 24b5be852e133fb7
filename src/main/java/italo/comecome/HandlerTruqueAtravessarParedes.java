/*
 * Handles the completed wall-crossing cheat by checking whether it ended active, playing one of
 * two audio clips, and storing that flag in the game.
 */
package italo.comecome;

import italo.comecome.gui.ContainerJogo;
import italo.comecome.logica.Jogo;
import italo.comecome.truque.Truque;
import italo.comecome.truque.TruqueListener;

public class HandlerTruqueAtravessarParedes implements TruqueListener {
	private Jogo jogo;
	private ContainerJogo container;
	
	public HandlerTruqueAtravessarParedes(Jogo jogo, ContainerJogo container){
		this.jogo = jogo;
		this.container = container;
	}
	
	/**
	 * Any status other than TRUQUE_ATIVO counts as off, so walls block again.
	 */
	@Override
	public void truqueCompleto(Truque truque){
		// Verificando a opção escolhida
		boolean atravessarParedes = truque.getStatus() == Truque.TRUQUE_ATIVO;
		
		// Tocando o audio de aviso
		container.playAudioClip(atravessarParedes?
				"audio/atravessarparedes.wav":"audio/naoatravessarparedes.wav");
		
		// Atualizando o jogo
		jogo.setAtravessarParedes(atravessarParedes);
	}
}
