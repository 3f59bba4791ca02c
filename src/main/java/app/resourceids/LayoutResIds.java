/*
 * Holds two int constants, formLayout and toolbarLayout, for use by name.
 */
package app.resourceids;

public final class LayoutResIds {
  public static final int formLayout = 2131558849;
  public static final int toolbarLayout = 2131558862;
}
