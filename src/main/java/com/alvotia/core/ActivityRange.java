/*
 * Holds a TimeWindow's start and end as public ints so TimeOfDayJson can read and write them as
 * JSON; toModel builds a new TimeWindow from the two values.
 */
package com.alvotia.core;

import org.json.JSONObject;

// JSON-convertible form of TimeWindow
public class ActivityRange implements JsonConvertible {
  public int rangeStart;
  public int rangeEnd;

  public ActivityRange() {
    super();
  }

  public ActivityRange(JSONObject json) throws JsonParseException {
    this();
    readJson(json);
  }

  public ActivityRange(TimeWindow range) {
    this.rangeStart = range.getStart();
    this.rangeEnd = range.getEnd();
  }

  @Override
  public void readJson(JSONObject json) throws JsonParseException {
    TimeOfDayJson.readJson(this, json);
  }

  public TimeWindow toModel() {
    return new TimeWindow(rangeStart, rangeEnd);
  }

  @Override
  public JSONObject toJson() throws JsonParseException {
    return TimeOfDayJson.toJson(this);
  }
}
