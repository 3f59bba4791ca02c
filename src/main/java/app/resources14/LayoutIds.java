package app.resources14;

// Layout resource ids.
public final class LayoutIds {
  public static final int LAYOUT_FIRST = 2131558499;

  public static final int LAYOUT_SECOND = 2131558500;

  public static final int LAYOUT_THIRD = 2131558501;
}
