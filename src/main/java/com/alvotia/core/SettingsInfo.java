/*
 * JSON-convertible mirror of EventConfig. Its five boxed fields pair with the model's values, and
 * serialization is delegated to ConfigJson.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class SettingsInfo implements JsonConvertible {

    public Integer level;
    public Boolean charging;
    public Boolean plugged;
    public Boolean screenOn;
    public Boolean powerSave;

    public SettingsInfo() {
    }

    /**
     * The pairing is level with priority, charging with real-time, plugged with forced, screenOn
     * with enabled and powerSave with critical.
     */
    public SettingsInfo(EventConfig config) {
        this.level = config.getPriority();
        this.charging = config.getRealTime();
        this.plugged = config.getForced();
        this.screenOn = config.getEnabled();
        this.powerSave = config.getCritical();
    }

    /**
     * Uses the same pairing as the constructor, so converting a model and back keeps every value,
     * including nulls.
     */
    public EventConfig toModel() {
        return new EventConfig.EventConfigBuilder()
                .setEnabled(this.screenOn)
                .setPriority(this.level)
                .setRealTime(this.charging)
                .setForced(this.plugged)
                .setCritical(this.powerSave)
                .build();
    }

    public SettingsInfo(JSONObject json) throws JsonParseException {
        // Every field starts as null, and stays null if ConfigJson does not set it.
        this();
        readJson(json);
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        ConfigJson.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return ConfigJson.toJson(this);
    }
}
