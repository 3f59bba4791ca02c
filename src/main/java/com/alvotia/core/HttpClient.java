/*
 * Transport contract: set parameters, then send EventEntry bodies for a BinaryPayload or
 * IOException.
 */
package com.alvotia.core;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface HttpClient {
    void setParameters(Map<String, Serializable> params);
    BinaryPayload send(List<EventEntry> bodies) throws IOException;
}
