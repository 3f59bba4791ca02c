package app.layout.ids;

public final class LayoutIds {
  // Color resource id
  public static final int color;

  static {
    // A fixed resource id number; it will not follow changes to generated resource ids.
    color = 2131099864;
  }
}
