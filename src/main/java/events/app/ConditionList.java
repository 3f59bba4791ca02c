/*
 * Abstract base for a condition built from other conditions. It holds the given list as is and
 * serializes it as a JSON array of each child's own serialized form.
 */
package events.app;

import java.util.List;

import org.json.JSONArray;

import util.Logger;

public abstract class ConditionList implements TriggerCondition {
  public final List<TriggerCondition> conditions;

  public static final String TAG = Logger.getTag(ConditionList.class);

  public ConditionList(List<TriggerCondition> conditions) {
    this.conditions = conditions;
  }

  @Override
  public JSONArray forJsonPut() {
    JSONArray conditionsJson = new JSONArray();
    // Any exception is logged, and the returned array then holds only the children added before
    // the failure.
    try {
      for (TriggerCondition condition : conditions) {
        conditionsJson.put(condition.forJsonPut());
      }
    } catch (Exception e) {
      Logger.logError(TAG, "Caught exception creating Json.", e);
    }
    return conditionsJson;
  }
}
