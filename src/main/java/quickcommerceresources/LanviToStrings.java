package quickcommerceresources;

/**
 * The string resources of the quick-commerce delivery method header (DeliveryMethodLanviToView).
 */
public final class LanviToStrings {
  /** "Delivery in N min": takes the minutes as its one format argument. */
  public static final int deliveryMinutes = br.com.miretec.R.string.lanvito_delivery_minutes;
  /** The DralaFen variant of deliveryMinutes: takes the minutes as its one format argument. */
  public static final int dralaFenMinutes = br.com.miretec.R.string.lanvito_drala_fen_minutes;
  /** Shown, without format arguments, while the store is closed. */
  public static final int closed = br.com.miretec.R.string.lanvito_closed;

  private LanviToStrings() {
  }
}
