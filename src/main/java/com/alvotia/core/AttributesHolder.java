/*
 * Lets a type expose and replace a string-keyed map of serializable attributes.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;

public interface AttributesHolder {
    void setAttributes(HashMap<String, Serializable> attributes);

    HashMap<String, Serializable> getAttributes();
}
