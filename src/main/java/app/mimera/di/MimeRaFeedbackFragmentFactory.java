package app.mimera.di;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.mimera.presentation.callrestaurantfeedback.view.MimeRaFeedbackFragment;

import navigation.Navigator;

import y63.a_2;

import z53.e_2;

/**
 * Builds the fragment through its constructor rather than by field injection, so both dependencies
 * must be available when get() is called.
 */
public final class MimeRaFeedbackFragmentFactory implements e_2<MimeRaFeedbackFragment> {
    private final a_2<Navigator> presenterProvider;

    private final a_2<ViewModelProvider.Factory> factoryProvider;

    public MimeRaFeedbackFragmentFactory(final a_2<Navigator> presenterProvider,
            final a_2<ViewModelProvider.Factory> factoryProvider) {
        this.presenterProvider = presenterProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MimeRaFeedbackFragmentFactory create(
            final a_2<Navigator> presenterProvider,
            final a_2<ViewModelProvider.Factory> factoryProvider) {
        return new MimeRaFeedbackFragmentFactory(presenterProvider, factoryProvider);
    }

    /**
     * Argument order is fixed: Navigator first, then ViewModelProvider.Factory, matching the
     * fragment constructor.
     */
    public static MimeRaFeedbackFragment newInstance(final Navigator presenter,
            final ViewModelProvider.Factory viewModelFactory) {
        return new MimeRaFeedbackFragment(presenter, viewModelFactory);
    }

    @Override
    public MimeRaFeedbackFragment get() {
        return newInstance(presenterProvider.get(), factoryProvider.get());
    }
}
