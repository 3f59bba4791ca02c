package app.resource3;

public final class ResourceIds {
  // Android resource id
  public static final int resourceId;

  // The submit label of the feedback sheet's button
  public static final int submit = br.com.miretec.R.string.feedback_submit;

  static {
    // Set in a static block, so this is not a compile-time constant and callers read it at run
    // time.
    resourceId = 2131821451;
  }
}
