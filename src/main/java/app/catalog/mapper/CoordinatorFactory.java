/*
 * Supplies DeliveryFeeInfoMapper, which needs no dependencies; get() and newInstance both
 * construct a fresh one.
 */
package app.catalog.mapper;

import dagger.internal.Factory;

public final class CoordinatorFactory implements Factory<DeliveryFeeInfoMapper> {

    /**
     * INSTANCE is built only when this nested class is first touched, which getInstance does.
     */
    private static final class InstanceHolder {
        private static final CoordinatorFactory INSTANCE = new CoordinatorFactory();
    }

    public static CoordinatorFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DeliveryFeeInfoMapper newInstance() {
        return new DeliveryFeeInfoMapper();
    }

    @Override
    public DeliveryFeeInfoMapper get() {
        return newInstance();
    }
}
