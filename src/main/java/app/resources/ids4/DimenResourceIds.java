/*
 * Holds dimension resource identifiers as int constants, two literal and two read from the R.dimen
 * class of the app's resources.
 */
package app.resources.ids4;

/**
 * Resource identifiers.
 */
public final class DimenResourceIds {
  public static final int firstId = 2131165335;

  public static final int secondId = 2131165523;
  public static final int indicatorSize = br.com.miretec.R.dimen.indicator_size;
  public static final int gridSpacing = br.com.miretec.R.dimen.grid_spacing;
}
