/*
 * Callback interface that receives a ServiceError through its single onLocationEvent method.
 */
package com.alvotia.core;

public interface LocationEventListener {
    void onLocationEvent(ServiceError event);
}
