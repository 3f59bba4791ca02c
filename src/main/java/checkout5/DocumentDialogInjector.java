package checkout5;

import br.com.miretec.checkout.presentation.plugin.standard.document.dialog.DocumentDialog;
import x53.b_2;

/**
 * Injector for DocumentDialog, with its nested Builder type.
 */
public interface DocumentDialogInjector extends b_2<DocumentDialog> {
  interface Builder extends b_2.a_2<DocumentDialog> {
  }
}
