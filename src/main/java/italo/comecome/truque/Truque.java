/*
 * Matches typed keys against a fixed key sequence in which '?' accepts any key. Each completed
 * sequence flips the status between active and inactive and passes this Truque to every registered
 * listener.
 */
package italo.comecome.truque;

import java.util.ArrayList;
import java.util.List;

public class Truque implements TruqueListener
{
  public static final char CORINGA = '?';

  public static final int TRUQUE_ATIVO = 1;
  public static final int TRUQUE_NAO_ATIVO = 2;

  private char[] truque;
  private char[] truqueDigitado;

  private int indice;
  
  private int status = TRUQUE_NAO_ATIVO;

  private List<TruqueListener> truqueListeners = new ArrayList<>();

  public Truque(char[] truque)
  {
    this.truque = truque;
    this.truqueDigitado = new char[truque.length];
    indice = 0;
  }

  /**
   * A wrong key resets to the start and is not tested again as a first key, so for "ab" the keys
   * a, a, b do not complete it. An empty sequence throws ArrayIndexOutOfBoundsException on the
   * first key.
   */
  public void teclaPressionada(char tecla)
  {
    char teclaDigitada = Character.toLowerCase(tecla);
    char teclaTruque = Character.toLowerCase(truque[ indice ]);

    if (teclaDigitada == teclaTruque || teclaTruque == CORINGA)
    {
      // Keeps the matched keys in lower case. Entries from an interrupted attempt stay until they
      // are overwritten.
      truqueDigitado[indice] = teclaDigitada;

      if (indice < truque.length - 1)
      {
        indice++;
      } else
      {
        indice = 0;
        // The first completion activates, and the next one deactivates.
        status = status == TRUQUE_ATIVO ? TRUQUE_NAO_ATIVO : TRUQUE_ATIVO;

        truqueCompleto(this);
      }
    } else
    {
      indice = 0;
    }
  }

  public void truqueCompleto(Truque truque)
  {
    List<TruqueListener> listeners = truque.getTruqueListeners();
    for (TruqueListener l : listeners)
    {
      l.truqueCompleto(truque);
    }
  }

  public void addTruqueListener(TruqueListener listener)
  {
    truqueListeners.add(listener);
  }

  public void removeTruqueListener(TruqueListener listener)
  {
    truqueListeners.remove(listener);
  }

  public char[] getTruque()
  {
    return truque;
  }

  public int getIndice()
  {
    return indice;
  }
  
  public List<TruqueListener> getTruqueListeners()
  {
    return truqueListeners;
  }

  public int getStatus()
  {
    return status;
  }

  public char[] getTruqueDigitado()
  {
    return truqueDigitado;
  }
}
