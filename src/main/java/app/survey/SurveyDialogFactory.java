/*
 * Creates SurveyDialogFragment instances for Dagger and injects their ViewModelProvider.Factory.
 * get builds the fragment first and then sets the factory through the members injector, so the
 * fragment comes back with that field already set.
 */
package app.survey;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.core.base.CoreDialogFragment_MembersInjector;
import br.com.miretec.survey.generic.presentation.view.SurveyDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyDialogFactory implements Factory<SurveyDialogFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SurveyDialogFactory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public SurveyDialogFragment get() {
        SurveyDialogFragment fragment = newInstance();
        CoreDialogFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        return fragment;
    }

    public static SurveyDialogFactory create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SurveyDialogFactory(viewModelFactoryProvider);
    }

    /**
     * Returns a fragment with no view-model factory injected; callers who use this directly must
     * inject one themselves.
     */
    public static SurveyDialogFragment newInstance() {
        return new SurveyDialogFragment();
    }
}
