package app.presenter.factory2;

import y63.a_2;

import z53.e_2;

/**
 * Builds ReputationDetailUiModelMapperImpl from the same two mapper types used by the list model;
 * a new instance per get().
 */
public final class ListPresenterFactory implements e_2<ReputationDetailUiModelMapperImpl> {
    private final a_2<ReputationBarUiModelMapper> listSourceProvider;

    private final a_2<ReputationIndicatorUiModelMapper> listTrackerProvider;

    public ListPresenterFactory(a_2<ReputationBarUiModelMapper> listSource, a_2<ReputationIndicatorUiModelMapper> listTracker) {
        this.listSourceProvider = listSource;
        this.listTrackerProvider = listTracker;
    }

    public static ListPresenterFactory create(a_2<ReputationBarUiModelMapper> listSource, a_2<ReputationIndicatorUiModelMapper> listTracker) {
        return new ListPresenterFactory(listSource, listTracker);
    }

    /**
     * Bar mapper first, indicator mapper second, matching the constructor.
     */
    public static ReputationDetailUiModelMapperImpl newInstance(ReputationBarUiModelMapper listSource, ReputationIndicatorUiModelMapper listTracker) {
        return new ReputationDetailUiModelMapperImpl(listSource, listTracker);
    }

    @Override
    public ReputationDetailUiModelMapperImpl get() {
        return newInstance(listSourceProvider.get(), listTrackerProvider.get());
    }
}
