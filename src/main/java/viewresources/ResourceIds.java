/*
 * Holds a single fixed int resource id constant for other code to reference.
 */
package viewresources;

public final class ResourceIds {
  public static final int id7f0a0f2f = 2131365679;
}
