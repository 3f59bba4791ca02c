package app.address.injection;

import br.com.miretec.address.detail.AddressDetailExpandedFragment;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector for the expanded address detail fragment; it injects members into an existing instance.
 */
public interface AddressDetailExpandedSubcomponent extends AndroidInjector<AddressDetailExpandedFragment> {

    interface Builder extends AndroidInjector.Factory<AddressDetailExpandedFragment> { }
}
