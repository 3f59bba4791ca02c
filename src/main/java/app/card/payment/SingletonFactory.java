/*
 * Stateless Dagger factory for PaymentDetailsCardMapper, which needs no dependencies; get() goes
 * through create() and builds a new mapper on every call.
 */
package app.card.payment;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<PaymentDetailsCardMapper> {

	public static SingletonFactory getInstance() {
		return SingletonHolder.getInstance();
	}

	public static PaymentDetailsCardMapper create() {
		return new PaymentDetailsCardMapper();
	}

	@Override
	public PaymentDetailsCardMapper get() {
		return SingletonFactory.create();
	}

	/**
	 * The holder class loads on the first getInstance call, so the shared factory is created
	 * lazily and only once.
	 */
	private static final class SingletonHolder {
		private static final SingletonFactory INSTANCE = new SingletonFactory();

		static SingletonFactory getInstance() {
			return SingletonHolder.INSTANCE;
		}
	}
}
