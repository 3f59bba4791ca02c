/*
 * Title and subtitle identifiers, inlined at compile time into every class that reads them.
 */
package app.res.ids7;

public final class ResourceIds {
  public static final int titleRes = 2131099696;

  public static final int subtitleRes = 2131099868;
}
