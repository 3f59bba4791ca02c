/*
 * Mutable record that converts between SendingStatus and JSON: toModel and the SendingStatus
 * constructor map primaryKey and secondaryKey to the VisitKey id and type, weight to the
 * visits-server status and priority to the events-handler status, while JSON handling goes to
 * EventHeaderJson.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class SignalRecord implements JsonConvertible {
  public int priority;
  public String primaryKey;
  public String secondaryKey;
  public int weight;

  public SignalRecord(){}

  public SendingStatus toModel() {
    return new SendingStatus.Builder()
        .setVisitKey(new VisitKey(primaryKey, secondaryKey))
        .setVisitsServerStatus(weight)
        .setEventsHandlerStatus(priority)
        .build();
  }
  public SignalRecord(JSONObject object) throws JsonParseException {
    this();
    readJson(object);
  }

  public SignalRecord(SendingStatus sendingStatus){
    VisitKey key = sendingStatus.getVisitKey();
    // Without a VisitKey both keys stay null, and toModel would then build a VisitKey from two
    // nulls.
    if(key != null){
      this.primaryKey = key.getVisitId();
      this.secondaryKey = key.getVisitType();
    }
    this.priority = sendingStatus.getEventsHandlerStatus();
    this.weight = sendingStatus.getVisitsServerStatus();
  }

  @Override
  public void readJson(JSONObject object) throws JsonParseException {
    EventHeaderJson.fromJson(this, object);
  }

  @Override
  public JSONObject toJson() throws JsonParseException {
    return EventHeaderJson.toJson(this);
  }
}
