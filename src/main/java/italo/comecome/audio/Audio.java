/*
 * Loads WAV clips by relative path and plays them on demand. inicializar stores the path list.
 * carregar then builds one clip per path into a cache and reports a running file count.
 * playAudioClip plays the cached clip for a path or, when none is cached, builds a fresh one. The
 * constants are clip paths built from the folder prefixes and the .wav extension.
 */
package italo.comecome.audio;

import italo.comecome.gui.ContainerJogo;
import italo.comecome.gui.desenho.CarregamentoIT;

import java.applet.AudioClip;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JApplet;

public class Audio {

	public static final String CAMINHO = "audio/";
	public static final String CAMINHO_FASE = "audio/fase/";
	public static final String CAMINHO_VIDA = "audio/vida/";
	
	public static final String EXT = ".wav";
	
	public static final String COMEU = CAMINHO + "comeu" + EXT;
	public static final String COMEUBG = CAMINHO + "comeubg" + EXT;
	
	public static final String OOH = CAMINHO + "ooh" + EXT;
	public static final String OOPS = CAMINHO + "oops" + EXT;
	
	public static final String GAMEOVER = CAMINHO + "gameover" + EXT;
	public static final String PASSOU = CAMINHO + "passou" + EXT;
	public static final String ZEROU = CAMINHO + "zerou" + EXT;
	
	public static final String RISADAMALIGNA = CAMINHO + "risadamaligna" + EXT;
	public static final String WOODY = CAMINHO + "woody" + EXT;
	
	public static final String ATRAVESSAR_PAREDES = CAMINHO + "atravessarparedes" + EXT;
	public static final String NAO_ATRAVESSAR_PAREDES = CAMINHO + "naoatravessarparedes" + EXT;
	
	/**
	 * Keyed by the exact path string; a path played without being loaded gets a new clip on every
	 * call, since that clip is not stored.
	 */
	private Map<String, AudioClip> clips = new HashMap<>();	
	private ContainerJogo container;
	private String []  caminhos;
	
	public Audio(ContainerJogo container) {
		this.container = container;
	}
	
	
	/**
	 * Must run before carregar, which otherwise loops over a null array and throws.
	 */
	public void inicializar(String []  caminhos) {
		this.caminhos = caminhos;
	}
	
	public void carregar(CarregamentoIT carregamento, int nArquivosMidia, 
			int nArquivosCarregados) {
		// The count continues from the caller's total: with 3 already loaded and 2 paths,
		// carregado receives 4 then 5.
		int nArqCarregados = nArquivosCarregados;
		for(int i = 0; i < caminhos.length; i++) {
			clips.put(caminhos[i], novoAudioClip(caminhos[i]));
			nArqCarregados++;
			carregamento.carregado(nArqCarregados);
		}
	}
	
	public void playAudioClip(String caminho) {
		AudioClip clip;
		if(clips.containsKey(caminho)) {
			clip = clips.get(caminho);
		} else {
			clip = novoAudioClip(caminho);
		}
		playAudioClip(clip);
	}
	
	public AudioClip novoAudioClip(String caminho) {
		return JApplet.newAudioClip(container.getURL(caminho));
	}
	
	public void playAudioClip(AudioClip clip) {
		clip.play();
	}


	public String[] getCaminhos() {
		return caminhos;
	}


	public void setCaminhos(String[] caminhos) {
		this.caminhos = caminhos;
	}

	
	
	
}
