package resource.ids;

public final class ResourceIds {
  public static final int firstId;

  public static final int secondId;

  // Raw resource identifiers, assigned at class initialization.
  static {
    // Fixed values set once at class load; they must stay in sync with the generated resources.
    firstId = 2131231178;
    secondId = 2131231636;
  }
}
