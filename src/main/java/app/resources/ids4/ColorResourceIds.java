/*
 * Holds color resource identifiers as int constants, two given as literal values and two taken
 * from the R.color class of the app's resources.
 */
package app.resources.ids4;

/**
 * Resource identifiers.
 */
public final class ColorResourceIds {
  public static final int firstId = 2131099867;

  public static final int secondId = 2131099869;
  public static final int indicatorActive = br.com.miretec.R.color.indicator_active;
  public static final int indicatorInactive = br.com.miretec.R.color.indicator_inactive;
}
