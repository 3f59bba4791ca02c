/*
 * Holds two int constants, marginSmall and marginLarge, for use by name.
 */
package app.resourceids;

public final class DimenResIds {
  public static final int marginSmall = 2131165551;
  public static final int marginLarge = 2131166207;
}
