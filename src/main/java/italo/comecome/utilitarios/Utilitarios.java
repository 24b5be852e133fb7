/*
 * Static helpers for pausing, random numbers and colours, Euclidean distance and deep copies of 2D
 * arrays.
 */
package italo.comecome.utilitarios;

import italo.comecome.personagem.Posicao;

import java.awt.Color;

public class Utilitarios
{
   public static void sleep(int tempo)
   {
     try
     {
       // An interrupt is swallowed: the sleep ends early and the thread's interrupt flag stays
       // cleared.
       Thread.sleep(tempo);
     } catch(InterruptedException ex)
     {
     }
   }

   public static Color getCorAleatoria()
   {
     int red = random(0,255);
     int green = random(0,45);
     int blue = random(0,255);

     return new Color(red,green,blue);
   }

   public static double distancia(int x1, int y1, int x2, int y2)
   {
     return Math.sqrt( Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2) );
   }

   public static double distancia(Posicao p1, Posicao p2)
   {
     return distancia( p1.getX(), p1.getY(),p2.getX(),p2.getY() );
   }

   public static int random(int min, int max)
   {
     // Rounding makes both bounds reachable but half as likely as the inner values. For example,
     // random(1,4) gives 1 and 4 with chance 1/6 each, and 2 and 3 with 1/3 each.
     return (int) (min + Math.round(Math.random() * (max - min)));
   }

   public static boolean[][] copia(boolean[][] vetor)
   {
     // The copy is made row by row, so jagged rows keep their lengths and the copy shares no row
     // with the source.
     boolean[][] vetorCopia = new boolean[vetor.length][];
     for(int i = 0; i < vetor.length ;i++)
     {
       vetorCopia[i] = new boolean[vetor[i].length];
       for(int j = 0; j < vetor[i].length ;j++)
       {
         vetorCopia[i][j] = vetor[i][j];

       }
     }
     return vetorCopia;
   }

  public static int[][] copia(int[][] vetor)
  {
    int[][] vetorCopia = new int[vetor.length][];
    for(int i = 0; i < vetor.length; i++)
    {
      vetorCopia[i] = new int[vetor[i].length];
      for(int j = 0; j < vetor[i].length; j++)
      {
        vetorCopia[i][j] = vetor[i][j];

      }
    }
    return vetorCopia;
  }

}
