/*
 * Dependency-free Dagger factory for AwarenessBannerViewHolderFactory; getInstance hands out one
 * shared factory, and both get() and newInstance construct a fresh
 * AwarenessBannerViewHolderFactory on every call.
 */
package app.di.factory;

import dagger.internal.Factory;

public final class AwarenessBannerViewHolderFactory_Factory implements Factory<AwarenessBannerViewHolderFactory> {

    @Override
    public AwarenessBannerViewHolderFactory get() {
        return newInstance();
    }

    public static AwarenessBannerViewHolderFactory_Factory getInstance() {
        return Holder.instance();
    }

    // Lazily created shared instance
    private static final class Holder {
        /**
         * Created when Holder is first loaded, which happens only when getInstance runs, so no
         * synchronization is written here.
         */
        private static final AwarenessBannerViewHolderFactory_Factory INSTANCE = new AwarenessBannerViewHolderFactory_Factory();

        static AwarenessBannerViewHolderFactory_Factory instance() {
            return INSTANCE;
        }
    }

    public static AwarenessBannerViewHolderFactory newInstance() {
        return new AwarenessBannerViewHolderFactory();
    }
}
