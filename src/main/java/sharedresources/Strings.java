package sharedresources;

/**
 * A fixed string resource id value.
 */
public final class Strings {
  public static final int string7f111021 = 2131824673;
}
