/*
 * Phase 3 over the shared maze: four monsters, indices 1 to 4, sleepmonstrinhos 55 each; pellets,
 * board size and factors stay as in phase 1.
 */
package italo.comecome.conf;

/**
 * Fase 3 embutida, a mesma de conf/fases/3/.
 */
class ConfFase3 extends ConfFasePadrao {

	ConfFase3() {
		super(3, """
			numerodebolinhas=160
			numerodebolinhasgrandes=4
			sleepcomecome=40
			numerodemonstrinhos=4
			sleepmonstrinhos=55 55 55 55
			indicesmonstrinhos=1 2 3 4
			numerocelulashorizontal=12
			numerocelulasvertical=9
			fatordimensaoinicial=10
			fatoresminicelula=4 2
			""");
	}
}
