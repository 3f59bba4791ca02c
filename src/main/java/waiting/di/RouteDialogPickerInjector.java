/*
 * Dagger members injector for RouteDialogPicker, plus a nested Factory that creates one per
 * instance.
 */
package waiting.di;

import br.com.miretec.waiting.presentation.dialog.RouteDialogPicker;
import dagger.android.AndroidInjector;

public interface RouteDialogPickerInjector extends AndroidInjector<RouteDialogPicker> {
    interface Factory extends AndroidInjector.Factory<RouteDialogPicker> {}
}
