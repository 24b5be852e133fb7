/*
 * Holds the game's state (phase array, current phase index, starting and current lives,
 * difficulty, a wall-crossing flag) and relays each lifecycle event to the registered JogoListener
 * objects in the order they were added. Apart from startar, which resets the phase index and lives
 * through inicializar before notifying, the event methods only forward the call and change no
 * state, so phases and lives move on through the setters. isFimJogo and getFaseAtual index into
 * the phase array, so setFases must be called before them. Cheat sequences are grouped into four
 * maps by context, each keyed by an int constant.
 */
package italo.comecome.logica;

import italo.comecome.truque.Truque;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Jogo implements JogoIT
{
	public static final char[] TRUQUE_ATRAVESSAR_PAREDES = { 'a', 't', 'r', 'a', 'v', 'e', 's', 's', 'a', 'r', ' ', 'p', 'a', 'r', 'e', 'd', 'e', 's' };
	public static final char[] TRUQUE_MUDAR_DE_FASE = { 'f', 'a', 's', 'e', '?' };
	public static final char[] TRUQUE_MUDAR_NUMERO_DE_VIDAS = { 'v', 'i', 'd', 'a', 's', '?', '?', '?' };
	
	public static final int DIFICULDADE_FACIL = 1;
	public static final int DIFICULDADE_NORMAL = 2;
	public static final int DIFICULDADE_DIFICIL = 3;
	public static final int DIFICULDADE_SUPER_DIFICIL = 4;
	
	public static final int CHAVE_TRUQUE_ATRAVESSAR_PAREDES = 1;
	public static final int CHAVE_TRUQUE_MUDAR_DE_FASE = 2;
	/**
	 * Shares the value 2 with CHAVE_TRUQUE_MUDAR_DE_FASE without clashing, because the two keys go
	 * into different maps, truquesJogo and truquesMenuJogo.
	 */
	public static final int CHAVE_TRUQUE_MUDAR_NUMERO_DE_VIDAS = 2;
	
	private Fase[] fases = null;
	private int indiceFaseAtual = 0;
	/**
	 * Kept apart from nVidas: setting it leaves both the starting and the current lives untouched.
	 */
	private int nVidasConf = 0;
	/**
	 * nVidas is the starting count, and nVidasAtual is what remains; inicializar and setNVidas
	 * both copy nVidas into nVidasAtual.
	 */
	private int nVidas = 0;
	private int nVidasAtual = 0;
	private int dificuldade = DIFICULDADE_NORMAL;
	
	private boolean atravessarParedes = false;
	
	/**
	 * The constructor fills only the first two maps, and the getters return these same map
	 * objects, so callers add or change cheats in place.
	 */
	private Map<Integer, Truque> truquesJogo = new HashMap<Integer, Truque>();
	private Map<Integer, Truque> truquesMenuJogo = new HashMap<Integer, Truque>();
	private Map<Integer, Truque> truquesMenuOpcoes = new HashMap<Integer, Truque>();
	private Map<Integer, Truque> truquesJanela = new HashMap<Integer, Truque>();
	
	private List<JogoListener> listeners = new ArrayList<JogoListener>();
	
	public Jogo()
	{
		truquesJogo.put(CHAVE_TRUQUE_ATRAVESSAR_PAREDES, new Truque(TRUQUE_ATRAVESSAR_PAREDES));
		truquesJogo.put(CHAVE_TRUQUE_MUDAR_DE_FASE, new Truque(TRUQUE_MUDAR_DE_FASE));
		truquesMenuJogo.put(CHAVE_TRUQUE_MUDAR_NUMERO_DE_VIDAS, new Truque(TRUQUE_MUDAR_NUMERO_DE_VIDAS));
	}
	
	public void inicializar()
	{
		indiceFaseAtual = 0;
		nVidasAtual = nVidas;
	}
	
	public void executar()
	{
		for (int i=0; i<listeners.size(); i++)
		{
			listeners.get(i).executar(this);
		}
	}
	
	public void iniciar()
	{
		for (int i=0; i<listeners.size(); i++)
		{
			listeners.get(i).iniciar(this);
		}
	}
	
	public void startar()
	{
		// Resetting first means every listener already sees phase index 0 and full lives when its
		// startar runs.
		inicializar();
		
		for (int i=0; i<listeners.size(); i++)
		{
			listeners.get(i).startar(this);
		}
	}
	
	public void sair()
	{
		for (int i=0; i<listeners.size(); i++)
		{
			listeners.get(i).sair(this);
		}
	}
	
	public void finalizar()
	{
		for (int i=0; i<listeners.size(); i++)
		{
			listeners.get(i).finalizar(this);
		}
	}
	
	public void pararExecucao()
	{
		for (int i=0; i<listeners.size(); i++)
		{
			listeners.get(i).pararExecucao(this);
		}
	}
	
	public void continuarExecucao()
	{
		for (int i=0; i<listeners.size(); i++)
		{
			listeners.get(i).continuarExecucao(this);
		}
	}
	
	/**
	 * Only forwards nFase to the listeners; indiceFaseAtual is not changed here.
	 */
	public void mudarDeFase(int nFase)
	{
		for (int i=0; i<listeners.size(); i++)
		{
			listeners.get(i).mudarDeFase(this, nFase);
		}
	}
	
	public void zerou()
	{
		for (int i=0; i<listeners.size(); i++)
		{
			listeners.get(i).zerou(this);
		}
	}
	
	public void gameover()
	{
		for (int i=0; i<listeners.size(); i++)
		{
			listeners.get(i).gameover(this);
		}
	}
	
	public void perdeu()
	{
		for (int i=0; i<listeners.size(); i++)
		{
			listeners.get(i).perdeu(this);
		}
	}
	
	public void passou()
	{
		for (int i=0; i<listeners.size(); i++)
		{
			listeners.get(i).passou(this);
		}
	}
	
	public boolean isFimJogo()
	{
		// The game ends once lives reach zero or below, or the index has moved past the last
		// phase; for example, with 3 phases an index of 3 returns true even with lives left.
		if (nVidasAtual > 0 && indiceFaseAtual < fases.length)
		{
			return false;
		}
		
		return true;
	}
	
	public Fase getFaseAtual()
	{
		if (indiceFaseAtual < fases.length)
		{
			return fases[indiceFaseAtual];
		}
		
		// An index past the end falls back to the last phase; for example, index 5 with 3 phases
		// returns fases[2]. An empty array has no last phase and fails here.
		return fases[fases.length-1];
	}

	public Fase[] getFases()
	{
		return fases;
	}

	public void setFases(Fase[] fases)
	{
		this.fases = fases;
	}

	public int getDificuldade()
	{
		return dificuldade;
	}

	public void setDificuldade(int dificuldade)
	{
		this.dificuldade = dificuldade;
	}

	public int getIndiceFaseAtual()
	{
		return indiceFaseAtual;
	}

	public void setIndiceFaseAtual(int indiceFaseAtual)
	{
		this.indiceFaseAtual = indiceFaseAtual;
	}
	
	public void addJogoListener(JogoListener listener)
	{
		listeners.add(listener);
	}
	
	public void removeJogoListener(JogoListener listener)
	{
		listeners.remove(listener);
	}
	
	public int getNVidas()
	{
		return nVidas;
	}
	
	public void setNVidas(int nVidas)
	{
		this.nVidas = nVidas;
		// Setting the starting lives also refills the current count.
		nVidasAtual = nVidas;
	}

	public int getNVidasAtual()
	{
		return nVidasAtual;
	}

	public void setNVidasAtual(int vidasAtual)
	{
		nVidasAtual = vidasAtual;
	}

	/**
	 * @return Returns the atravessarParedes.
	 */
	public boolean isAtravessarParedes()
	{
		return atravessarParedes;
	}

	/**
	 * @param atravessarParedes The atravessarParedes to set.
	 */
	public void setAtravessarParedes(boolean atravessarParedes)
	{
		this.atravessarParedes = atravessarParedes;
	}

	public Map<Integer, Truque> getTruquesJogo()
	{
		return truquesJogo;
	}

	public Map<Integer, Truque> getTruquesMenuJogo()
	{
		return truquesMenuJogo;
	}

	public Map<Integer, Truque> getTruquesMenuOpcoes()
	{
		return truquesMenuOpcoes;
	}

	public Map<Integer, Truque> getTruquesJanela()
	{
		return truquesJanela;
	}

	public int getNVidasConf()
	{
		return nVidasConf;
	}

	public void setNVidasConf(int vidasConf)
	{
		nVidasConf = vidasConf;
	}
}
