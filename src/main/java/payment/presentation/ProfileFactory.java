/*
 * No-argument Dagger factory for PaymentViewModel. The factory is a holder-based singleton
 * initialized on the first getInstance call, and each get or create call constructs a separate
 * PaymentViewModel.
 */
package payment.presentation;

import dagger.internal.Factory;

/** Dagger factory for {@link PaymentViewModel}. */
public final class ProfileFactory implements Factory<PaymentViewModel> {

    public static ProfileFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static PaymentViewModel create() {
        return new PaymentViewModel();
    }

    @Override
    public PaymentViewModel get() {
        return create();
    }

    private static final class SingletonHolder {

        private static final ProfileFactory INSTANCE = new ProfileFactory();

        static ProfileFactory getInstance() {
            return INSTANCE;
        }
    }
}
