/*
 * Phase 5 over the shared maze: four monsters, indices 5 6 1 2, sleepmonstrinhos 45 each; pellets,
 * board size and factors stay as in phase 1.
 */
package italo.comecome.conf;

/**
 * Fase 5 embutida, a mesma de conf/fases/5/.
 */
class ConfFase5 extends ConfFasePadrao {

	ConfFase5() {
		super(5, """
			numerodebolinhas=160
			numerodebolinhasgrandes=4
			sleepcomecome=40
			numerodemonstrinhos=4
			sleepmonstrinhos=45 45 45 45
			indicesmonstrinhos=5 6 1 2
			numerocelulashorizontal=12
			numerocelulasvertical=9
			fatordimensaoinicial=10
			fatoresminicelula=4 2
			""");
	}
}
