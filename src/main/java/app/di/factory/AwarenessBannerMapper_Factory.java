/*
 * Dagger factory for AwarenessBannerMapper, which takes no dependencies, so one factory is shared
 * process-wide while each get() still builds a new mapper.
 */
package app.di.factory;

import dagger.internal.Factory;

public final class AwarenessBannerMapper_Factory implements Factory<AwarenessBannerMapper> {

    @Override
    public AwarenessBannerMapper get() {
        return newInstance();
    }

    public static AwarenessBannerMapper_Factory getInstance() {
        return Holder.instance();
    }

    // Lazily created shared instance
    private static final class Holder {
        /**
         * The JVM initializes Holder on the first getInstance call, so the shared factory is
         * created once without explicit locking.
         */
        private static final AwarenessBannerMapper_Factory INSTANCE = new AwarenessBannerMapper_Factory();

        static AwarenessBannerMapper_Factory instance() {
            return INSTANCE;
        }
    }

    public static AwarenessBannerMapper newInstance() {
        return new AwarenessBannerMapper();
    }
}
