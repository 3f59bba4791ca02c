package remembermelayouts;

import br.com.miretec.R;

/**
 * Layout ids of the remember-me module, under the names its data binding mapper uses.
 */
public final class RememberMeViewIds {
  private RememberMeViewIds() {}

  public static final int ME_REMEMBER_ME_BOTTOM_SHEET = R.layout.me_remember_me_bottom_sheet;
}
