package events.app;

import app.json2.JsonSerializable;

/**
 * A condition that is matched against an {@link Event} and can be serialized to JSON.
 */
public interface TriggerCondition extends JsonSerializable {
  /**
   * Returns whether the given event satisfies this condition.
   */
  boolean matches(Event event);

  /**
   * Returns a serializable representation of this object.
   *
   * @return the serialized representation of this object
   */
  @Override
  Object forJsonPut();
}
