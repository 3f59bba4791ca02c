package sharedresources;

/**
 * A fixed drawable resource id value.
 */
public final class Drawables {
  public static final int drawable7f0804cb = 2131231947;
}
