/*
 * Creates CsatReviewViewModel instances: the three providers stored at construction are each
 * queried on every get() call, and their results are handed, in the same order, to provideService,
 * which calls the view model's constructor. No instance is cached, so repeated get() calls return
 * distinct view models.
 */
package app.jl.di;

import app.chat.factory.CsatSubmittedNotifier;
import analytics6.RatingEventTracker;
import app.session6.RatingMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory<CsatReviewViewModel> {

    private final Provider<RatingMapper> ratingMapperProvider;

    private final Provider<RatingEventTracker> ratingEventTrackerProvider;

    private final Provider<CsatSubmittedNotifier> csatSubmittedNotifierProvider;

    public ServiceFactory(
        Provider<RatingMapper> ratingMapperProvider,
        Provider<RatingEventTracker> ratingEventTrackerProvider,
        Provider<CsatSubmittedNotifier> csatSubmittedNotifierProvider
    ) {
        this.ratingMapperProvider = ratingMapperProvider;
        this.ratingEventTrackerProvider = ratingEventTrackerProvider;
        this.csatSubmittedNotifierProvider = csatSubmittedNotifierProvider;
    }

    /**
     * Static counterpart of the public constructor; both only store the three providers without
     * calling them, so no dependency is created until get().
     */
    public static ServiceFactory create(
        Provider<RatingMapper> ratingMapperProvider,
        Provider<RatingEventTracker> ratingEventTrackerProvider,
        Provider<CsatSubmittedNotifier> csatSubmittedNotifierProvider
    ) {
        return new ServiceFactory(ratingMapperProvider, ratingEventTrackerProvider, csatSubmittedNotifierProvider);
    }

    public static CsatReviewViewModel provideService(
        RatingMapper ratingMapper,
        RatingEventTracker ratingEventTracker,
        CsatSubmittedNotifier csatSubmittedNotifier
    ) {

        // Argument order must match the CsatReviewViewModel constructor: mapper, event tracker,
        // then notifier.
        return new CsatReviewViewModel(
            ratingMapper,
            ratingEventTracker,
            csatSubmittedNotifier
        );
    }

    @Override
    public CsatReviewViewModel get() {
        return provideService(
            ratingMapperProvider.get(),
            ratingEventTrackerProvider.get(),
            csatSubmittedNotifierProvider.get()
        );
    }
}
