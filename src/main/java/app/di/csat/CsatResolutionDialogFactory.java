package app.di.csat;

import androidx.lifecycle.d1_2;

import br.com.miretec.chat.presentation.review.resolution.CsatResolutionDialog;

import chat.navigation.CsatNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Each get() builds a new dialog from a view model factory and a CsatNavigator, resolved in that
 * order.
 */
public final class CsatResolutionDialogFactory implements Factory<CsatResolutionDialog> {
    private final Provider<d1_2.b_2> provider;
    private final Provider<CsatNavigator> feedbackProvider;

    public CsatResolutionDialogFactory(Provider<d1_2.b_2> provider, Provider<CsatNavigator> feedbackProvider) {
        this.provider = provider;
        this.feedbackProvider = feedbackProvider;
    }

    public static CsatResolutionDialogFactory create(Provider<d1_2.b_2> provider, Provider<CsatNavigator> feedbackProvider) {
        return new CsatResolutionDialogFactory(provider, feedbackProvider);
    }

    /**
     * The argument order follows the dialog's constructor, and the two types differ, so a swap
     * would not compile.
     */
    public static CsatResolutionDialog newInstance(d1_2.b_2 viewModelFactory, CsatNavigator navigator) {
        return new CsatResolutionDialog(viewModelFactory, navigator);
    }

    @Override
    public CsatResolutionDialog get() {
        return newInstance(provider.get(), feedbackProvider.get());
    }
}
