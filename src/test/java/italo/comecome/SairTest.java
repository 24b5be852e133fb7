/*
 * Runs the game in a separate JVM through Partida.main with the given key codes, then passes only
 * if that process ends by itself within a minute with exit code 0.
 */
package italo.comecome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Quitting ends the program (job 7): the game runs in a process of its own, started through
 * Partida.main, which presses the given keys.
 */
class SairTest {

	/**
	 * The strings are AWT virtual key codes that Partida.main parses: Escape, down arrow and
	 * Enter.
	 */
	private static final String ESC = "27", DESCE = "40", ENTER = "10";

	private void assertSai(String... teclas) throws Exception {
		// The child uses the same Java, with the built main and test classes on a classpath
		// relative to the working directory.
		List<String> comando = new ArrayList<>(Arrays.asList(
				System.getProperty("java.home") + "/bin/java", "-cp",
				"target/classes" + File.pathSeparator + "target/test-classes", "italo.comecome.Partida"));
		comando.addAll(Arrays.asList(teclas));
		Process processo = new ProcessBuilder(comando).inheritIO().start();
		// waitFor returns false if the process is still alive at the deadline.
		assertTrue(processo.waitFor(60, TimeUnit.SECONDS), "still running after " + Arrays.toString(teclas));
		assertEquals(0, processo.exitValue());
	}

	@Test
	void saiPelaOpcao3DoMenuEPeloEsc() throws Exception {
		// Moving down twice before Enter selects the menu's third option.
		assertSai(DESCE, DESCE, ENTER);
		assertSai(ESC);
		assertSai(ENTER, ESC);
	}
}
