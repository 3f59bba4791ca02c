/*
 * Mutable pair of int fields filled from an IntegerRange (min as width, max as height) or from
 * JSON through RangeJsonParser, and turned back into a range by toSize.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class SizeModel implements JsonConvertible {
    public int width;
    public int height;

    public SizeModel() {
    }

    public SizeModel(IntegerRange size) {
        this.width = size.getMin();
        this.height = size.getMax();
    }

    public SizeModel(JSONObject json) throws JsonParseException {
        this();
        readJson(json);
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        RangeJsonParser.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return RangeJsonParser.toJson(this);
    }

    public IntegerRange toSize() {
        return IntegerRange.of(width, height);
    }
}
