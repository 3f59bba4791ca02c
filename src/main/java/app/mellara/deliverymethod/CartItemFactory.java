/*
 * Supplies DeliveryMethodUiModelMapper to Dagger; the mapper needs no dependencies, so the factory
 * itself is a single shared instance.
 */
package app.mellara.deliverymethod;

import dagger.internal.Factory;

public final class CartItemFactory implements Factory<DeliveryMethodUiModelMapper> {

    /**
     * Holder idiom: the JVM creates INSTANCE only when create first touches this class.
     */
    private static final class SingletonHolder {
        private static final CartItemFactory INSTANCE = new CartItemFactory();

        static CartItemFactory getInstance() {
            return INSTANCE;
        }
    }

    public static CartItemFactory create() {
        return SingletonHolder.getInstance();
    }

    public static DeliveryMethodUiModelMapper newInstance() {
        return new DeliveryMethodUiModelMapper();
    }

    @Override
    public DeliveryMethodUiModelMapper get() {
        // Returns a new mapper on every call, even though the factory is shared.
        return newInstance();
    }
}
