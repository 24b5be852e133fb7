package italo.comecome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.Test;

/**
 * The cheats typed while paused: walking through walls (job 15) and changing phase (job 16).
 */
class TruquesJogoTest {

	@Test
	void truquesDigitadosNaPausa() throws Exception {
		Partida partida = new Partida();
		partida.comecar();
		partida.digitar("atravessar paredes");
		assertFalse(partida.jogo.isAtravessarParedes());

		// Paused before a monster can come out and catch the come-come.
		partida.pausar();
		partida.digitar("atravessar paredes");
		assertTrue(partida.jogo.isAtravessarParedes());
		partida.digitar("atravessar paredes");
		assertFalse(partida.jogo.isAtravessarParedes());

		partida.digitar("fase9fase1");
		assertEquals(0, partida.jogo.getIndiceFaseAtual());
		partida.digitar("fase3");
		assertEquals(2, partida.jogo.getIndiceFaseAtual());
		partida.esperarSoltos();
		assertFalse(partida.jogo.getFases()[0].isExecutando());
	}
}
