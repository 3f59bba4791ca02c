/*
 * Holds two public int constants named as layout ids.
 */
package app.resourceids2;

public final class LayoutIds {
  public static final int layoutFirst = 2131559160;

  public static final int layoutSecond = 2131559204;
}
