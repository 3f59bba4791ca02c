package app.address.injection;

import br.com.miretec.address.detail.AddressDetailFragment;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector for the address detail fragment; members are injected into an existing instance.
 */
public interface AddressDetailSubcomponent extends AndroidInjector<AddressDetailFragment> {

    interface Builder extends AndroidInjector.Factory<AddressDetailFragment> { }
}
