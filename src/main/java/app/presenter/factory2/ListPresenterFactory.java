/*
 * Dagger factory for ReputationDetailUiModelMapperImpl, composed from a bar mapper and an
 * indicator mapper. Each get() resolves the bar mapper first, then the indicator mapper, and
 * builds a new detail mapper from the pair.
 */
package app.presenter.factory2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ListPresenterFactory implements Factory<ReputationDetailUiModelMapperImpl> {
    private final Provider<ReputationBarUiModelMapper> listSourceProvider;

    private final Provider<ReputationIndicatorUiModelMapper> listTrackerProvider;

    public ListPresenterFactory(Provider<ReputationBarUiModelMapper> listSource, Provider<ReputationIndicatorUiModelMapper> listTracker) {
        this.listSourceProvider = listSource;
        this.listTrackerProvider = listTracker;
    }

    public static ListPresenterFactory create(Provider<ReputationBarUiModelMapper> listSource, Provider<ReputationIndicatorUiModelMapper> listTracker) {
        return new ListPresenterFactory(listSource, listTracker);
    }

    /**
     * Argument order matters: bar mapper first, indicator mapper second, matching the
     * implementation's constructor.
     */
    public static ReputationDetailUiModelMapperImpl newInstance(ReputationBarUiModelMapper listSource, ReputationIndicatorUiModelMapper listTracker) {
        return new ReputationDetailUiModelMapperImpl(listSource, listTracker);
    }

    @Override
    public ReputationDetailUiModelMapperImpl get() {
        return newInstance(listSourceProvider.get(), listTrackerProvider.get());
    }
}
