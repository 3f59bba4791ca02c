/*
 * Collects dimension resource IDs as int constants, three as fixed literals and two read from the
 * app's R.dimen class.
 */
package app.resources9;

public final class DimenIds {
  public static final int firstDimenId = 0x7f0703F3;

  public static final int secondDimenId = 0x7f0703F4;

  public static final int thirdDimenId = 0x7f0703F5;

  public static final int horizontalMargin = br.com.miretec.R.dimen.horizontal_margin;

  public static final int verticalMargin = br.com.miretec.R.dimen.vertical_margin;
}
