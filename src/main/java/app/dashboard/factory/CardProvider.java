/*
 * Supplies a new HomeVoucherViewState on every get(). The factory itself is one shared object,
 * because the view state needs no dependencies.
 */
package app.dashboard.factory;

import dagger.internal.Factory;

public final class CardProvider implements Factory<HomeVoucherViewState> {
    public CardProvider() {
    }

    public static CardProvider getInstance() {
        return CardProvider.InstanceHolder.getInstance();
    }

    public static HomeVoucherViewState createInstance() {
        return new HomeVoucherViewState();
    }

    @Override
    public HomeVoucherViewState get() {
        return createInstance();
    }

    /**
     * The holder class is loaded on the first getInstance() call, so the JVM creates the single
     * factory lazily and only once, without explicit locks.
     */
    private static final class InstanceHolder {
        private static final CardProvider INSTANCE = new CardProvider();

        private InstanceHolder() {
        }

        static CardProvider getInstance() {
            return CardProvider.InstanceHolder.INSTANCE;
        }
    }
}
