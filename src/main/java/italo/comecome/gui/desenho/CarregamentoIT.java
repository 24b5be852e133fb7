/*
 * Callback through which loaders report how many files are loaded so far.
 */
package italo.comecome.gui.desenho;

public interface CarregamentoIT {

	public void carregado(int nArquivosCarregados);
	
}
