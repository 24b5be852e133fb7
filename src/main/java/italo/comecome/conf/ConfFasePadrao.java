/*
 * Builds a built-in phase with Conf.carregarFase, passing this phase's number and the 720 x 540
 * board cap. getConteudoArquivo overrides Conf's reader, so the file text comes from here:
 * FASE.PROPERTIES gets the subclass's text, and every other name goes to the shared ARQUIVOS map.
 * All five phases therefore share one maze. Its pellet grid is 17 rows by 23 columns, twice the 9
 * by 12 cells less one each way, with the big pellets at its four corners.
 */
package italo.comecome.conf;

import italo.comecome.logica.Fase;
import italo.comecome.logica.Jogo;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

/**
 * Fase embutida: montada como Conf.carregarFase monta a fase de conf/fases/N/, a partir dos mesmos
 * dados guardados aqui. As cinco fases dividem o labirinto e diferem no FASE.PROPERTIES.
 */
abstract class ConfFasePadrao extends Conf implements ConfFase {

	/**
	 * O maior tabuleiro, como em conf/JOGO.PROPERTIES: cabe no applet de 720 x 540.
	 */
	public static final int LARGURA_MAXIMA_DO_TABULEIRO = 720;

	/**
	 * Paired with the width above as the cap on board size, whatever screen size getFase receives.
	 */
	public static final int ALTURA_MAXIMA_DO_TABULEIRO = 540;

	/**
	 * Conteudo dos arquivos .BIN da fase, pelo nome do arquivo.
	 */
	private static final Map<String, String> ARQUIVOS = Map.of(
		NOME_ARQUIVO_HORIZONTAL_LIVRE, """
		0 0 0 0 0 0 0 0 0 0 0 0
		1 0 0 1 0 0 0 0 1 0 0 1
		1 0 0 1 0 0 0 0 1 0 0 1
		0 1 0 1 0 1 1 0 1 0 0 1
		1 0 0 1 0 0 0 0 1 0 0 1
		1 0 0 1 0 0 0 0 1 0 0 1
		1 0 0 1 0 0 0 0 1 0 0 1
		1 0 0 1 0 1 1 0 1 0 0 1
		1 0 0 1 0 1 1 0 1 0 0 1
		0 0 0 0 0 0 0 0 0 0 0 0
		""",
		NOME_ARQUIVO_VERTICAL_LIVRE, """
		0 1 1 1 1 1 1 1 1 1 1 1 0
		0 0 0 0 0 0 0 0 0 0 0 0 0
		0 1 1 1 1 1 0 1 1 1 1 1 0
		0 1 0 0 0 0 1 0 0 0 0 0 0
		1 1 1 1 0 1 1 1 0 1 1 1 1
		0 0 0 0 0 0 0 0 0 0 0 0 0
		0 1 1 1 1 1 1 1 1 1 1 1 0
		0 0 0 0 0 0 1 0 0 0 0 0 0
		0 1 1 1 1 1 1 1 1 1 1 1 0
		""",
		NOME_ARQUIVO_BOLINHAS, """
		0 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 0
		1 0 0 0 0 0 1 0 0 0 0 0 0 0 0 0 1 0 0 0 0 0 1
		1 0 0 0 0 0 1 0 0 0 0 0 0 0 0 0 1 0 0 0 0 0 1
		1 0 0 0 0 0 1 0 0 0 0 0 0 0 0 0 1 0 0 0 0 0 1
		1 1 1 1 1 1 1 1 1 1 1 0 1 1 1 1 1 1 1 1 1 1 1
		0 0 0 0 0 0 1 0 0 0 1 0 1 0 0 0 1 0 0 0 0 0 1
		1 0 0 0 0 0 1 0 0 0 1 1 1 0 0 0 1 0 0 0 0 0 1
		1 0 0 0 0 0 1 0 0 0 0 0 0 0 0 0 1 0 0 0 0 0 1
		1 1 1 1 1 1 1 0 0 0 0 0 0 0 0 0 1 1 1 1 1 1 1
		1 0 0 0 0 0 1 0 0 0 0 0 0 0 0 0 1 0 0 0 0 0 1
		1 0 0 0 0 0 1 0 0 0 0 0 0 0 0 0 1 0 0 0 0 0 1
		1 0 0 0 0 0 1 0 0 0 0 0 0 0 0 0 1 0 0 0 0 0 1
		1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1
		1 0 0 0 0 0 1 0 0 0 1 0 1 0 0 0 1 0 0 0 0 0 1
		1 0 0 0 0 0 1 0 0 0 1 1 1 0 0 0 1 0 0 0 0 0 1
		1 0 0 0 0 0 1 0 0 0 1 0 1 0 0 0 1 0 0 0 0 0 1
		0 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 0
		""",
		NOME_ARQUIVO_BOLINHAS_GRANDES, """
		0 0
		0 22
		16 0
		16 22
		""",
		NOME_ARQUIVO_INDICES_PORTAS, """
		4 5
		""",
		NOME_ARQUIVO_DIRECOES_INICIAIS_MONSTRINHOS, """
		4
		1 4
		3 4
		3 3 4
		""",
		NOME_ARQUIVO_POSICOES_CELULAS_INICIAIS_COMECOME, """
		5 6
		""",
		NOME_ARQUIVO_POSICOES_CELULAS_INICIAIS_MONSTRINHOS, """
		5 4
		4 4
		6 4
		7 4
		""");

	/**
	 * Phase number handed to carregarFase, 1 to 5 in the subclasses.
	 */
	private int numero;

	/**
	 * Conteudo do FASE.PROPERTIES da fase.
	 */
	private String propriedades;

	ConfFasePadrao(int numero, String propriedades) {
		this.numero = numero;
		this.propriedades = propriedades;
	}

	/**
	 * Each call builds a fresh Fase; a read failure becomes UncheckedIOException, which the catch
	 * of Exception in ConfPadrao.configurarJogo shows as an error dialog.
	 */
	public Fase getFase(Jogo jogo, int largura, int altura) {
		Fase fase = new Fase();

		try {
			carregarFase(jogo, largura, altura, LARGURA_MAXIMA_DO_TABULEIRO,
					ALTURA_MAXIMA_DO_TABULEIRO, fase, numero);
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}

		return fase;
	}

	@Override
	String getConteudoArquivo(String caminho) {
		// Keeps the name from the last '/' on, slash included: '.../fases/1/FASE.PROPERTIES' gives
		// '/FASE.PROPERTIES'. A path with no '/' makes substring(-1) throw
		// StringIndexOutOfBoundsException.
		String nome = caminho.substring(caminho.lastIndexOf('/'));

		// A name that is not a key of the map gets null from Map.get.
		return nome.equals(NOME_ARQUIVO_FASE) ? propriedades : ARQUIVOS.get(nome);
	}
}
