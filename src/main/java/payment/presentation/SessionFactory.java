/*
 * Provides TicketPaymentViewModel without dependencies. The JVM initializes SingletonHolder, and
 * with it the single factory, on the first getInstance call. get returns the result of create,
 * which is a fresh view model each time.
 */
package payment.presentation;

import dagger.internal.Factory;

/** Dagger factory for {@link TicketPaymentViewModel}. */
public final class SessionFactory implements Factory<TicketPaymentViewModel> {

    public static SessionFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static TicketPaymentViewModel create() {
        return new TicketPaymentViewModel();
    }

    @Override
    public TicketPaymentViewModel get() {
        return create();
    }

    private static final class SingletonHolder {

        private static final SessionFactory INSTANCE = new SessionFactory();

        static SessionFactory getInstance() {
            return INSTANCE;
        }
    }
}
