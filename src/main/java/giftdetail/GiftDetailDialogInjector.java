package giftdetail;

import br.com.miretec.evvidor.presentation.view.GiftDetailDialogFragment;
import x53.b_2;

/**
 * Empty marker interface bound to GiftDetailDialogFragment. It adds nothing beyond what it
 * extends.
 */
public interface GiftDetailDialogInjector extends b_2<GiftDetailDialogFragment> {
  interface GiftDetailDialogInjectorFactory extends b_2.a_2<GiftDetailDialogFragment> {
  }
}
