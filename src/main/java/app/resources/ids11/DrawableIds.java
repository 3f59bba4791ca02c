package app.resources.ids11;

/**
 * Holds integer resource ids for drawables.
 */
public final class DrawableIds {
  public static final int iconLogo;

  public static final int placeholderImage;

  static {
    // Assigned at class init rather than inline, so callers read the value at runtime.
    iconLogo = 2131165875;
    placeholderImage = 2131166243;
  }
}
