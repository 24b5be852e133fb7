package italo.comecome.personagem;

/**
 * Regras de um passo do come-come, chamadas pelo laco de ComeCome.executar.
 */
public interface ComeComeIT {
	public boolean ganhou(ComeCome comecome);
	public boolean monstrinhoPegou(ComeCome comecome);
	public void mover(ComeCome comecome);
	public void comer(ComeCome comecome);
	public void dormir(ComeCome comecome);
}
