package app.resource3;

public final class ResourceIds {
  // Android resource id
  public static final int resourceId;

  static {
    // Set in a static block, so this is not a compile-time constant and callers read it at run
    // time.
    resourceId = 2131821451;
  }
}
