package app.address.injection;

import br.com.miretec.address.list.view.AddressListFragment;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector for the address list fragment; members are injected into an existing instance.
 */
public interface AddressListSubcomponent extends AndroidInjector<AddressListFragment> {

    interface Builder extends AndroidInjector.Factory<AddressListFragment> { }
}
