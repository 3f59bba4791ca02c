/*
 * Holds three fixed int attribute id constants for other code to reference.
 */
package sharedresources;

public final class Attributes {
  public static final int attr7f040030 = 2130968624;

  public static final int attr7f0402a8 = 2130969256;

  public static final int attr7f0403c3 = 2130969539;
}
