package italo.comecome;

import static org.junit.jupiter.api.Assertions.assertEquals;

import italo.comecome.personagem.Monstrinho;

import java.awt.Color;
import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

/**
 * A strong monster catches the come-come: a life is lost and the phase restarts with its pellets
 * as they were; after the last one, game over and the main menu, which starts a new game (job 13).
 */
class PerderTest {

	private void pegar(Partida partida, int vidasRestantes) throws InterruptedException {
		Monstrinho monstrinho = (Monstrinho) partida.fase().getMonstrinhos()[0];
		Partida.esperar("caught", () -> {
			monstrinho.setPosicao(partida.fase().getComeCome().getPosicao());
			return partida.jogo.getNVidasAtual() == vidasRestantes;
		});
	}

	@Test
	void perdeVidasAteOFimDoJogo() throws Exception {
		Partida partida = new Partida();
		partida.digitar("vidas002");
		partida.jogar();

		pegar(partida, 1);
		int bolinhas = partida.fase().getNBolinhas();
		Partida.esperar("lives message", () -> new Color(255, 60, 0).equals(partida.corNoCentro()));
		partida.esperarSoltos();
		assertEquals(bolinhas, partida.fase().getNBolinhas());

		pegar(partida, 0);
		Partida.esperar("game over message", () -> new Color(140, 0, 0).equals(partida.corNoCentro()));
		Partida.esperar("main menu", () -> "img/menu/1.gif".equals(partida.menu()));

		partida.tecla(KeyEvent.VK_ENTER);
		Partida.esperar("new game", () -> partida.fase().isExecutando());
		assertEquals(2, partida.jogo.getNVidasAtual());
		assertEquals(partida.fase().getNBolinhasIniciais(), partida.fase().getNBolinhas(), 2);
	}
}
