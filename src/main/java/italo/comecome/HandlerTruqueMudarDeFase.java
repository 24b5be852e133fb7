package italo.comecome;

import italo.comecome.logica.Jogo;
import italo.comecome.truque.Truque;
import italo.comecome.truque.TruqueListener;

public class HandlerTruqueMudarDeFase implements TruqueListener {
	private Jogo jogo;
	
	public HandlerTruqueMudarDeFase(Jogo jogo){
		this.jogo = jogo;
	}
	
	@Override
	public void truqueCompleto(Truque truque) {
		// Obtendo o número da fase a ser ir e mudando de fase;
		try{
			char[] truqueDigitado = truque.getTruqueDigitado();
			// Only the last typed character counts, read as a one-based number: '3' goes to index
			// 2. A non-digit is ignored, and '0' gives -1, which is rejected. This limits targets
			// to fases 1 to 9.
			int nFase = Integer.parseInt(String.valueOf(truqueDigitado[truqueDigitado.length - 1])) - 1;
			// Choosing the fase already running does nothing.
			if(nFase >= 0 && nFase < jogo.getFases().length && nFase != jogo.getIndiceFaseAtual()){
				jogo.getFaseAtual().getComeCome().setMudarFase(true);
				// Wakes the paused come-come, so that its thread sees mudarFase and ends.
				jogo.getFaseAtual().getComeCome().notificar();
				jogo.getFaseAtual().finalizar();
				jogo.mudarDeFase(nFase);
			}
		}catch(NumberFormatException e){
			
		}
		
	}

}
