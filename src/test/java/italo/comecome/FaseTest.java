/*
 * Tests movement and eating on a fresh FaseMontada per test, setting and stepping characters by
 * hand with no threads. Positions are in 56-pixel cells and one step is 14 pixels, so an offset of
 * 14, 28 or 42 puts a character a quarter, half or three quarters of the way to the next cell.
 */
package italo.comecome;

import static italo.comecome.FaseMontada.CELULA;
import static italo.comecome.FaseMontada.colocar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import italo.comecome.personagem.ComeComeIMP;
import italo.comecome.personagem.Monstrinho;
import italo.comecome.personagem.Posicao;

import org.junit.jupiter.api.Test;

/**
 * The rules of play on the board of conf/fases/1: walls, the wrap, eating and catching.
 */
class FaseTest {

	private final FaseMontada m = new FaseMontada();

	@Test
	void paredesEPortaDaCasa() {
		colocar(m.comecome, 5, 6, 0, 4);
		assertFalse(m.comecome.podeMover());
		colocar(m.comecome, 5, 6, 0, 2);
		assertTrue(m.comecome.podeMover());
		// Between two cells a move goes on whatever lies ahead.
		colocar(m.comecome, 5, 6, 14, 4);
		assertTrue(m.comecome.podeMover());

		// The door's top edge is closed to the come-come and to a strong monster, not to an eaten one.
		colocar(m.comecome, 5, 3, 0, 2);
		assertFalse(m.comecome.podeMover());
		colocar(m.monstrinho, 5, 3, 0, 2);
		assertFalse(m.monstrinho.podeMover());
		m.monstrinho.setEstado(Monstrinho.MUITO_FRACO);
		assertTrue(m.monstrinho.podeMover());
	}

	@Test
	void atravessarParedesParaNasBordas() {
		// Even with wall crossing on, some moves stay blocked: (11, 6) facing 1 and (0, 0) facing
		// 4, while (11, 4), on the wrapping row, stays open.
		m.jogo.setAtravessarParedes(true);
		colocar(m.comecome, 5, 6, 0, 4);
		assertTrue(m.comecome.podeMover());
		colocar(m.comecome, 11, 6, 0, 1);
		assertFalse(m.comecome.podeMover());
		colocar(m.comecome, 0, 0, 0, 4);
		assertFalse(m.comecome.podeMover());
		colocar(m.comecome, 11, 4, 0, 1);
		assertTrue(m.comecome.podeMover());
	}

	@Test
	void linhaDoMeioDaAVolta() {
		colocar(m.comecome, 11, 4, 0, 1);
		m.comecome.mover();
		// One step adds 14 pixels; the next step reaches 12 cells, 672, and wraps to 0.
		assertEquals(11 * CELULA + 14, m.comecome.getPosicao().getX());
		m.comecome.mover();
		assertEquals(0, m.comecome.getPosicao().getX());

		colocar(m.comecome, 0, 4, 0, 3);
		m.comecome.mover();
		m.comecome.mover();
		assertEquals(11 * CELULA, m.comecome.getPosicao().getX());

		// Other rows do not wrap.
		Posicao p = m.fase.criarPosicaoNova(1, new Posicao(11 * CELULA + 14, 6 * CELULA));
		// Off row 4 the same step takes 11 * 56 + 14 on to 644, with no wrap.
		assertEquals(11 * CELULA + 28, p.getX());
	}

	@Test
	void comeAsBolinhasDoCentroEDoMeioDoCaminho() {
		ComeComeIMP regras = new ComeComeIMP(m.jogo);
		int inicial = m.fase.getNBolinhas();

		colocar(m.comecome, 5, 6, 14, 1);
		// The pellet grid has two entries per cell, so cell 5 of row 6 is [12][10] and the halfway
		// point to cell 6 is [12][11].
		regras.comer(m.comecome);
		assertFalse(m.fase.getBolinhas()[12][10]);
		colocar(m.comecome, 5, 6, 28, 1);
		regras.comer(m.comecome);
		// Eating the same spot twice lowers the count only once, which the check for inicial - 2
		// relies on.
		regras.comer(m.comecome);
		assertFalse(m.fase.getBolinhas()[12][11]);
		assertEquals(inicial - 2, m.fase.getNBolinhas());

		colocar(m.comecome, 3, 6, 42, 2);
		regras.comer(m.comecome);
		assertFalse(m.fase.getBolinhas()[12][6]);
		assertFalse(regras.ganhou(m.comecome));
	}

	@Test
	void monstrinhoForteNaDistanciaPegaOComeCome() {
		ComeComeIMP regras = new ComeComeIMP(m.jogo);
		colocar(m.comecome, 5, 6, 0, 1);
		colocar(m.monstrinho, 5, 6, 42, 1);
		// The catch reach lies between 28 and 42 pixels: half a cell catches, three quarters does
		// not.
		assertFalse(regras.monstrinhoPegou(m.comecome));
		colocar(m.monstrinho, 5, 6, 28, 1);
		assertTrue(regras.monstrinhoPegou(m.comecome));
	}
}
