/*
 * Stand-in for a web browser, which these machines lack: it does a browser's part for JogoApplet
 * and no more. A window holds the applet at its size; the code base is the working directory (the
 * project root, with img/, audio/ and conf/); the parameters largura and altura come from the
 * command line; then init() is called, as a browser calls it.
 *
 *   java -cp target/classes examples/Navegador.java 800 600
 */
import italo.comecome.JogoApplet;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JFrame;

@SuppressWarnings("removal")
public class Navegador implements AppletStub, AppletContext {

	private String[] parametros;

	private JogoApplet applet;

	public Navegador(String[] parametros, JogoApplet applet) {
		this.parametros = parametros;
		this.applet = applet;
	}

	public static void main(String[] args) {
		JogoApplet applet = new JogoApplet();
		applet.setStub(new Navegador(args, applet));

		JFrame janela = new JFrame("come-come");
		janela.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		janela.add(applet);

		applet.init();

		applet.setPreferredSize(applet.getSize());
		janela.pack();
		janela.setVisible(true);
		applet.requestFocus();
	}

	// AppletStub

	public boolean isActive() {
		return true;
	}

	public URL getDocumentBase() {
		return getCodeBase();
	}

	public URL getCodeBase() {
		try {
			return Paths.get("").toAbsolutePath().toUri().toURL();
		} catch (MalformedURLException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getParameter(String nome) {
		int i = nome.equals("largura") ? 0 : nome.equals("altura") ? 1 : parametros.length;
		return i < parametros.length ? parametros[i] : null;
	}

	public AppletContext getAppletContext() {
		return this;
	}

	public void appletResize(int largura, int altura) {
	}

	// AppletContext

	public AudioClip getAudioClip(URL url) {
		return Applet.newAudioClip(url);
	}

	public Image getImage(URL url) {
		return Toolkit.getDefaultToolkit().getImage(url);
	}

	public Applet getApplet(String nome) {
		return null;
	}

	public Enumeration<Applet> getApplets() {
		return Collections.enumeration(Collections.<Applet>singletonList(applet));
	}

	public void showDocument(URL url) {
	}

	public void showDocument(URL url, String alvo) {
	}

	public void showStatus(String status) {
	}

	public void setStream(String chave, InputStream stream) {
	}

	public InputStream getStream(String chave) {
		return null;
	}

	public Iterator<String> getStreamKeys() {
		return Collections.emptyIterator();
	}
}
