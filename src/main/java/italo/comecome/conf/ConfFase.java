/*
 * Supplies one ready-built Fase for a game and a given screen width and height.
 */
package italo.comecome.conf;

import italo.comecome.logica.Fase;
import italo.comecome.logica.Jogo;
import italo.comecome.logica.TabuleiroException;

public interface ConfFase {
	Fase getFase(Jogo jogo, int largura, int altura) throws TabuleiroException;
}
