package app.presenter.factory2;

import y63.a_2;

import z53.e_2;

/**
 * Each get() returns a new ReputationUiModelMapperImpl built from the bar mapper and indicator
 * mapper providers, in that argument order.
 */
public final class SourcePresenterFactory implements e_2<ReputationUiModelMapperImpl> {
    private final a_2<ReputationBarUiModelMapper> sourceProvider;

    private final a_2<ReputationIndicatorUiModelMapper> trackerProvider;

    public SourcePresenterFactory(a_2<ReputationBarUiModelMapper> source, a_2<ReputationIndicatorUiModelMapper> tracker) {
        this.sourceProvider = source;
        this.trackerProvider = tracker;
    }

    public static SourcePresenterFactory create(a_2<ReputationBarUiModelMapper> source, a_2<ReputationIndicatorUiModelMapper> tracker) {
        return new SourcePresenterFactory(source, tracker);
    }

    /**
     * Argument order matters: bar mapper first, indicator mapper second.
     */
    public static ReputationUiModelMapperImpl newInstance(ReputationBarUiModelMapper source, ReputationIndicatorUiModelMapper tracker) {
        return new ReputationUiModelMapperImpl(source, tracker);
    }

    @Override
    public ReputationUiModelMapperImpl get() {
        return newInstance(sourceProvider.get(), trackerProvider.get());
    }
}
