package app.braze;

import android.app.Notification;

import com.appboy.models.push.BrazeNotificationPayload;

/** Builds a notification from a Braze push payload. */
public interface BrazeNotificationFactory {

    /**
     * Called once for each incoming push payload.
     */
    Notification createNotification(BrazeNotificationPayload pushPayload);
}
