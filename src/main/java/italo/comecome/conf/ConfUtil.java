package italo.comecome.conf;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Leitura dos arquivos de conf/: o texto de um arquivo e as grades de valores que ele contem, uma
 * linha da grade por linha do texto, os valores separados por espacos.
 */
public class ConfUtil {

	/**
	 * Texto inteiro do arquivo, relativo ao diretorio de trabalho. Um arquivo que falta lanca
	 * FileNotFoundException, que leva Conf a ConfPadrao.
	 */
	public static String getConteudoArquivo(String caminho) throws IOException {
		try (FileInputStream entrada = new FileInputStream(caminho)) {
			return new String(entrada.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/**
	 * Texto vazio da nenhuma linha.
	 */
	public static int[][] getVetorInteger(String texto) {
		String conteudo = texto.trim();
		String[] linhas = conteudo.isEmpty() ? new String[0] : conteudo.split("\\s*\\R\\s*");
		int[][] vetor = new int[linhas.length][];

		for (int i = 0; i < linhas.length; i++) {
			String[] valores = linhas[i].split("\\s+");
			vetor[i] = new int[valores.length];

			for (int j = 0; j < valores.length; j++) {
				vetor[i][j] = Integer.parseInt(valores[j]);
			}
		}

		return vetor;
	}

	/**
	 * 1 e true, 0 e false.
	 */
	public static boolean[][] getVetorBoolean(String texto) {
		int[][] valores = getVetorInteger(texto);
		boolean[][] vetor = new boolean[valores.length][];

		for (int i = 0; i < valores.length; i++) {
			vetor[i] = new boolean[valores[i].length];

			for (int j = 0; j < valores[i].length; j++) {
				vetor[i][j] = valores[i][j] == 1;
			}
		}

		return vetor;
	}

	/**
	 * Uma linha por monstrinho, no maximo nMonstrinhos: as direcoes que ele toma, celula a celula,
	 * para sair da casa. Cada direcao vira fatorMiniCelula passos, pois
	 * HandleFase.sairDaCasaInicio anda uma mini-celula por passo.
	 */
	public static int[][] getVetorDirecoesIniciaisMonstrinhos(String texto, int nMonstrinhos,
			int fatorMiniCelula) {
		int[][] direcoes = getVetorInteger(texto);
		int[][] passos = new int[Math.min(direcoes.length, nMonstrinhos)][];

		for (int i = 0; i < passos.length; i++) {
			passos[i] = new int[direcoes[i].length * fatorMiniCelula];

			for (int j = 0; j < passos[i].length; j++) {
				passos[i][j] = direcoes[i][j / fatorMiniCelula];
			}
		}

		return passos;
	}
}
