/*
 * Builds an API client request that carries exactly one event, wrapped in a singleton list.
 */
package com.alvotia.core;

import java.util.Collections;

public class SingleEventRequest extends EventsApiClientRequest
{
    public SingleEventRequest(EventEntry events, TaskCallback callback)
    {
        super(Collections.singletonList(events), callback);
    }
}
