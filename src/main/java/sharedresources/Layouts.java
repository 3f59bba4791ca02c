/*
 * Holds three fixed int layout id constants for other code to reference.
 */
package sharedresources;

public final class Layouts {
  public static final int layout7f0d03ac = 2131559340;

  public static final int layout7f0d03ad = 2131559341;

  public static final int layout7f0d03b7 = 2131559351;
}
