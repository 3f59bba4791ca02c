package app.di2;

import br.com.miretec.enterprise.office.presentation.view.dialog.OfficeDropDownOptionsDialog;
import x53.b_2;

/**
 * Injector for OfficeDropDownOptionsDialog, with its builder type.
 */
public interface OfficeDropDownOptionsDialogComponent extends b_2<OfficeDropDownOptionsDialog> {
  interface OfficeDropDownOptionsDialogComponentBuilder extends b_2.a_2<OfficeDropDownOptionsDialog> {
  }
}
