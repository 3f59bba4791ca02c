package resource.ids;

public final class ResourceIds {
  public static final int firstId;

  public static final int secondId;

  /** Placeholder of the restaurant logo in the order summary card. */
  public static final int PLACEHOLDER = br.com.miretec.R.drawable.card_res_merchant_logo_placeholder;

  // Raw resource identifiers, assigned at class initialization.
  static {
    // Fixed values set once at class load; they must stay in sync with the generated resources.
    firstId = 2131231178;
    secondId = 2131231636;
  }
}
