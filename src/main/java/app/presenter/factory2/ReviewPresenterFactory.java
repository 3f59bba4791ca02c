package app.presenter.factory2;

import app.di.repository.IndicatorTypeColorProvider;
import app.di.repository.ReputationColorProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger factory for ReputationIndicatorUiModelMapperImpl, which takes a reputation color provider
 * and an indicator-type color provider. Both are stored as providers and resolved in that order
 * inside get(), so each call creates a separate mapper.
 */
public final class ReviewPresenterFactory implements Factory<ReputationIndicatorUiModelMapperImpl> {
    private final Provider<ReputationColorProvider> reviewProvider;

    private final Provider<IndicatorTypeColorProvider> ratingProvider;

    public ReviewPresenterFactory(Provider<ReputationColorProvider> review, Provider<IndicatorTypeColorProvider> rating) {
        this.reviewProvider = review;
        this.ratingProvider = rating;
    }

    public static ReviewPresenterFactory create(Provider<ReputationColorProvider> review, Provider<IndicatorTypeColorProvider> rating) {
        return new ReviewPresenterFactory(review, rating);
    }

    /**
     * Builds the mapper when both color providers are already at hand; get() uses the same path.
     */
    public static ReputationIndicatorUiModelMapperImpl newInstance(ReputationColorProvider review, IndicatorTypeColorProvider rating) {
        return new ReputationIndicatorUiModelMapperImpl(review, rating);
    }

    @Override
    public ReputationIndicatorUiModelMapperImpl get() {
        return newInstance(reviewProvider.get(), ratingProvider.get());
    }
}
