package italo.comecome;

import italo.comecome.gui.ContainerJogo;
import italo.comecome.logica.Jogo;
import italo.comecome.truque.Truque;
import italo.comecome.truque.TruqueListener;

public class HandlerTruqueMudarNumeroDeVidas implements TruqueListener {
	private Jogo jogo;
	private ContainerJogo container;

	public HandlerTruqueMudarNumeroDeVidas(Jogo jogo, ContainerJogo container){
		this.jogo = jogo;
		this.container = container;
	}
	
	@Override
	public void truqueCompleto(Truque truque) {
		char[] truqueValor = truque.getTruque();
		char[] truqueDigitadoValor = truque.getTruqueDigitado();
		
		try{
			// Analisando o truque
			String nVidasStr = "";
			// The trailing CORINGA positions of the pattern are read from the typed input as the life
			// count. For example, a pattern ending "??" typed as "...12" gives 12.
			int i = truqueValor.length - 1;
			while(truqueValor[i] == Truque.CORINGA){
				nVidasStr = truqueDigitadoValor[i] + nVidasStr;
				i--;
			}
			
			// Caso o número de vidas seja vazio, coloca número de vidas infinitas (oops.wav)
			if(nVidasStr.equals("")){
				container.playAudioClip("audio/oops.wav");
				jogo.setNVidas(Integer.MAX_VALUE);
				return;
			}
			
			// Verificando qual a quantidade de vidas
			int nVidas = Integer.parseInt(nVidasStr);
			
			// Verificando se é uma quantidade válida (oops.wav)
			if(nVidas > 0){
				container.playAudioClip("audio/oops.wav");
				jogo.setNVidas(nVidas);
			}
			
		}catch(NumberFormatException e){	
			
		}
		
	}

}
