/*
 * Paints the game board in layers onto PainelPersonalizado: a background image fitted to the board
 * rectangle, markers along A* paths, small and large dots, the come-come and monstrinho images,
 * and an optional centred message. The board geometry and dot data are held here and read on each
 * paint pass; callers update them, then call desenharFiguras or desenharMensagem to trigger a
 * repaint. Figure images and A* paths live in integer-keyed maps that callers fill directly, since
 * setCaminho and setCorCaminhoAEstrela only update entries already present.
 */
package italo.comecome.gui.desenho;

import italo.comecome.a_estrela.CaminhoAEstrela;
import italo.comecome.a_estrela.CelulaAEstrela;
import italo.comecome.gui.ContainerJogo;
import italo.comecome.gui.PainelPersonalizado;
import italo.comecome.gui.figura.Imagem;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DesenhoTabuleiro implements Desenho{

	//Constantes
	private static final int LARGURA_BOLINHA = 7;
	private static final int ALTURA_BOLINHA = 7;
	
	private static final int LARGURA_BOLINHA_GRANDE = 10;
	private static final int ALTURA_BOLINHA_GRANDE = 10;
	
	private static final Color COR_BOLINHA = Color.WHITE;
	private static final Color COR_BOLINHA_GRANDE = Color.GREEN;
	
	/**
	 * Images in these maps are drawn in the map's iteration order, which a HashMap does not fix.
	 */
	private Map<Integer, Imagem> imagensMonstrinho = null;
	private Map<Integer, Imagem> imagensComeCome = null;
	/**
	 * Stays null until novaListaCaminhoAEstrela is called, unlike the two image maps, which the
	 * constructor creates; the paint pass and mostrarCaminhos skip a null map.
	 */
	private Map<Integer, CaminhoAEstrela> caminhosAEstrela = null;
	private Imagem mensagemImg = null;
	
	/**
	 * bolinhas marks small dots by [row][column]. Each row of bolinhasGrandes holds a row and a
	 * column, and a negative value in either hides that large dot.
	 */
	private boolean[][] bolinhas = null;
	private int[][] bolinhasGrandes = null;
	
	private PainelPersonalizado painelPersonalizado;
	
	//posicao e dimensoes do tabuleiro
	private int x1, y1;
	private int largura, altura;
	
	//dimensoes da celula em pixel
	private int larguraCelula, alturaCelula;
	
	// imagem de fundo
	private String caminhoImagem; 
	
	private ContainerJogo container;

	public DesenhoTabuleiro(ContainerJogo container, 
			int x1, int y1, 
			int largura, int altura, 
			int larguraCelula, int alturaCelula) {
		super();
		this.container = container;
		painelPersonalizado = container.getPainelPersonalizado();
		
		this.x1 = x1;
		this.y1 = y1;
		this.largura = largura;
		this.altura = altura;
		this.larguraCelula = larguraCelula;
		this.alturaCelula = alturaCelula;
		
		novaListaImagensComeCome();
		novaListaImagensMonstrinho();
	}
	
	public void novaListaImagensMonstrinho(){
		imagensMonstrinho = new HashMap<Integer, Imagem>();
	}
	
	public void novaListaImagensComeCome(){
		imagensComeCome = new HashMap<Integer, Imagem>();
	}
	
	public void novaListaCaminhoAEstrela(){
		caminhosAEstrela = new HashMap<Integer, CaminhoAEstrela>();
	}
	
	/**
	 * Stores both dot arrays by reference and requests a repaint, so later changes the caller
	 * makes to the arrays also show on following paints.
	 */
	public synchronized void desenharFiguras(boolean[][] bolinhas, int[][] bolinhasGrandes){
		setBolinhas(bolinhas);
		setBolinhasGrandes(bolinhasGrandes);
		painelPersonalizado.desenhar(this);
	}
	
	/**
	 * Builds the message image at the given size and requests a repaint; ajustarDimensaoMensagem
	 * works out its position on each paint, so callers pass only a size.
	 */
	public boolean desenharMensagem(String caminho, int largura, int altura){
		mensagemImg = container.getFigura().novaImagem(caminho);
		mensagemImg.setDim(largura, altura);
		painelPersonalizado.desenhar(this);
		if(mensagemImg != null){
			return true;
		}
		return false;
	}
	
	/**
	 * Clears the message without repainting; it disappears on the next paint.
	 */
	public void apagarMensagem(){
		mensagemImg = null;
	}

	/**
	 * The background is requested through novaImagem on every paint and sized and placed to cover
	 * the board rectangle.
	 */
	private void desenharTabuleiro(Graphics g){
		
		//imagem de fundo
		Imagem imagem = container.getFigura().novaImagem(caminhoImagem);
		imagem.setDim(largura, altura);
		imagem.setPosicao(x1, y1);
		imagem.desenhar(g, painelPersonalizado);
		
	}
	
	private void desenharBolinhas(Graphics g){

		if(bolinhas == null || bolinhasGrandes == null){
			return;
		}
		
		Graphics2D g2D = (Graphics2D) g;
		
		//Bolinhas
		g2D.setColor(COR_BOLINHA);
		
		// Row length is taken from row 0, so every row is expected to be as long as the first.
		for(int i = 0; i < bolinhas.length; i++){
			for(int j = 0; j < bolinhas[0].length; j++){
				if(bolinhas[i][j]){
					// Dots sit on a half-cell grid: with larguraCelula 20 and j = 3, x is x1 + 4 *
					// 20 / 2 = x1 + 40 for the dot's top-left corner.
					g2D.fillArc(x1 + ((j + 1) * larguraCelula / 2), y1 + ((i + 1) * alturaCelula / 2), LARGURA_BOLINHA, ALTURA_BOLINHA, 0, 360);
				}
			}
		}
		
		//Bolinhas Grandes
		g2D.setColor(COR_BOLINHA_GRANDE);
		
		for(int i = 0; i < bolinhasGrandes.length; i++){
			int yB = bolinhasGrandes[i][0];
			int xB = bolinhasGrandes[i][1];
			
			if(yB >= 0 && xB >= 0){ //nao desenhar bolinhas com coordenadas negativas
				// Uses the same half-cell grid as the small dots.
				g2D.fillArc(x1 + ((xB + 1) * larguraCelula / 2), y1 + ((yB + 1) * alturaCelula / 2), LARGURA_BOLINHA_GRANDE, ALTURA_BOLINHA_GRANDE, 0, 360);
			}
			
		}
		
	}
	
	private void desenharCelulasAEstrela(Graphics g){

		if(caminhosAEstrela == null){
			return;
		}
		
		final int FATOR_L = larguraCelula / 4;
		final int FATOR_A = alturaCelula / 4;
		
		Collection<CaminhoAEstrela> caminhos = caminhosAEstrela.values();
		
		for(CaminhoAEstrela caminho: caminhos){
			// Null entries and paths switched off by mostrarCaminhos or mostrarCaminho are
			// skipped.
			if(caminho == null || !caminho.isMostrar()){
				continue;
			}
			List<CelulaAEstrela> listaC = caminho.getCaminho();
			if(listaC != null){
				g.setColor(caminho.getCor());
				for(CelulaAEstrela c: listaC){
					int x = c.getX() * larguraCelula;
					int y = c.getY() * alturaCelula;
					// Unlike the dots, path cells use a full-cell grid, with the marker centred in
					// the cell: with larguraCelula 20 the marker is 5 wide and starts at x1 +
					// getX() * 20 + 7.
					g.fillArc(x1 + x + (larguraCelula - FATOR_L) / 2, y1 + y + (alturaCelula - FATOR_A) / 2, FATOR_L, FATOR_A, 0, 360);
				}
			}
		}

	}

	//operacoes com listas de celulas para o A*
	public List<CelulaAEstrela> getCaminho(int chave) {
		// Returns null when no path is stored under the key.
		CaminhoAEstrela caminhoAEstrela = caminhosAEstrela.get(chave);
		if(caminhoAEstrela != null){
			return caminhoAEstrela.getCaminho();
		}
		return null;
	}

	/**
	 * Replaces the cell list of an existing path only; when the key is absent it returns false and
	 * adds nothing.
	 */
	public boolean setCaminho(int chave, List<CelulaAEstrela> caminho) {
		CaminhoAEstrela caminhoAEstrela = caminhosAEstrela.get(chave);
		if(caminhoAEstrela != null){
			caminhoAEstrela.setCaminho(caminho);
			return true;
		}
		return false;
	}
	
	public boolean setCorCaminhoAEstrela(int chave, Color cor) {
		CaminhoAEstrela caminhoAEstrela = caminhosAEstrela.get(chave);
		if(caminhoAEstrela != null){
			caminhoAEstrela.setCor(cor);
			return true;
		}
		return false;
	}

	//mostrar caminhos
	public void mostrarCaminhos(boolean b){
		// Sets visibility on every stored path without requesting a repaint, so the change shows
		// on the next paint.
		if(caminhosAEstrela == null){
			return;
		}
		
		Collection<CaminhoAEstrela> caminhos = caminhosAEstrela.values();
		
		for(CaminhoAEstrela caminho: caminhos){
			if(caminho != null){
				caminho.setMostrar(b);
			}
		}
	}
	
	public void mostrarCaminho(int chave, boolean b){
		CaminhoAEstrela caminho = caminhosAEstrela.get(chave);
		
		if(caminho != null){
			caminho.setMostrar(b);
		}
	}

	/**
	 * Come-comes are drawn first, so monstrinhos overlap them where they meet.
	 */
	private void desenharFiguras(Graphics g){
		desenharComeComes(g);
		desenharMonstrinhos(g);
	}

	private void desenharComeComes(Graphics g) {
		
		if(imagensComeCome == null){
			return;
		}
		
		Collection<Imagem> imagens = imagensComeCome.values();
		Iterator<Imagem> i = imagens.iterator();
		while(i.hasNext()){
			Imagem p = i.next();
			p.desenhar(g, painelPersonalizado);
		}

	}

	private void desenharMonstrinhos(Graphics g) {

		if(imagensMonstrinho == null){
			return;
		}
		
		Collection<Imagem> imagens = imagensMonstrinho.values();
		Iterator<Imagem> i = imagens.iterator();
		while(i.hasNext()){
			Imagem p = i.next();
			p.desenhar(g, painelPersonalizado);
		}
	}
	
	private void desenharMensagem(Graphics g){
		if(mensagemImg != null){
			ajustarDimensaoMensagem();
			mensagemImg.desenhar(g, painelPersonalizado);
		}
	}

	private void ajustarDimensaoMensagem() {
		int larguraImagem = mensagemImg.getLargura();
		int alturaImagem = mensagemImg.getAltura();
		
		// Centres the message on the board: a 200x100 image on a 560x620 board at (10, 20) lands
		// at (190, 280).
		int x = x1 + (largura - larguraImagem) / 2;
		int y = y1 + (altura - alturaImagem) / 2;
		
		mensagemImg.setPosicao(x, y);
		mensagemImg.setDim(larguraImagem, alturaImagem);
	}
	
	@Override
	public void desenhar(Graphics g) {
		// Layers run back to front: background, path markers, dots, figures, and the message on
		// top.
		desenharTabuleiro(g);
		desenharCelulasAEstrela(g);
		desenharBolinhas(g);
		desenharFiguras(g);
		desenharMensagem(g);
	}
	
	//gets and sets
	public boolean[][] getBolinhas() {
		return bolinhas;
	}

	public void setBolinhas(boolean[][] bolinhas) {
		this.bolinhas = bolinhas;
	}
	
	public int[][] getBolinhasGrandes() {
		return bolinhasGrandes;
	}

	public void setBolinhasGrandes(int[][] bolinhasGrandes) {
		this.bolinhasGrandes = bolinhasGrandes;
	}
	
	public int getX1() {
		return x1;
	}

	public void setX1(int x1) {
		this.x1 = x1;
	}

	public int getY1() {
		return y1;
	}

	public void setY1(int y1) {
		this.y1 = y1;
	}

	public int getLargura() {
		return largura;
	}

	public void setLargura(int largura) {
		this.largura = largura;
	}

	public int getAltura() {
		return altura;
	}

	public void setAltura(int altura) {
		this.altura = altura;
	}

	public int getLarguraCelula() {
		return larguraCelula;
	}

	public void setLarguraCelula(int larguraCelula) {
		this.larguraCelula = larguraCelula;
	}

	public int getAlturaCelula() {
		return alturaCelula;
	}

	public void setAlturaCelula(int alturaCelula) {
		this.alturaCelula = alturaCelula;
	}

	/**
	 * @return the caminhoImagem
	 */
	public String getCaminhoImagem() {
		return caminhoImagem;
	}

	/**
	 * @param caminhoImagem the caminhoImagem to set
	 */
	public void setCaminhoImagem(String caminhoImagem) {
		this.caminhoImagem = caminhoImagem;
	}

	/**
	 * Returns the live map, so entries put in it are drawn on the next paint.
	 */
	public Map<Integer, Imagem> getImagensMonstrinho() {
		return imagensMonstrinho;
	}

	public void setImagensMonstrinho(Map<Integer, Imagem> imagensMonstrinho) {
		this.imagensMonstrinho = imagensMonstrinho;
	}

	public Map<Integer, Imagem> getImagensComeCome() {
		return imagensComeCome;
	}

	public void setImagensComeCome(Map<Integer, Imagem> imagensComeCome) {
		this.imagensComeCome = imagensComeCome;
	}

	/**
	 * Returns the live path map, which is null before novaListaCaminhoAEstrela is called; this
	 * class has no other way to add a path entry.
	 */
	public Map<Integer, CaminhoAEstrela> getCaminhosAEstrela() {
		return caminhosAEstrela;
	}

}
