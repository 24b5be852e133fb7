package italo.comecome;

import static italo.comecome.FaseMontada.CELULA;
import static italo.comecome.FaseMontada.colocar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import italo.comecome.logica.FaseListener;
import italo.comecome.personagem.ComeComeIMP;
import italo.comecome.personagem.Monstrinho;
import italo.comecome.personagem.MonstrinhoIMP;
import italo.comecome.personagem.Personagem;
import italo.comecome.personagem.Posicao;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The big pellet and the monsters' rules (jobs 10 and 11) on the board of conf/fases/1.
 */
class MonstrinhoTest {

	private final FaseMontada m = new FaseMontada();
	private final MonstrinhoIMP regras = new MonstrinhoIMP(m.jogo);

	@Test
	void bolinhaGrandeEnfraqueceOsMonstrinhosPorUmTempo() {
		m.fase.comerBolinha(0, 0);
		assertEquals(m.fase.getNBolinhasGrandesIniciais() - 1, m.fase.getNBolinhasGrandes());
		for (Personagem p : m.fase.getMonstrinhos()) {
			assertEquals(Monstrinho.FRACO, ((Monstrinho) p).getEstado());
		}

		for (int passo = 1; passo <= 101; passo++) {
			regras.tratarEstado(m.monstrinho);
			int esperado = passo <= 50 ? Monstrinho.FRACO : passo <= 100 ? Monstrinho.MEIO_FRACO : Monstrinho.FORTE;
			assertEquals(esperado, m.monstrinho.getEstado(), "step " + passo);
		}
	}

	@Test
	void monstrinhoFracoTocadoEComidoVoltaSozinhoPelaPorta() {
		m.monstrinho.setEstado(Monstrinho.FRACO);
		colocar(m.comecome, 5, 6, 0, 1);
		colocar(m.monstrinho, 5, 6, 28, 3);
		assertFalse(new ComeComeIMP(m.jogo).monstrinhoPegou(m.comecome));
		assertEquals(Monstrinho.MUITO_FRACO, m.monstrinho.getEstado());

		List<Posicao> entradas = new ArrayList<>();
		m.fase.addFaseListener((FaseListener) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { FaseListener.class }, (proxy, metodo, args) -> {
					if (metodo.getName().equals("entrarNaCasa")) {
						entradas.add(m.monstrinho.getPosicao());
					}
					return null;
				}));
		colocar(m.comecome, 11, 8, 0, 1);
		// From where it was eaten, the game's own moves take it to the door: the walk is random,
		// and 5000 mini-cell steps leave it lost only on a maze that traps it.
		for (int passo = 0; passo < 5000 && m.monstrinho.getEstado() == Monstrinho.MUITO_FRACO; passo++) {
			regras.mover(m.monstrinho);
		}

		// In through the door cell below, out again, strong.
		assertEquals(1, entradas.size());
		assertEquals(5 * CELULA, entradas.get(0).getX());
		assertEquals(4 * CELULA, entradas.get(0).getY());
		assertEquals(Monstrinho.FORTE, m.monstrinho.getEstado());
		assertTrue(m.monstrinho.getPosicao().getY() < 3 * CELULA);
	}

	@Test
	void pertoNaDificuldade4SegueOCaminhoAEstrela() {
		colocar(m.comecome, 2, 6, 0, 1);
		colocar(m.monstrinho, 2, 4, 0, 1);
		m.jogo.setDificuldade(3);
		regras.mover(m.monstrinho);
		// The straight way down is a wall.
		assertEquals(Personagem.BAIXO, m.monstrinho.getNovaDirecao());

		colocar(m.monstrinho, 2, 4, 0, 1);
		m.jogo.setDificuldade(4);
		regras.mover(m.monstrinho);
		assertEquals(Personagem.FRENTE, m.monstrinho.getNovaDirecao());
		assertEquals(4, m.monstrinho.getCaminhoAEstrela().size());
		assertTrue(m.desenho.getCaminhosAEstrela().get(m.monstrinho.getId()).isMostrar());

		// In the come-come's own cell there is no path to take: it heads for it.
		colocar(m.monstrinho, 2, 6, 0, 4);
		colocar(m.comecome, 2, 6, 42, 1);
		regras.mover(m.monstrinho);
		assertEquals(Personagem.FRENTE, m.monstrinho.getNovaDirecao());
	}

	@Test
	void fracoFogeELongeSegueOuViraOndePode() {
		m.monstrinho.setEstado(Monstrinho.FRACO);
		colocar(m.comecome, 4, 6, 0, 1);
		colocar(m.monstrinho, 2, 6, 0, 1);
		regras.mover(m.monstrinho);
		assertEquals(Personagem.TRAZ, m.monstrinho.getNovaDirecao());

		m.monstrinho.setEstado(Monstrinho.FORTE);
		colocar(m.comecome, 11, 0, 0, 1);
		colocar(m.monstrinho, 2, 6, 0, 1);
		regras.mover(m.monstrinho);
		assertEquals(Personagem.FRENTE, m.monstrinho.getNovaDirecao());

		// In the top-left corner going up, the only way that is not back is right.
		colocar(m.monstrinho, 0, 0, 0, 4);
		regras.mover(m.monstrinho);
		assertEquals(Personagem.FRENTE, m.monstrinho.getNovaDirecao());
	}
}
