package italo.comecome.a_estrela;

import italo.comecome.a_estrela.util.UtilitariosAEstrela;
import italo.comecome.logica.Fase;
import italo.comecome.personagem.Personagem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A* search over the board's cell grid from cInicial to cAlvo, moving in four directions. The
 * lists and cell scores are never reset, so a second executar call continues from the state the
 * first one left.
 */
public class AEstrela {

	private Fase fase;
	private CelulaAEstrela cInicial;
	private CelulaAEstrela cAlvo;
	private CelulaAEstrela celulas[][];
	private List<PosicaoAEstrela> listaAberta = new LinkedList<>();
	private List<PosicaoAEstrela> listaFechada = new LinkedList<>();

	public AEstrela(Fase fase, CelulaAEstrela cInicial, CelulaAEstrela cAlvo) {
		this.fase = fase;
		this.cInicial = cInicial;
		this.cAlvo = cAlvo;
		
		inicializar();
	}

	/**
	 * Returns null when the open list empties without reaching the target. Otherwise the path runs
	 * from the target back to the start, excluding the start, and is empty when start and target
	 * share a position.
	 */
	public CaminhoAEstrela executar() {
		CelulaAEstrela celula = null;
		
		listaAberta.add(cInicial.getPosicao());
		
		boolean encontrouCaminho = false;
		
		// The target is tested when it leaves the open list, not when it is discovered, so a
		// cheaper route found in the meantime can still replace its parent.
		while(!listaAberta.isEmpty() && !encontrouCaminho) {
			// Ordenar lista por F ascendente
			ordenaPorF(listaAberta);
			
			// Remover a celula de menor F da lista aberta
			PosicaoAEstrela posicao = listaAberta.remove(0);
			
			// Adicionar a celula selecionada na lista fechada
			listaFechada.add(posicao);
			
			// Movendo para a celula movida
			celula = celulas[posicao.getX()][posicao.getY()];
			
			// Verifica se a celula selecionada eh a celula alvo
			if(cAlvo.posicaoIgual(posicao)) {
				 encontrouCaminho = true;
			}
			else {
				// Todas as celulas vizinhas sem obstaculos e alcansaveis a partir dessa
				List<PosicaoAEstrela> vizinhas = this.getCelulasVizinhasSemObstaculo(posicao);
				// E agora vamos ordenar estas celulas vizinhas por F, percorremos elas
				ordenaPorF(vizinhas);
				for(PosicaoAEstrela p : vizinhas) {
					CelulaAEstrela cVizinha = celulas[p.getX()][p.getY()];
					// Se uma celula adjacente esta na lista fechada, nos a ignoramos
					if(estaNaListaFechada(cVizinha)) {
						continue;
					}
					
					int distAlvo = 
								(int) UtilitariosAEstrela.distancia(cVizinha, cAlvo);
					
					// Each step costs 10, and h is the distance truncated to int and then scaled
					// by 10. For example, a parent with g 20 gives 30, and a distance of 3.7 gives
					// h 30.
					int gNovo = celula.getG() + 10; // Distancia entre as celulas
					int hNovo = distAlvo * 10;
					// Se a celula adjacente ainda nao foi descoberta
					if(!estaNaListaAberta(cVizinha)) {
						listaAberta.add(p);
						
						cVizinha.setPai(posicao);
						cVizinha.setG(gNovo);
						cVizinha.setH(hNovo);
						
					} else {
						// The parent is replaced only on a strictly lower g, so on a tie the first
						// parent found is kept.
						if(gNovo < cVizinha.getG()) {
							cVizinha.setPai(posicao);
							cVizinha.setG(gNovo);
							cVizinha.setH(hNovo);
						}
					}
				}
			}
		}
		
		if(!encontrouCaminho) {
			return null;
		}
		
		// Restou somente recuperar o caminho percorrido
		CaminhoAEstrela caminhoAEstrela = new CaminhoAEstrela();
		List<CelulaAEstrela> caminho = new ArrayList<>();
		
		// Cells store their parent as a position, so each step back is resolved through the grid.
		while(!cInicial.posicaoIgual(celula.getPosicao())) {
			caminho.add(celula);
			celula = celulas[celula.getPai().getX()][celula.getPai().getY()];
		}
		
		caminhoAEstrela.setCaminho(caminho);
		
		return caminhoAEstrela;
	}
	
	private void inicializar() {
		int nCelulasH = fase.getTabuleiro().getNCelulasHorizontal();
		int nCelulasV = fase.getTabuleiro().getNCelulasVertical();
		// Indexed [x][y], with x running over the horizontal count. Every position read from the
		// lists must fall inside these bounds.
		celulas = new CelulaAEstrela[nCelulasH][nCelulasV];
		for(int i = 0; i < nCelulasH; i++) {
			for(int j = 0; j < nCelulasV; j++) {
				celulas[i][j] = new CelulaAEstrela(i, j);
			}
		}
	}
	
	private List<PosicaoAEstrela> getCelulasVizinhasSemObstaculo(PosicaoAEstrela posicao) {
		List<PosicaoAEstrela> celulasP = new LinkedList<>();
		int nCelulasH = fase.getTabuleiro().getNCelulasHorizontal();
		int nCelulasV = fase.getTabuleiro().getNCelulasVertical();
		// Pega todas as celulas vizinhas: deslocamento em x, deslocamento em y e codigo da direcao
		int vizinhas [][] = {
				{-1, 0, Personagem.TRAZ}, // Esquerda
				{0, 1, Personagem.BAIXO}, // Abaixo
				{1, 0, Personagem.FRENTE}, // Direita
				{0, -1, Personagem.CIMA} // Acima
		};
		
		for(int i = 0; i < vizinhas.length; i++) {
			
			int xP = posicao.getX();
			int yP = posicao.getY();
			
			int x = xP + vizinhas[i][0];
			int y = yP + vizinhas[i][1];
			int direcao = vizinhas[i][2];
			
			if(x >= 0 && y >= 0 && x < nCelulasH && y < nCelulasV) {
				// Checks the move out of the current cell, passing y before x. The direction codes
				// are what Fase receives, so each must stay paired with its offset above.
				if(fase.isCelulaLivre(yP, xP, direcao, false)) {
					celulasP.add(new PosicaoAEstrela(x, y));
				}
			}
		}
		return celulasP;
	}
	
	private boolean estaNaListaAberta(CelulaAEstrela celula) {
		for(PosicaoAEstrela p : listaAberta) {
			if(celula.posicaoIgual(p)) {
				return true;
			}	
		}
		return false;
	}
	
	private boolean estaNaListaFechada(CelulaAEstrela celula) {
		for(PosicaoAEstrela p : listaFechada) {
			if(isPosicoesIguais(p, celula.getPosicao())) {
				return true;
			}	
		}
		return false;
	}
	
	/**
	 * Both null throws. Exactly one null gives false.
	 */
	private boolean isPosicoesIguais(PosicaoAEstrela pC1, PosicaoAEstrela pC2) {
		if(pC1 != null && pC2 != null) {
			if(pC1.getX() == pC2.getX()
					&& pC1.getY() == pC2.getY()) {
					return true;
			}
			return false;	
		}
		if(pC1 == null && pC2 == null) {
			throw new RuntimeException("Erro: Posicao nula.");
		}
		return false;
		
	}
	
	/**
	 * Bubble sort on F read from the grid. It swaps only on strictly greater F, so equal-F
	 * positions keep their order, and that order decides ties in the search.
	 */
	public void ordenaPorF(List<PosicaoAEstrela> posicoes) {
		boolean ordenado = false;
		while(!ordenado) {
		ordenado = true;
		for(int i = 0; i < posicoes.size() -1; i++) {
			PosicaoAEstrela p1 = posicoes.get(i);
			PosicaoAEstrela p2 = posicoes.get(i+1);
			CelulaAEstrela c1 = celulas[p1.getX()][p1.getY()];
			CelulaAEstrela c2 = celulas[p2.getX()][p2.getY()];
			if(c1.getF() > c2.getF()) {
				posicoes.set(i, p2);
				posicoes.set(i + 1, p1);
				ordenado = false;
			}
		}
		}		
	}

}
