/*
 * Supplies a fresh CardAdsAnalyticsModel on each get() from a factory with no dependencies.
 * getInstance() always returns the same shared factory object.
 */
package app.resume;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory<CardAdsAnalyticsModel> {

    public static EmptyFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static CardAdsAnalyticsModel newInstance() {
        return new CardAdsAnalyticsModel();
    }

    @Override
    public CardAdsAnalyticsModel get() {
        return newInstance();
    }

    /**
     * Holds the single factory lazily; class initialization guarantees it is created once.
     */
    private static final class SingletonHolder {

        private static final EmptyFactory instance = new EmptyFactory();

        static EmptyFactory getInstance() {
            return instance;
        }
    }
}
