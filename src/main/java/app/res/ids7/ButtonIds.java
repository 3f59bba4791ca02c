/*
 * Holds button resource identifiers as compile-time constants, which Java inlines into every class
 * that reads them.
 */
package app.res.ids7;

public final class ButtonIds {
  public static final int primaryButtonRes = 2131822672;

  public static final int secondaryButtonRes = 2131822673;

  public static final int cancelButtonRes = 2131822674;

  public static final int confirmButtonRes = 2131822682;
}
