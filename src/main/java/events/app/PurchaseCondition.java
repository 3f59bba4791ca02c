package events.app;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import util.StringUtils;

/**
 * An {@link EventCondition} which matches when there is a {@link PurchaseEvent}
 * that includes a specific product ID.
 */
public final class PurchaseCondition implements EventCondition {
  @Nullable
  public String productId;

  /**
   * productId stays null when "data" is missing or "product_id" is JSON null.
   */
  public PurchaseCondition(JSONObject conditionJson) {
    final JSONObject data = conditionJson.optJSONObject("data");
    if (data != null && !data.isNull("product_id")) {
      productId = data.optString("product_id", null);
    }
  }

  @Override
  public boolean matches(Event event) {
    if (!(event instanceof PurchaseEvent)) {
      return false;
    }

    if (StringUtils.isNullOrBlank(productId)) {
      // If we have defined no product Id, then match on any purchase event.
      return true;
    } else {
      // Otherwise, match the product Id exactly.
      final PurchaseEvent purchaseEvent = (PurchaseEvent) event;
      // The comparison is case-sensitive. An event with a blank product ID never matches a
      // condition that names one.
      if (!StringUtils.isNullOrBlank(purchaseEvent.getProductId())
          && purchaseEvent.getProductId().equals(productId)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public JSONObject forJsonPut() {
    try {
      final JSONObject jsonObject = new JSONObject();
      jsonObject.put("type", "purchase");
      // "data" is omitted when productId is null, so parsing the output yields null again. A blank
      // non-null ID is still written.
      if (productId != null) {
        final JSONObject data = new JSONObject();
        data.putOpt("product_id", productId);
        jsonObject.putOpt("data", data);
      }
      return jsonObject;
    } catch (JSONException e) {
      // Callers get null instead of an exception.
      return null;
    }
  }
}
