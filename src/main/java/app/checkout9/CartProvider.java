package app.checkout9;

import dagger.internal.Factory;

/**
 * Factory for PaymentMethodSelector. It needs no dependencies, so a single shared factory serves
 * every caller.
 */
public final class CartProvider implements Factory<PaymentMethodSelector> {

    /**
     * The JVM initializes the holder on first access, so INSTANCE is created lazily and exactly
     * once.
     */
    private static final class SingletonHolder {
        private static final CartProvider INSTANCE = new CartProvider();
    }

    public static CartProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Each call builds a fresh selector rather than reusing one.
     */
    @Override
    public PaymentMethodSelector get() {
        return create();
    }

    public static PaymentMethodSelector create() {
        return new PaymentMethodSelector();
    }
}
