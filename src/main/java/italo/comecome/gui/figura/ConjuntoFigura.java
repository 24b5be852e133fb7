package italo.comecome.gui.figura;

import italo.comecome.gui.ContainerJogo;
import italo.comecome.gui.desenho.CarregamentoIT;

import java.awt.Image;
import java.awt.MediaTracker;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

/**
 * Utilizado para conter as figuras já utilizadas (entrada ou saída).
 * 
 */
class ConjuntoFigura {
	
	private Map<String, Image> imagens;
	private String[] caminhos;

	private ContainerJogo container;
	/**
	 * The given paths are the ones preloaded by carregarImagens; any other path is fetched on
	 * demand by getImagem.
	 */
	public ConjuntoFigura(ContainerJogo container, String[] caminhos) {
		imagens = new HashMap<String, Image>();
		this.caminhos = caminhos;
		this.container = container;
	} // ConjuntoFigura

	/**
	 * Rotina que carrega as imagens na inicialização do sistema. Desta forma,
	 * não haverá nenhum atraso durante a execução.
	 * 
	 * @param carregamento
	 *            Indicador do carregamento do sistema. Enquanto o sitema está
	 *            carregando, ele não faz nada.
	 * @param qtFiguras
	 *            Quantidade total de figuras.
	 * @param atual
	 *            Quantidade total de figuras já carregas.
	 */
	public void carregarImagens(CarregamentoIT carregamento, int qtFiguras,
			int atual) {

		MediaTracker tracker = new MediaTracker(new JPanel());
		String caminho;
		// Progress is cumulative across sets; e.g. atual 10 with 3 paths reports 11, 12 and 13.
		int j = atual;
		for (int i = 0; i < caminhos.length; i++) {
			caminho = caminhos[i];
			// Each image uses its loop index as tracker ID, so waitForID blocks on that image
			// alone and images load one at a time.
			carregarImagem(caminho, tracker, i);
			carregamento.carregado(++j);
		}
	} // carregarImagens

	/**
	 * Carrega apenar a figura, enquanto o sistema está executando.
	 */
	public void carregarImagens() {

		MediaTracker tracker = new MediaTracker(new JPanel());
		String caminho;
		for (int i = 0; i < caminhos.length; i++) {
			caminho = caminhos[i];
			carregarImagem(caminho, tracker, i);
		}
	} // carregarImagens

	private void carregarImagem(String caminho, MediaTracker tracker, int i) {
		Image img;
		img = container.getImage(caminho);
		// A null image is neither tracked nor cached, so getImagem fetches it again later.
		if (img != null) {
			tracker.addImage(img, i);
			try {
				tracker.waitForID(i);
			} catch (InterruptedException e) {}
			imagens.put(caminho, img);
		}
	}

	/**
	 * Retorna uma imagem.
	 * 
	 * @param caminho
	 *            Caminho da imagem.
	 * @return Imagem.
	 */
	public Image getImagem(String caminho) {
		// Each path is fetched at most once here; whatever the container returned, even null, is
		// cached and returned afterwards.
		if (imagens.containsKey(caminho))
			return imagens.get(caminho);

		// carregar a imagme nesta requisição!
		Image img = container.getImage(caminho);
		imagens.put(caminho, img);
		return img;

	} // getImagem

	/**
	 * Retorna a quantidade de figuras.
	 * 
	 * @return Inteiro.
	 */
	public int getNumeroFiguras() {
		// Returns -1 when there is no path list, distinct from 0 for an empty list.
		return (caminhos != null) ? caminhos.length : -1;
	} // getNumeroFiguras

}
