/*
 * Dagger factory for ReputationUiModelMapperImpl, taking the same bar and indicator mapper
 * providers as the detail mapper factory but building a different type. Each get() resolves both
 * and returns a new mapper.
 */
package app.presenter.factory2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SourcePresenterFactory implements Factory<ReputationUiModelMapperImpl> {
    private final Provider<ReputationBarUiModelMapper> sourceProvider;

    private final Provider<ReputationIndicatorUiModelMapper> trackerProvider;

    public SourcePresenterFactory(Provider<ReputationBarUiModelMapper> source, Provider<ReputationIndicatorUiModelMapper> tracker) {
        this.sourceProvider = source;
        this.trackerProvider = tracker;
    }

    public static SourcePresenterFactory create(Provider<ReputationBarUiModelMapper> source, Provider<ReputationIndicatorUiModelMapper> tracker) {
        return new SourcePresenterFactory(source, tracker);
    }

    /**
     * Bar mapper comes first and indicator mapper second.
     */
    public static ReputationUiModelMapperImpl newInstance(ReputationBarUiModelMapper source, ReputationIndicatorUiModelMapper tracker) {
        return new ReputationUiModelMapperImpl(source, tracker);
    }

    @Override
    public ReputationUiModelMapperImpl get() {
        return newInstance(sourceProvider.get(), trackerProvider.get());
    }
}
