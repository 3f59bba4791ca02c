/*
 * Callback contract that receives an event by name, either alone or with a ScreenEventData
 * payload.
 */
package app.events;

import app.job.future.ScreenEventData;

public interface EventListener {
    void notifyName(String string);
    void notifyWithPayload(String string, ScreenEventData screenEventData);
}
