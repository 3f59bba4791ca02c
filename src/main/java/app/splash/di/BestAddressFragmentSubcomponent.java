/*
 * Declares the Dagger Android injector for BestAddressFragment, with a nested factory type that
 * creates an injector from a fragment instance.
 */
package app.splash.di;

import br.com.miretec.splash.view.BestAddressFragment;
import dagger.android.AndroidInjector;

public interface BestAddressFragmentSubcomponent extends AndroidInjector<BestAddressFragment> {
    interface BestAddressFragmentSubcomponentFactory extends AndroidInjector.Factory<BestAddressFragment> {}
}
