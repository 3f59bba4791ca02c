package app.address.injection;

import br.com.miretec.address.search.view.AddressSearchFragment;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector for the address search fragment; members are injected into an existing instance.
 */
public interface AddressSearchSubcomponent extends AndroidInjector<AddressSearchFragment> {

    interface Builder extends AndroidInjector.Factory<AddressSearchFragment> { }
}
