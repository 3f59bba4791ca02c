/*
 * Creates MimeRaFeedbackFragment instances through the fragment's two-argument constructor, using
 * a Navigator and a ViewModelProvider.Factory taken from stored providers. create and the
 * constructor only keep the providers. get resolves both on each call and returns a new fragment,
 * and newInstance lets callers pass the two values directly.
 */
package app.mimera.di;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.mimera.presentation.callrestaurantfeedback.view.MimeRaFeedbackFragment;

import navigation.Navigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MimeRaFeedbackFragmentFactory implements Factory<MimeRaFeedbackFragment> {
    private final Provider<Navigator> presenterProvider;

    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public MimeRaFeedbackFragmentFactory(final Provider<Navigator> presenterProvider,
            final Provider<ViewModelProvider.Factory> factoryProvider) {
        this.presenterProvider = presenterProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MimeRaFeedbackFragmentFactory create(
            final Provider<Navigator> presenterProvider,
            final Provider<ViewModelProvider.Factory> factoryProvider) {
        return new MimeRaFeedbackFragmentFactory(presenterProvider, factoryProvider);
    }

    public static MimeRaFeedbackFragment newInstance(final Navigator presenter,
            final ViewModelProvider.Factory viewModelFactory) {
        return new MimeRaFeedbackFragment(presenter, viewModelFactory);
    }

    @Override
    public MimeRaFeedbackFragment get() {
        // The Navigator is resolved before the factory, and both reach the constructor in that
        // order.
        return newInstance(presenterProvider.get(), factoryProvider.get());
    }
}
