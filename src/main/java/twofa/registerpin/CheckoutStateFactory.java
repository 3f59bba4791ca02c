/*
 * Dagger factory with no dependencies for PinViewModel, held as a lazily created single instance.
 * Each get() yields a new PinViewModel, the type CheckoutScreenFactory takes as its first
 * argument.
 */
package twofa.registerpin;

import dagger.internal.Factory;

public final class CheckoutStateFactory implements Factory<PinViewModel> {
    private static final class InstanceHolder {
        static final CheckoutStateFactory INSTANCE = new CheckoutStateFactory();
    }

    public static CheckoutStateFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static PinViewModel provide() {
        return new PinViewModel();
    }

    @Override
    public PinViewModel get() {
        return provide();
    }
}
