package italo.comecome;

import italo.comecome.a_estrela.CaminhoAEstrela;
import italo.comecome.conf.Conf;
import italo.comecome.gui.desenho.DesenhoTabuleiro;
import italo.comecome.logica.Fase;
import italo.comecome.logica.Jogo;
import italo.comecome.logica.Tabuleiro;
import italo.comecome.personagem.ComeCome;
import italo.comecome.personagem.Monstrinho;
import italo.comecome.personagem.Personagem;
import italo.comecome.personagem.Posicao;

/**
 * Test helper: the first phase of the game from conf/, joined to its HandleFase and board drawing
 * as HandlerJogo joins them, with no character threads: the tests take the steps. Cells are 56
 * pixels, mini-cells 14.
 */
class FaseMontada {

	static final int CELULA = 56;

	final Jogo jogo = new Jogo();
	final Fase fase;
	final DesenhoTabuleiro desenho;
	final ComeCome comecome;
	final Monstrinho monstrinho;

	FaseMontada() {
		JogoFrame frame = new JogoFrame();
		Conf.getInstance().configurarJogo(jogo, frame.getFigura(), frame.getSom(), 1024, 768);
		fase = jogo.getFaseAtual();
		Tabuleiro t = fase.getTabuleiro();
		desenho = new DesenhoTabuleiro(frame, t.getX1(), t.getY1(), t.getLarguraTabuleiro(),
				t.getAlturaTabuleiro(), t.getLarguraCelula(), t.getAlturaCelula());
		desenho.novaListaCaminhoAEstrela();
		fase.addFaseListener(new HandleFase(frame, desenho));
		fase.inicializar();
		fase.setExecutando(true);

		comecome = fase.getComeCome();
		comecome.iniciar();
		for (Personagem p : fase.getMonstrinhos()) {
			p.iniciar();
			p.setPosicao(0, 0);
			desenho.getCaminhosAEstrela().put(p.getId(), new CaminhoAEstrela());
		}
		monstrinho = (Monstrinho) fase.getMonstrinhos()[0];
	}

	/**
	 * Places a character in cell (x, y), plus dx pixels, facing direcao.
	 */
	static void colocar(Personagem p, int x, int y, int dx, int direcao) {
		p.setPosicao(new Posicao(x * CELULA + dx, y * CELULA));
		p.setDirecao(direcao);
		p.setNovaDirecao(direcao);
	}
}
