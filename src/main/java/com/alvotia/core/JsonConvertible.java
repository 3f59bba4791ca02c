/*
 * Marks objects that can be written to and filled from a JSON object, and that are also
 * Serializable.
 */
package com.alvotia.core;

import java.io.Serializable;

import org.json.JSONObject;

public interface JsonConvertible
        extends Serializable
{

    public abstract JSONObject toJson()
            throws JsonParseException;

    public abstract void readJson(JSONObject json)
            throws JsonParseException;

}
