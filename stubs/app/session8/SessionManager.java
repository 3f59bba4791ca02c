// Stand-in for the ClearSale behaviour SDK's session manager (device fingerprint collection, not served), under the name app.session8.SessionManager that the code imports.
package app.session8;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Plain stand-in: hands out session ids and records which ones were queued for collection; start
 * and stop only switch collection on and off. Nothing leaves the device.
 */
public final class SessionManager {

    private final List<String> queuedSessions = new ArrayList<>();
    private boolean collecting;

    private SessionManager() {
    }

    public static SessionManager initialize(Context context, String appId) {
        return new SessionManager();
    }

    public String createSessionId() {
        return UUID.randomUUID().toString();
    }

    public void enqueue(String sessionId) {
        if (sessionId != null) {
            queuedSessions.add(sessionId);
        }
    }

    public void start() {
        collecting = true;
    }

    public void stop() {
        collecting = false;
    }
}
