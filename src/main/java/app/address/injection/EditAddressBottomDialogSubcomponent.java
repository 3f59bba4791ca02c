package app.address.injection;

import br.com.miretec.address.list.view.EditAddressBottomDialog;

import injector.Injector;

/**
 * Injector for the edit address bottom dialog; members are injected into an existing instance.
 */
public interface EditAddressBottomDialogSubcomponent extends Injector<EditAddressBottomDialog> {

    interface Builder extends Injector.Creator<EditAddressBottomDialog> { }
}
