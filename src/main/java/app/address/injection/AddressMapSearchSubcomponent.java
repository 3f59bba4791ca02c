package app.address.injection;

import br.com.miretec.address.search.view.AddressMapSearchFragment;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector for the map-based address search fragment; it injects into an existing instance.
 */
public interface AddressMapSearchSubcomponent extends AndroidInjector<AddressMapSearchFragment> {

    interface Builder extends AndroidInjector.Factory<AddressMapSearchFragment> { }
}
