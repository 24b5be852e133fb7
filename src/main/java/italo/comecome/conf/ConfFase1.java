/*
 * Phase 1 over the shared maze: two monsters, indices 1 and 2, sleepmonstrinhos 70 each; its other
 * values match phases 2 to 5.
 */
package italo.comecome.conf;

/**
 * Fase 1 embutida, a mesma de conf/fases/1/.
 */
class ConfFase1 extends ConfFasePadrao {

	ConfFase1() {
		super(1, """
			numerodebolinhas=160
			numerodebolinhasgrandes=4
			sleepcomecome=40
			numerodemonstrinhos=2
			sleepmonstrinhos=70 70
			indicesmonstrinhos=1 2
			numerocelulashorizontal=12
			numerocelulasvertical=9
			fatordimensaoinicial=10
			fatoresminicelula=4 2
			""");
	}
}
