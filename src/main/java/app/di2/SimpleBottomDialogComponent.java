package app.di2;

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog;
import x53.b_2;

/**
 * Injector for SimpleBottomDialog, with its builder type.
 */
public interface SimpleBottomDialogComponent extends b_2<SimpleBottomDialog> {
  interface SimpleBottomDialogComponentBuilder extends b_2.a_2<SimpleBottomDialog> {
  }
}
