package app.card.payment;

import z53.e_2;

/**
 * The factory instance is shared, but get() builds a new mapper on every call, so no mapper is
 * ever cached here.
 */
public final class SingletonFactory implements e_2<PaymentDetailsCardMapper> {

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

	private static final class SingletonHolder {
		private static final SingletonFactory INSTANCE = new SingletonFactory();

		static SingletonFactory getInstance() {
			return SingletonHolder.INSTANCE;
		}
	}
}
