package evaluating;

import androidx.lifecycle.d1_2;

import br.com.miretec.evaluating.presentation.fragment.EvaluatingFragment;

import evaluationrealized.EvaluationRealizedNavigator;

import navigation.Navigator2;

import review.realized.ReviewRealizedScreenChecker;

import injection.Factory;

/**
 * Creates a new EvaluatingFragment per get(), passing dependencies through its constructor rather
 * than field injection.
 */
public final class EvaluatingFragmentFactory implements Factory<EvaluatingFragment> {

    /**
     * Field names do not describe their types; repository holds the navigator and resourceProvider
     * holds the review-realized checker.
     */
    private final providers.Provider2<d1_2.b_2> viewModelFactory;

    private final providers.Provider2<Navigator2> repository;

    private final providers.Provider2<EvaluationRealizedNavigator> tracker;

    private final providers.Provider2<ReviewRealizedScreenChecker> resourceProvider;

    public EvaluatingFragmentFactory(
            providers.Provider2<d1_2.b_2> viewModelFactory,
            providers.Provider2<Navigator2> repository, 
            providers.Provider2<EvaluationRealizedNavigator> tracker, 
            providers.Provider2<ReviewRealizedScreenChecker> resourceProvider) {
        this.viewModelFactory = viewModelFactory;
        this.repository = repository;
        this.tracker = tracker;
        this.resourceProvider = resourceProvider;
    }

    public static EvaluatingFragmentFactory create(
            providers.Provider2<d1_2.b_2> viewModelFactory,
            providers.Provider2<Navigator2> repository, 
            providers.Provider2<EvaluationRealizedNavigator> tracker, 
            providers.Provider2<ReviewRealizedScreenChecker> resourceProvider) {
        return new EvaluatingFragmentFactory(viewModelFactory, repository, tracker, resourceProvider);
    }

    /**
     * Parameter order must follow the EvaluatingFragment constructor; the four types differ, so a
     * mismatch fails at compile time.
     */
    public static EvaluatingFragment provide(d1_2.b_2 viewModelFactory, Navigator2 navigator, EvaluationRealizedNavigator evaluationTracker, ReviewRealizedScreenChecker reviewRealizedScreenChecker) {
        return new EvaluatingFragment(viewModelFactory, navigator, evaluationTracker, reviewRealizedScreenChecker);
    }

    /**
     * Resolves each provider once per call, in constructor order.
     */
    @Override
    public EvaluatingFragment get() {
        return provide(viewModelFactory.get(), repository.get(), tracker.get(), resourceProvider.get());
    }
}
