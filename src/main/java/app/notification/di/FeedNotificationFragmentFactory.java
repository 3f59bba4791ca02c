package app.notification.di;

import androidx.lifecycle.d1_2;

import br.com.miretec.notification.presentation.view.FeedNotificationFragment;

import navigation.Navigator2;

import y63.a_2;

import z53.e_2;

/**
 * Builds the notification fragment from a navigator and a view model factory.
 */
public final class FeedNotificationFragmentFactory implements e_2<FeedNotificationFragment> {
    private final a_2<Navigator2> presenter;
    private final a_2<d1_2.b_2> viewModelFactory;

    public FeedNotificationFragmentFactory(a_2<Navigator2> presenter, a_2<d1_2.b_2> viewModelFactory) {

        this.presenter = presenter;
        this.viewModelFactory = viewModelFactory;
    }

    public static FeedNotificationFragmentFactory create(a_2<Navigator2> presenter, a_2<d1_2.b_2> viewModelFactory) {

        return new FeedNotificationFragmentFactory(presenter, viewModelFactory);
    }

    /**
     * Argument order matters: navigator first, then view model factory, matching the fragment
     * constructor.
     */
    public static FeedNotificationFragment createFragment(Navigator2 presenter, d1_2.b_2 viewModelFactory) {

        return new FeedNotificationFragment(presenter, viewModelFactory);
    }

    @Override
    public FeedNotificationFragment get() {
        // Both dependencies are resolved afresh on every get, so each fragment gets whatever
        // instances their bindings supply.
        return createFragment(this.presenter.get(), this.viewModelFactory.get());
    }
}
