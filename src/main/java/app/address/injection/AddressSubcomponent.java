package app.address.injection;

import br.com.miretec.address.view.AddressFragment;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector for the address fragment; members are injected into an existing instance.
 */
public interface AddressSubcomponent extends AndroidInjector<AddressFragment> {

    interface Builder extends AndroidInjector.Factory<AddressFragment> { }
}
