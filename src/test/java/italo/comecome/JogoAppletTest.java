/*
 * Compiles the example host on the fly, runs its main in a child class loader, and checks the size
 * of the applet it opens and its first menu image.
 */
package italo.comecome;

import static org.junit.jupiter.api.Assertions.assertEquals;

import italo.comecome.gui.desenho.DesenhoMenu;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFrame;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;

/**
 * The applet start (job 2), through the example host that does a browser's part.
 */
class JogoAppletTest {

	private JogoApplet abrir(String... parametros) throws Exception {
		Path classes = Files.createTempDirectory("navegador");
		// A result of 0 means the compiler reported no errors.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-nowarn",
				"-cp", "target/classes", "-d", classes.toString(), "examples/Navegador.java"));
		// The parent is the test's loader, so Navegador links to the same JogoApplet class and the
		// cast below works.
		URLClassLoader carregador = new URLClassLoader(new URL[] { classes.toUri().toURL() },
				getClass().getClassLoader());
		carregador.loadClass("Navegador").getMethod("main", String[].class)
				.invoke(null, (Object) parametros);

		Frame[] frames = Frame.getFrames();
		// The frame just opened is taken as the last one listed, and the applet as the first
		// component main added to it.
		JogoApplet applet = (JogoApplet) ((JFrame) frames[frames.length - 1]).getContentPane().getComponent(0);
		Partida.esperar("main menu", () -> applet.getPainelPersonalizado().getDesenho() instanceof DesenhoMenu);
		assertEquals("img/menu/1.gif",
				((DesenhoMenu) applet.getPainelPersonalizado().getDesenho()).getCaminho());
		return applet;
	}

	@Test
	void abreNoTamanhoDosParametrosOuNoPadrao() throws Exception {
		assertEquals(new Dimension(800, 600), abrir("800", "600").getSize());
		// A width that is not a number, or no parameters at all, gives the 720 x 540 default.
		assertEquals(new Dimension(720, 540), abrir("oitocentos", "600").getSize());
		assertEquals(new Dimension(720, 540), abrir().getSize());
	}
}
