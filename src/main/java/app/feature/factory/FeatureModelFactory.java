package app.feature.factory;

import dagger.internal.Factory;

/**
 * Factory for {@link RandomRateSampler}.
 */
public final class FeatureModelFactory implements Factory<RandomRateSampler> {

    /**
     *  Construct a new instance with not dependencies.
     *
     * @return New RandomRateSampler instance with not dependencies.
     */
    public static RandomRateSampler newInstance()  {
        return new RandomRateSampler();
    }

    /**
     * Return the singleton instance of this factory provider.
     *
     * @return Singleton instance of this factory provider.
     */
    public static FeatureModelFactory getInstance() {
        // The holder class delays creation until this first call, and class initialisation
        // guarantees one instance across threads.
        return FeatureModelFactoryHolder.getInstance();
    }

    @Override
    public RandomRateSampler get() {
        // Returns a new RandomRateSampler per call, so samplers keep no shared state through this
        // factory.
        return newInstance();
    }

    private static final class FeatureModelFactoryHolder {
        private static final FeatureModelFactory instance = new FeatureModelFactory();

        static FeatureModelFactory getInstance() {
            return instance;
        }
    }
}
