/*
 * Hands out a new MerchantMenuAppBarFactory on each get; it needs no dependencies.
 */
package app.clock;

import dagger.internal.Factory;

public final class ClockFactory implements Factory<MerchantMenuAppBarFactory> {
    /**
     * The holder class is initialized, and the single shared instance built, only on the first
     * create call.
     */
    private static final class Holder {
        private static final ClockFactory INSTANCE = new ClockFactory();
    }

    public static ClockFactory create() {
        return Holder.INSTANCE;
    }

    public static MerchantMenuAppBarFactory newInstance() {
        return new MerchantMenuAppBarFactory();
    }

    @Override // javax.inject.Provider
    public MerchantMenuAppBarFactory get() {
        return newInstance();
    }
}
