/*
 * Dagger-Android subcomponent for member injection into a SimpleBottomDialog, with a nested
 * injector factory.
 */
package app.di2;

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog;
import dagger.android.AndroidInjector;

public interface SimpleBottomDialogComponent extends AndroidInjector<SimpleBottomDialog> {
  interface SimpleBottomDialogComponentBuilder extends AndroidInjector.Factory<SimpleBottomDialog> {
  }
}
