/*
 * Dagger Android subcomponent that injects the members of a SubscriptionDialog; its nested Builder
 * is the factory type that creates it for a given dialog instance.
 */
package app.subscription3;

import br.com.miretec.subscription.presentation.view.SubscriptionDialog;

import dagger.android.AndroidInjector;

public interface SubscriptionDialogSubcomponent extends AndroidInjector<SubscriptionDialog> {
    public interface Builder extends AndroidInjector.Factory<SubscriptionDialog> {
    }

}
