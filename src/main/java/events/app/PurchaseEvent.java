package events.app;

import analytics.EventContext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A purchase event.
 */
public class PurchaseEvent extends BaseAnalyticsEvent {
  @Nullable
  public final String productId;


  /**
   * Creates a new purchase event.
   * @param productId the unique identifier used for this particular purchase
   * @param context the context of this event
   * @param user the user to which this purchase is attributed
   */
  public PurchaseEvent(@Nullable String productId, @NonNull EventContext context, @Nullable Timestamp user) {
    super(context, user);
    // May be null. Such an event only matches a PurchaseCondition whose productId is blank.
    this.productId = productId;
  }

  @NonNull
  @Override
  public String getEventType() {
    // The same string that PurchaseCondition writes as its "type".
    return "purchase";
  }

  @Nullable
  public String getProductId() {
    return this.productId;
  }
}
