package app.address.injection;

import br.com.miretec.address.search.view.AddressConfirmationFragment;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector for the address confirmation fragment; it injects members into an existing instance.
 */
public interface AddressConfirmationSubcomponent extends AndroidInjector<AddressConfirmationFragment> {

    interface Builder extends AndroidInjector.Factory<AddressConfirmationFragment> { }
}
