/*
 * Callback told which Truque just had its whole key sequence typed.
 */
package italo.comecome.truque;

public interface TruqueListener
{
  public void truqueCompleto(Truque truque);
}
