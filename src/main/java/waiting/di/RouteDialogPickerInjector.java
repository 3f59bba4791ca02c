package waiting.di;

import br.com.miretec.waiting.presentation.dialog.RouteDialogPicker;
import injection.members.MembersInjector;

/**
 * Members injector for RouteDialogPicker, created through its nested factory.
 */
public interface RouteDialogPickerInjector extends MembersInjector<RouteDialogPicker> {
    interface Factory extends MembersInjector.Factory<RouteDialogPicker> {}
}
