/*
 * Checks the game setup that Conf builds from conf/. One test edits a copy of the game properties
 * file, points the static CAMINHO_JOGO at it and checks that lives, cheat text and board height
 * follow the copy. Another compares the setup from the real files with the one Conf builds when
 * the file is missing, phase by phase. The last checks how ConfUtil turns text into grids.
 */
package italo.comecome.conf;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import italo.comecome.audio.Audio;
import italo.comecome.gui.figura.Figura;
import italo.comecome.logica.Fase;
import italo.comecome.logica.Jogo;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The setup from conf/ (job 3) and the built-in one when a file is missing (job 4).
 */
class ConfTest {

	/**
	 * Saved once so that restaurar can put the static path back after each test; otherwise a later
	 * test would read the temporary or missing file.
	 */
	private static final String CAMINHO_JOGO = Conf.CAMINHO_JOGO;

	@AfterEach
	void restaurar() {
		Conf.CAMINHO_JOGO = CAMINHO_JOGO;
	}

	private Jogo configurar() {
		Jogo jogo = new Jogo();
		// Figura and Audio are built with null, and the screen is given as 1024 by 768.
		Conf.getInstance().configurarJogo(jogo, new Figura(null), new Audio(null), 1024, 768);
		return jogo;
	}

	@Test
	void usaOsArquivosDeConf() throws Exception {
		Path jogoProperties = Files.createTempFile("JOGO", ".PROPERTIES");
		// The copy differs from the real file only in the three replaced settings: 3 lives, the
		// cheat text nivel? in place of fase?, and a board at most 300 high.
		Files.writeString(jogoProperties, Files.readString(Paths.get(CAMINHO_JOGO))
				.replace("numerodevidas=5", "numerodevidas=3").replace("fase?", "nivel?")
				.replace("alturamaximadotabuleiro=540", "alturamaximadotabuleiro=300"));
		Conf.CAMINHO_JOGO = jogoProperties.toString();

		Jogo jogo = configurar();
		assertEquals(3, jogo.getNVidas());
		assertArrayEquals("nivel?".toCharArray(), jogo.getTruquesJogo().get(2).getTruque());
		assertEquals(5, jogo.getFases().length);
		Fase fase = jogo.getFases()[0];
		assertEquals(160, fase.getNBolinhasIniciais());
		assertEquals(2, fase.getMonstrinhos().length);
		// A board wider than 4:3 keeps to the largest height.
		assertTrue(fase.getTabuleiro().getAlturaTabuleiro() <= 300);
		// Each direction that leaves the house becomes one step per mini-cell.
		assertArrayEquals(new int[] { 1, 1, 1, 1, 4, 4, 4, 4 }, fase.getDirecoesIniciaisMonstrinhos()[1]);
	}

	@Test
	void semArquivoMontaOMesmoJogoPeloCodigo() {
		Jogo doArquivo = configurar();
		// No file is at this path, so Conf must build its setup from code, and that setup must
		// equal the file's one field by field.
		Conf.CAMINHO_JOGO = "conf/FALTA.PROPERTIES";
		Jogo doCodigo = configurar();

		assertEquals(doArquivo.getNVidas(), doCodigo.getNVidas());
		assertEquals(doArquivo.getDificuldade(), doCodigo.getDificuldade());
		assertEquals(doArquivo.getFases().length, doCodigo.getFases().length);
		for (int i = 0; i < doCodigo.getFases().length; i++) {
			Fase a = doArquivo.getFases()[i], b = doCodigo.getFases()[i];
			assertEquals(a.getNumero(), b.getNumero());
			assertEquals(a.getNBolinhasIniciais(), b.getNBolinhasIniciais());
			assertEquals(a.getComeCome().getSleep(), b.getComeCome().getSleep());
			assertArrayEquals(a.getHorizontalLivre(), b.getHorizontalLivre());
			assertArrayEquals(a.getVerticalLivre(), b.getVerticalLivre());
			assertArrayEquals(a.getBolinhasIniciais(), b.getBolinhasIniciais());
			assertArrayEquals(a.getBolinhasGrandesIniciais(), b.getBolinhasGrandesIniciais());
			assertArrayEquals(a.getIndicesPortas(), b.getIndicesPortas());
			assertArrayEquals(a.getDirecoesIniciaisMonstrinhos(), b.getDirecoesIniciaisMonstrinhos());
			assertArrayEquals(a.getPosicoesIniciaisComecome(), b.getPosicoesIniciaisComecome());
			assertArrayEquals(a.getPosicoesIniciaisMonstrinhos(), b.getPosicoesIniciaisMonstrinhos());
			assertEquals(a.getTabuleiro().getLarguraCelula(), b.getTabuleiro().getLarguraCelula());
			assertArrayEquals(ids(a), ids(b));
		}
	}

	/**
	 * Pairs each monster's id with its sleep, in monster order, so one array comparison covers
	 * both values.
	 */
	private static int[][] ids(Fase fase) {
		return Stream.of(fase.getMonstrinhos())
				.map(m -> new int[] { m.getId(), m.getSleep() }).toArray(int[][]::new);
	}

	@Test
	void asGradesTemUmaLinhaPorLinhaDoTexto() {
		// Empty text yields no rows; CRLF or LF ends a row and runs of spaces separate values, so
		// the trailing newline adds no empty row.
		assertEquals(0, ConfUtil.getVetorInteger("").length);
		assertArrayEquals(new int[][] { { 4, 5 }, { 0, 1 } }, ConfUtil.getVetorInteger("4 5\r\n0  1\n"));
		assertArrayEquals(new boolean[][] { { true, false } }, ConfUtil.getVetorBoolean("1 0"));
	}
}
