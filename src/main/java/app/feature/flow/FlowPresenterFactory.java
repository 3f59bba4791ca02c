package app.feature.flow;

import app.core.singleton.FilterStateHolder;
import plan.PlanItemMapper;
import rating.analytics2.RatingTracker;
import campaign.session.SessionGateway;
import app.checkout.factory.AccountParamsSource;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new SubscriptionDialogViewModel per get() from five providers; the ordinal field names
 * map to the types in the declarations below.
 */
public final class FlowPresenterFactory implements e_2<SubscriptionDialogViewModel> {
    private final a_2<FilterStateHolder> firstProvider;

    private final a_2<PlanItemMapper> secondProvider;

    private final a_2<RatingTracker> thirdProvider;

    private final a_2<SessionGateway> fourthProvider;

    private final a_2<AccountParamsSource> fifthProvider;

    public FlowPresenterFactory(
            final a_2<FilterStateHolder> firstProvider,
            final a_2<PlanItemMapper> secondProvider,
            final a_2<RatingTracker> thirdProvider,
            final a_2<SessionGateway> fourthProvider,
            final a_2<AccountParamsSource> fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    public static FlowPresenterFactory create(
            final a_2<FilterStateHolder> firstProvider,
            final a_2<PlanItemMapper> secondProvider,
            final a_2<RatingTracker> thirdProvider,
            final a_2<SessionGateway> fourthProvider,
            final a_2<AccountParamsSource> fifthProvider) {
        return new FlowPresenterFactory(
                firstProvider,
                secondProvider,
                thirdProvider,
                fourthProvider,
                fifthProvider);
    }

    /**
     * The arguments go to the view model constructor in this exact order: filter state, plan
     * mapper, tracker, session, account params.
     */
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
        // All five providers are queried on each call, first to fifth, so any provider side
        // effects run in that order.
        return newInstance(
                firstProvider.get(),
                secondProvider.get(),
                thirdProvider.get(),
                fourthProvider.get(),
                fifthProvider.get());
    }
}
