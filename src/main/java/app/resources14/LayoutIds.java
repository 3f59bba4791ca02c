/*
 * Collects layout resource ids as int constants. Three are fixed numbers, and two are taken from
 * the R class.
 */
package app.resources14;

import br.com.miretec.R;

// Layout resource ids.
public final class LayoutIds {
  public static final int LAYOUT_FIRST = 2131558499;

  public static final int LAYOUT_SECOND = 2131558500;

  public static final int LAYOUT_THIRD = 2131558501;

  public static final int INPUT_FORM = R.layout.mimera_fragment;

  public static final int RADIO_OPTION = R.layout.mimera_radio_option;
}
