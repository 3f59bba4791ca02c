// Stand-in for the ClearSale behaviour SDK's collection state (SDK not served), under the name unnamed.AppNavigator that its session manager uses.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.sessionerrors.SessionIdNotSetException;

/**
 * The state of one collection: the app id it was created for, the session id being collected,
 * the stores and whether a capture is running. Nothing leaves the device.
 */
public class AppNavigator {
    public final String appId;
    public Context context;
    public List<IdentifierStore> identifierStores = new ArrayList<>();
    public Boolean running = false;
    private String sessionId;

    public AppNavigator(String appId) {
        this.appId = appId;
    }

    public void setSessionId(String sessionId) throws SessionIdNotSetException {
        if (sessionId == null || sessionId.isEmpty()) {
            throw new SessionIdNotSetException();
        }
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
