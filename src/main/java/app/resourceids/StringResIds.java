/*
 * Holds four int constants, labelOne through labelFour, for use by name in other code.
 */
package app.resourceids;

public final class StringResIds {

  public static final int labelOne = 2131755030;
  public static final int labelTwo = 2131755031;
  public static final int labelThree = 2131755055;
  public static final int labelFour = 2131755056;
}
