/*
 * Builds SubscriptionDialogViewModel objects from five dependencies: a filter state holder, a plan
 * item mapper, a rating tracker, a session gateway and an account parameters source. The factory
 * keeps a provider for each, and get() reads all five and passes them to newInstance, which calls
 * the view model constructor. Each get() thus creates a new view model, while any sharing of its
 * dependencies is left to the providers.
 */
package app.feature.flow;

import app.core.singleton.FilterStateHolder;
import plan.PlanItemMapper;
import rating.analytics2.RatingTracker;
import campaign.session.SessionGateway;
import app.checkout.factory.AccountParamsSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FlowPresenterFactory implements Factory<SubscriptionDialogViewModel> {
    /**
     * The provider numbering follows the parameter order of the view model constructor, from first
     * to fifth.
     */
    private final Provider<FilterStateHolder> firstProvider;

    private final Provider<PlanItemMapper> secondProvider;

    private final Provider<RatingTracker> thirdProvider;

    private final Provider<SessionGateway> fourthProvider;

    private final Provider<AccountParamsSource> fifthProvider;

    /**
     * Only stores the providers; none is queried until get(), so building the factory creates no
     * dependency.
     */
    public FlowPresenterFactory(
            final Provider<FilterStateHolder> firstProvider,
            final Provider<PlanItemMapper> secondProvider,
            final Provider<RatingTracker> thirdProvider,
            final Provider<SessionGateway> fourthProvider,
            final Provider<AccountParamsSource> fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    public static FlowPresenterFactory create(
            final Provider<FilterStateHolder> firstProvider,
            final Provider<PlanItemMapper> secondProvider,
            final Provider<RatingTracker> thirdProvider,
            final Provider<SessionGateway> fourthProvider,
            final Provider<AccountParamsSource> fifthProvider) {
        return new FlowPresenterFactory(
                firstProvider,
                secondProvider,
                thirdProvider,
                fourthProvider,
                fifthProvider);
    }

    public static SubscriptionDialogViewModel newInstance(
            final FilterStateHolder filterStateHolder,
            final PlanItemMapper planItemMapper,
            final RatingTracker ratingTracker,
            final SessionGateway sessionGateway,
            final AccountParamsSource accountParamsSource) {
        return new SubscriptionDialogViewModel(
                filterStateHolder,
                planItemMapper,
                ratingTracker,
                sessionGateway,
                accountParamsSource);
    }

    @Override
    public SubscriptionDialogViewModel get() {
        // The providers are queried in order, first to fifth, on each call. The five types are
        // distinct, so passing them in any other order would not compile.
        return newInstance(
                firstProvider.get(),
                secondProvider.get(),
                thirdProvider.get(),
                fourthProvider.get(),
                fifthProvider.get());
    }
}
