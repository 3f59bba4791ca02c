package app.checkout9;

import factory.Factory;

/**
 * Factory for ClearKeyPairListUseCase. It needs no dependencies, so a single shared factory serves
 * every caller.
 */
public final class CartProvider implements Factory<ClearKeyPairListUseCase> {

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
     * Each call builds a fresh use case rather than reusing one.
     */
    @Override
    public ClearKeyPairListUseCase get() {
        return create();
    }

    public static ClearKeyPairListUseCase create() {
        return new ClearKeyPairListUseCase();
    }
}
