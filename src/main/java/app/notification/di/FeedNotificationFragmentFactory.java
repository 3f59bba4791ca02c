/*
 * Dagger factory that constructs FeedNotificationFragment with a Navigator2 and a
 * ViewModelProvider.Factory passed into its constructor. get() resolves both providers and
 * delegates to createFragment, so each call creates a new fragment instance.
 */
package app.notification.di;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.notification.presentation.view.FeedNotificationFragment;

import navigation.Navigator2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeedNotificationFragmentFactory implements Factory<FeedNotificationFragment> {
    /**
     * Named presenter but holds the Navigator2 provider; it supplies the fragment's first
     * constructor argument.
     */
    private final Provider<Navigator2> presenter;
    /**
     * Provider of the AndroidX ViewModelProvider.Factory handed to the fragment as its second
     * argument.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public FeedNotificationFragmentFactory(Provider<Navigator2> presenter, Provider<ViewModelProvider.Factory> viewModelFactory) {

        this.presenter = presenter;
        this.viewModelFactory = viewModelFactory;
    }

    public static FeedNotificationFragmentFactory create(Provider<Navigator2> presenter, Provider<ViewModelProvider.Factory> viewModelFactory) {

        return new FeedNotificationFragmentFactory(presenter, viewModelFactory);
    }

    public static FeedNotificationFragment createFragment(Navigator2 presenter, ViewModelProvider.Factory viewModelFactory) {

        return new FeedNotificationFragment(presenter, viewModelFactory);
    }

    @Override
    public FeedNotificationFragment get() {
        return createFragment(this.presenter.get(), this.viewModelFactory.get());
    }
}
