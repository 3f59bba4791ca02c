/*
 * Builds CsatResolutionDialog objects for dependency injection from two providers, one for a
 * ViewModelProvider.Factory and one for a CsatNavigator. Both are stored at construction and only
 * queried inside get(), which forwards them to newInstance in that order.
 */
package app.di.csat;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.chat.presentation.review.resolution.CsatResolutionDialog;

import chat.navigation.CsatNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CsatResolutionDialogFactory implements Factory<CsatResolutionDialog> {
    private final Provider<ViewModelProvider.Factory> provider;
    private final Provider<CsatNavigator> feedbackProvider;

    public CsatResolutionDialogFactory(Provider<ViewModelProvider.Factory> provider, Provider<CsatNavigator> feedbackProvider) {
        this.provider = provider;
        this.feedbackProvider = feedbackProvider;
    }

    public static CsatResolutionDialogFactory create(Provider<ViewModelProvider.Factory> provider, Provider<CsatNavigator> feedbackProvider) {
        return new CsatResolutionDialogFactory(provider, feedbackProvider);
    }

    public static CsatResolutionDialog newInstance(ViewModelProvider.Factory viewModelFactory, CsatNavigator navigator) {
        return new CsatResolutionDialog(viewModelFactory, navigator);
    }

    @Override
    public CsatResolutionDialog get() {
        // The argument order follows the dialog constructor, view-model factory first and
        // navigator second. Both providers are queried on every call, and each call returns a new
        // dialog.
        return newInstance(provider.get(), feedbackProvider.get());
    }
}
