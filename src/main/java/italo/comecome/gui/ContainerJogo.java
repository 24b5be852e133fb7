/*
 * Declares what the game's host must supply: loading of images and sounds, with progress reported
 * through a CarregamentoIT, and turning resource paths into URLs, streams, images and audio
 * playback. It also gives access to the AWT container, the custom panel, the figure and sound
 * stores, and the background drawing, which the drawing classes use for all shared GUI state.
 */
package italo.comecome.gui;

import italo.comecome.audio.Audio;
import italo.comecome.gui.desenho.CarregamentoIT;
import italo.comecome.gui.desenho.Desenho;
import italo.comecome.gui.figura.Figura;

import java.awt.Container;
import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public interface ContainerJogo {

	public abstract void finalizar();

	public abstract void carregarImagens(CarregamentoIT carregamento, int totalArquivos, int nArquivosCarregados);

	public abstract void carregarSons(CarregamentoIT carregamento, int totalArquivos, int nArquivosCarregados);

	public abstract URL getURL(String caminho);

	public abstract InputStream getInputStream(String caminho) throws IOException;

	public abstract String getCaminho(String caminho);

	public abstract void playAudioClip(String caminho);

	public abstract Image getImage(String caminho);

	public abstract void desenhar(String caminho);

	public abstract Container getContainer();

	public abstract Figura getFigura();

	public abstract Audio getSom();

	public abstract PainelPersonalizado getPainelPersonalizado();

	public abstract Desenho getFundo();

}
