/*
 * Dagger factory for ItemsViewModel, which needs no dependencies. The factory itself is one lazily
 * created instance from SingletonHolder, while get and create both build a new view model on every
 * call.
 */
package payment.presentation;

import dagger.internal.Factory;

/** Dagger factory for {@link ItemsViewModel}. */
public final class CouponFactory implements Factory<ItemsViewModel> {

    public static CouponFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static ItemsViewModel create() {
        return new ItemsViewModel();
    }

    @Override
    public ItemsViewModel get() {
        return create();
    }

    private static final class SingletonHolder {

        private static final CouponFactory INSTANCE = new CouponFactory();

        static CouponFactory getInstance() {
            return INSTANCE;
        }
    }
}
