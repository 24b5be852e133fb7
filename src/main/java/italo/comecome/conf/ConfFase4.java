/*
 * Phase 4 over the shared maze: four monsters, indices 3 4 5 6, sleepmonstrinhos 50 each; pellets,
 * board size and factors stay as in phase 1.
 */
package italo.comecome.conf;

/**
 * Fase 4 embutida, a mesma de conf/fases/4/.
 */
class ConfFase4 extends ConfFasePadrao {

	ConfFase4() {
		super(4, """
			numerodebolinhas=160
			numerodebolinhasgrandes=4
			sleepcomecome=40
			numerodemonstrinhos=4
			sleepmonstrinhos=50 50 50 50
			indicesmonstrinhos=3 4 5 6
			numerocelulashorizontal=12
			numerocelulasvertical=9
			fatordimensaoinicial=10
			fatoresminicelula=4 2
			""");
	}
}
