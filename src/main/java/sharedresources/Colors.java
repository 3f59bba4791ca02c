package sharedresources;

/**
 * A fixed color resource id value.
 */
public final class Colors {
  public static final int color7f060301 = 2131100417;
}
