package app.presenter.factory2;

import app.di.repository.IndicatorTypeColorProvider;
import app.di.repository.ReputationColorProvider;

import y63.a_2;

import z53.e_2;

/**
 * Each get() returns a new ReputationIndicatorUiModelMapperImpl; providers are read at every call,
 * so their scoping decides sharing.
 */
public final class ReviewPresenterFactory implements e_2<ReputationIndicatorUiModelMapperImpl> {
    private final a_2<ReputationColorProvider> reviewProvider;

    private final a_2<IndicatorTypeColorProvider> ratingProvider;

    public ReviewPresenterFactory(a_2<ReputationColorProvider> review, a_2<IndicatorTypeColorProvider> rating) {
        this.reviewProvider = review;
        this.ratingProvider = rating;
    }

    public static ReviewPresenterFactory create(a_2<ReputationColorProvider> review, a_2<IndicatorTypeColorProvider> rating) {
        return new ReviewPresenterFactory(review, rating);
    }

    /**
     * Color provider goes first, indicator type colors second; swapping them changes constructor
     * binding.
     */
    public static ReputationIndicatorUiModelMapperImpl newInstance(ReputationColorProvider review, IndicatorTypeColorProvider rating) {
        return new ReputationIndicatorUiModelMapperImpl(review, rating);
    }

    @Override
    public ReputationIndicatorUiModelMapperImpl get() {
        return newInstance(reviewProvider.get(), ratingProvider.get());
    }
}
