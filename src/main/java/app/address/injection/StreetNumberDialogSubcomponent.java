package app.address.injection;

import br.com.miretec.address.confirm.AddressConfirmStreetNumberDialog;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector for the street number confirmation dialog; members are injected into an existing dialog
 * instance.
 */
public interface StreetNumberDialogSubcomponent extends AndroidInjector<AddressConfirmStreetNumberDialog> {

    interface Builder extends AndroidInjector.Factory<AddressConfirmStreetNumberDialog> { }
}
