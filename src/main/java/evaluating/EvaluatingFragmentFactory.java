/*
 * Dagger factory that builds an EvaluatingFragment by calling its constructor, not by setting
 * fields. It supplies a ViewModelProvider.Factory, a Navigator2, an EvaluationRealizedNavigator
 * and a ReviewRealizedScreenChecker, each from its own provider. get() resolves all four and hands
 * them to the static provide() in constructor order. A new fragment is created on every get(), so
 * a caller needing one fragment instance must keep the returned object.
 */
package evaluating;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.evaluating.presentation.fragment.EvaluatingFragment;

import evaluationrealized.EvaluationRealizedNavigator;

import navigation.Navigator2;

import review.realized.ReviewRealizedScreenChecker;

import dagger.internal.Factory;

public final class EvaluatingFragmentFactory implements Factory<EvaluatingFragment> {

    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactory;

    /**
     * Supplies the Navigator2 passed second. The field names in this class do not reflect the
     * types they carry.
     */
    private final javax.inject.Provider<Navigator2> repository;

    private final javax.inject.Provider<EvaluationRealizedNavigator> tracker;

    private final javax.inject.Provider<ReviewRealizedScreenChecker> resourceProvider;

    public EvaluatingFragmentFactory(
            javax.inject.Provider<ViewModelProvider.Factory> viewModelFactory,
            javax.inject.Provider<Navigator2> repository, 
            javax.inject.Provider<EvaluationRealizedNavigator> tracker, 
            javax.inject.Provider<ReviewRealizedScreenChecker> resourceProvider) {
        this.viewModelFactory = viewModelFactory;
        this.repository = repository;
        this.tracker = tracker;
        this.resourceProvider = resourceProvider;
    }

    public static EvaluatingFragmentFactory create(
            javax.inject.Provider<ViewModelProvider.Factory> viewModelFactory,
            javax.inject.Provider<Navigator2> repository, 
            javax.inject.Provider<EvaluationRealizedNavigator> tracker, 
            javax.inject.Provider<ReviewRealizedScreenChecker> resourceProvider) {
        return new EvaluatingFragmentFactory(viewModelFactory, repository, tracker, resourceProvider);
    }

    /**
     * The parameter order matches the EvaluatingFragment constructor. All four types differ, so a
     * misordered call does not compile.
     */
    public static EvaluatingFragment provide(ViewModelProvider.Factory viewModelFactory, Navigator2 navigator, EvaluationRealizedNavigator evaluationTracker, ReviewRealizedScreenChecker reviewRealizedScreenChecker) {
        return new EvaluatingFragment(viewModelFactory, navigator, evaluationTracker, reviewRealizedScreenChecker);
    }

    @Override
    public EvaluatingFragment get() {
        // The providers resolve left to right: viewModelFactory, then repository (Navigator2),
        // then tracker (EvaluationRealizedNavigator), then resourceProvider
        // (ReviewRealizedScreenChecker).
        return provide(viewModelFactory.get(), repository.get(), tracker.get(), resourceProvider.get());
    }
}
