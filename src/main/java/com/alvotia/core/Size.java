/*
 * A mutable width and height pair with value equality, JSON conversion through ScreenSizeJson, and
 * a factory that builds one from an Android Rect.
 */
package com.alvotia.core;

import android.graphics.Rect;

import org.json.JSONObject;

public class Size implements JsonConvertible {
    public float width;
    public float height;

    public Size() {
    }

    public Size(float w, float h) {
        this.width = w;
        this.height = h;
    }

    public void setSize(float w, float h) {
        this.width = w;
        this.height = h;
    }

    public Size(JSONObject object) throws JsonParseException {
        this();
        readJson(object);
    }

    /**
     * Rect width and height are integer spans; for example, a Rect from (10,20) to (110,70) gives
     * Size (100.0,50.0).
     */
    public static Size fromRect(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Size that = (Size) o;
        // Float.compare treats NaN as equal to NaN but tells 0.0f apart from -0.0f.
        return Float.compare(that.width, width) == 0 && Float.compare(that.height, height) == 0;
    }

    @Override
    public int hashCode() {
        // Both zeros hash to 0, so Size(0,0) hashes to 0. A NaN hashes to the single canonical NaN
        // pattern that floatToIntBits returns.
        int result = width != +0.0f ? Float.floatToIntBits(width) : 0;
        result = 31 * result + (height != +0.0f ? Float.floatToIntBits(height) : 0);
        return result;
    }

    @Override
    public void readJson(JSONObject source) throws JsonParseException {
        ScreenSizeJson.fromJson(this, source);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return ScreenSizeJson.toJson(this);
    }

    @Override
    public String toString() {
        return "Size (" + width + "," + height + ")";
    }
}
