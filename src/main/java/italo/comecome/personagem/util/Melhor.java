package italo.comecome.personagem.util;

/**
 * Criterio de escolha de direcao: true quando dist1 e melhor que dist2.
 */
public interface Melhor
{
  public boolean comparacao(double dist1, double dist2);
}
