package app.res.ids2;

public final class ViewIds {
  /**
   * Reads its value from R.id.title rather than a literal, so it follows that resource.
   */
  public static final int title = R.id.title;

  /**
   * The font of highlighted labels (max items, prices), read from R.font.
   */
  public static final int container = R.font.highlight_label_font;
}
