/*
 * Dagger factory with no dependencies for VerificationChannels, held as a lazily initialised
 * single instance in InstanceHolder. Each get() constructs a new VerificationChannels, the type
 * CheckoutScreenFactory takes as its fourteenth view model argument.
 */
package twofa.registerpin;

import dagger.internal.Factory;

public final class CheckoutNavigatorFactory implements Factory<VerificationChannels> {
    private static final class InstanceHolder {
        static final CheckoutNavigatorFactory INSTANCE = new CheckoutNavigatorFactory();
    }

    public static CheckoutNavigatorFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static VerificationChannels provide() {
        return new VerificationChannels();
    }

    @Override
    public VerificationChannels get() {
        return provide();
    }
}
