/*
 * Holds a single fixed int identifier constant for other code to reference.
 */
package sharedresources;

public final class Identifiers {
  public static final int id7f0b005b = 2131427419;
}
