/*
 * Phase 2 over the shared maze: three monsters, indices 1 to 3, sleepmonstrinhos 60 each; pellets,
 * board size and factors stay as in phase 1.
 */
package italo.comecome.conf;

/**
 * Fase 2 embutida, a mesma de conf/fases/2/.
 */
class ConfFase2 extends ConfFasePadrao {

	ConfFase2() {
		super(2, """
			numerodebolinhas=160
			numerodebolinhasgrandes=4
			sleepcomecome=40
			numerodemonstrinhos=3
			sleepmonstrinhos=60 60 60
			indicesmonstrinhos=1 2 3
			numerocelulashorizontal=12
			numerocelulasvertical=9
			fatordimensaoinicial=10
			fatoresminicelula=4 2
			""");
	}
}
