package italo.comecome.a_estrela.util;

import italo.comecome.a_estrela.CelulaAEstrela;
import italo.comecome.utilitarios.Utilitarios;

public class UtilitariosAEstrela {

	/**
	 * Distancia euclidiana, em celulas, entre duas celulas: a estimativa do A*.
	 */
	public static double distancia(CelulaAEstrela c1, CelulaAEstrela c2) {
		return Utilitarios.distancia(c1.getX(), c1.getY(), c2.getX(), c2.getY());
	}
}
