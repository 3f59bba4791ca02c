/*
 * Builds a NewRelicSamplingChecker from three dependencies: get() asks each stored provider for
 * its value and passes the three into provideFeedViewModel, which constructs a new checker. The
 * providers are kept rather than their values, so every get() call fetches the dependencies again
 * unless the providers themselves cache.
 */
package app.feed.di3;

import app.build.BuildFilter;
import app.di.module.SamplingFlag;
import environmentvariables.EnvVarReader;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FeedViewModelFactory implements Factory<NewRelicSamplingChecker> {

    private final Provider<EnvVarReader> envVarReaderProvider;

    private final Provider<BuildFilter> buildFilterProvider;

    private final Provider<SamplingFlag> samplingFlagProvider;

    public FeedViewModelFactory(
        Provider<EnvVarReader> envVarReaderProvider,
        Provider<BuildFilter> buildFilterProvider,
        Provider<SamplingFlag> samplingFlagProvider
    ) {
        this.envVarReaderProvider = envVarReaderProvider;
        this.buildFilterProvider = buildFilterProvider;
        this.samplingFlagProvider = samplingFlagProvider;
    }

    /**
     * Arguments follow the constructor order: env var reader, build filter, sampling flag.
     */
    public static FeedViewModelFactory create(
        Provider<EnvVarReader> envVarReaderProvider,
        Provider<BuildFilter> buildFilterProvider,
        Provider<SamplingFlag> samplingFlagProvider
    ) {
        return new FeedViewModelFactory(envVarReaderProvider, buildFilterProvider, samplingFlagProvider);
    }

    public static NewRelicSamplingChecker provideFeedViewModel(
        EnvVarReader envVarReader,
        BuildFilter buildFilter,
        SamplingFlag samplingFlag
    ) {

        return new NewRelicSamplingChecker(
            envVarReader,
            buildFilter,
            samplingFlag
        );
    }

    @Override
    public NewRelicSamplingChecker get() {
        // Java evaluates these arguments left to right, so the providers are queried in
        // declaration order.
        return provideFeedViewModel(
            envVarReaderProvider.get(),
            buildFilterProvider.get(),
            samplingFlagProvider.get()
        );
    }
}
