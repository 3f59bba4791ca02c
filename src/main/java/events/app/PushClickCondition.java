package events.app;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import util.StringUtils;

/**
 * An {@link EventCondition} which matches when there is a {@link PushClickAnalyticsEvent}
 * that includes a specific campaign ID.
 */
public final class PushClickCondition implements EventCondition {
  @Nullable
  public String campaignId;

  /**
   * campaignId stays null when "data" is missing or "campaign_id" is JSON null.
   */
  public PushClickCondition(JSONObject conditionJson) {
    final JSONObject data = conditionJson.optJSONObject("data");
    if (data != null && !data.isNull("campaign_id")) {
      campaignId = data.optString("campaign_id", null);
    }
  }

  @Override
  public boolean matches(Event event) {
    if (!(event instanceof PushClickAnalyticsEvent)) {
      return false;
    }

    if (StringUtils.isNullOrBlank(campaignId)) {
      // If we have defined no campaign Id, then match on any push click event.
      return true;
    } else {
      // Otherwise, match the campaign Id exactly.
      final PushClickAnalyticsEvent pushClickAnalyticsEvent = (PushClickAnalyticsEvent) event;
      // The comparison is case-sensitive. An event with a blank campaign ID never matches a
      // condition that names one.
      if (!StringUtils.isNullOrBlank(pushClickAnalyticsEvent.getCampaignId())
          && pushClickAnalyticsEvent.getCampaignId().equals(campaignId)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public JSONObject forJsonPut() {
    try {
      final JSONObject jsonObject = new JSONObject();
      jsonObject.put("type", "push_click");
      // "data" is omitted when campaignId is null, so parsing the output yields null again. A
      // blank non-null ID is still written.
      if (campaignId != null) {
        final JSONObject data = new JSONObject();
        data.putOpt("campaign_id", campaignId);
        jsonObject.putOpt("data", data);
      }
      return jsonObject;
    } catch (JSONException e) {
      // Callers get null instead of an exception.
      return null;
    }
  }
}
