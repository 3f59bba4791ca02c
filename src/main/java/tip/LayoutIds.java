/*
 * Holds two layout ids as constant ints, whose values are inlined into each class that reads them.
 */
package tip;

public final class LayoutIds {
  public static final int rootLayoutId = 2131231254;
  public static final int contentLayoutId = 2131231316;
}
