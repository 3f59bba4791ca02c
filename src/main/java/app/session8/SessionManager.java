package app.session8;

import android.content.Context;

import java.util.ArrayList;

import app.sessionerrors.CaptureNotClosedException;
import app.sessionerrors.SessionIdNotSetException;
import unnamed.AdvertisingIdProvider;
import unnamed.AppNavigator;
import unnamed.AppStateTracker;
import unnamed.IdentifierStore;
import unnamed.InstallationIdProvider;
import unnamed.ScreenTracker;
import unnamed.SessionTimeoutTracker;

/**
 * Holds one shared instance in a static field. Only initialize sets it, and it is never cleared.
 */
public class SessionManager {
    public static SessionManager instance;
    public AppNavigator scheduler;

    public SessionManager(String sessionId) {
        this.scheduler = new AppNavigator(sessionId);
    }

    /**
     * Synchronized so two first calls cannot both build an instance. A later sessionIdentifier is
     * ignored once the instance exists, but the context is replaced each time, and the stores too
     * unless they are running.
     */
    public synchronized static SessionManager initialize(Context context, String sessionIdentifier) {
        if (instance == null) {
            instance = new SessionManager(sessionIdentifier);
        }
        // The stores are rebuilt on every call, even when the instance already exists, unless
        // they are running.
        instance.scheduler.context = context;
        if (instance.scheduler.running) {
            return instance;
        }
        // A fresh list drops stores made by an earlier call. Stores already started are not
        // stopped here.
        instance.scheduler.identifierStores = new ArrayList<>();
        instance.scheduler.identifierStores.add(new InstallationIdProvider(instance.scheduler.context));
        instance.scheduler.identifierStores.add(new SessionTimeoutTracker(instance.scheduler.context));
        instance.scheduler.identifierStores.add(new ScreenTracker(instance.scheduler.context));
        instance.scheduler.identifierStores.add(new AppStateTracker());
        instance.scheduler.identifierStores.add(new AdvertisingIdProvider(instance.scheduler.context));
        return instance;
    }

    /** A new id for one collection, which the caller hands to enqueue. */
    public String createSessionId() {
        return java.util.UUID.randomUUID().toString();
    }

    /**
     * Passes the identifier to setSessionId, which may throw SessionIdNotSetException.
     */
    public void enqueue(String sessionIdentifier) throws SessionIdNotSetException {
        this.scheduler.setSessionId(sessionIdentifier);
    }

    public String getStatus() {
        return this.scheduler.getSessionId();
    }

    /**
     * Throws if already running, so the stores are started at most once per start/stop cycle. The
     * flag is set before the loop, so a store that throws leaves running true.
     */
    public void start() throws CaptureNotClosedException {
        if (this.scheduler.running == true) {
            throw new CaptureNotClosedException();
        }
        this.scheduler.running = true;
        for (IdentifierStore store : this.scheduler.identifierStores) {
            store.start();
        }
    }

    /**
     * Only clears the flag. No store is told to stop.
     */
    public void stop() {
        this.scheduler.running = false;
    }

}
