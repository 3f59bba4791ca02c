package app.address.injection;

import br.com.miretec.address.confirm.AddressConfirmStreetNumberDialog;

import injector.Injector;

/**
 * Injector for the street number confirmation dialog; members are injected into an existing dialog
 * instance.
 */
public interface StreetNumberDialogSubcomponent extends Injector<AddressConfirmStreetNumberDialog> {

    interface Builder extends Injector.Creator<AddressConfirmStreetNumberDialog> { }
}
