/*
 * Melhor choice that accepts a strictly smaller distance, so on a tie the current best is kept.
 */
package italo.comecome.personagem.util;

public class MaisProxima implements Melhor
{
  public boolean comparacao(double dist1, double dist2) 
  {
    if ( dist1 < dist2 )
    {
      return true;
    }
    return false;
  }
}
