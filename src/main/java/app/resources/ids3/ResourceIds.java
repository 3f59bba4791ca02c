/*
 * Two compile-time int constants. javac copies their values into any class that reads them.
 */
package app.resources.ids3;

public final class ResourceIds {
  public static final int primaryColorRes = 2131099680;

  public static final int secondaryColorRes = 2131099870;
}
