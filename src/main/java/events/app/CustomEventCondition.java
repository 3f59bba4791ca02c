/*
 * Builds a condition from JSON shaped as data.event_name and matches custom events by exact name.
 * It writes the same shape back with type custom_event, so its output can be read by the
 * constructor again.
 */
package events.app;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import util.StringUtils;

/**
 * An {@link EventCondition} which matches when there is a {@link CustomEvent}
 * with a specific event name.
 */
public final class CustomEventCondition implements EventCondition {
  @NonNull
  public String eventName;

  public CustomEventCondition(JSONObject conditionJson) throws JSONException {
    // Throws JSONException if data or event_name is missing, so no condition is created without a
    // name.
    eventName = conditionJson.getJSONObject("data").getString("event_name");
  }

  @Override
  public boolean matches(Event event) {
    if (!(event instanceof CustomEvent)) {
      return false;
    }
    final CustomEvent customEvent = (CustomEvent) event;
    // A null or blank event name never matches, even when the configured name is blank.
    if (StringUtils.isNullOrBlank(customEvent.getEventName())) {
      return false;
    }
    return customEvent.getEventName().equals(eventName);
  }

  @Override
  public JSONObject forJsonPut() {
    try {
      final JSONObject jsonObject = new JSONObject();
      jsonObject.put("type", "custom_event");
      final JSONObject data = new JSONObject();
      data.put("event_name", eventName);
      jsonObject.put("data", data);
      return jsonObject;
    } catch (JSONException e) {
      // Callers get null instead of an exception if building the JSON fails.
      return null;
    }
  }
}
