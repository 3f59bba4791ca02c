/*
 * Dagger-Android subcomponent injecting members into an OfficeDropDownOptionsDialog; its nested
 * factory creates an injector per instance.
 */
package app.di2;

import br.com.miretec.enterprise.office.presentation.view.dialog.OfficeDropDownOptionsDialog;
import dagger.android.AndroidInjector;

public interface OfficeDropDownOptionsDialogComponent extends AndroidInjector<OfficeDropDownOptionsDialog> {
  interface OfficeDropDownOptionsDialogComponentBuilder extends AndroidInjector.Factory<OfficeDropDownOptionsDialog> {
  }
}
