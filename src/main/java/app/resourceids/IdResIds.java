/*
 * Holds a single int constant, badgeId, for use by name.
 */
package app.resourceids;

public final class IdResIds {
  public static final int badgeId = 2131363089;
}
