/*
 * Forwards lifecycle events to a LocationTrackLifecycleObserver. ON_START runs onAppForegrounded
 * and ON_STOP runs onAppBackground. Every other event, and every call with onAny set, does
 * nothing.
 */
package br.com.miretec.core.location;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class LocationTrackLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
    final LocationTrackLifecycleObserver mReceiver;

    LocationTrackLifecycleObserver_LifecycleAdapter(LocationTrackLifecycleObserver mReceiver) {
        this.mReceiver = mReceiver;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no catch-all handler, so the onAny pass returns at once and only the
        // event-specific pass dispatches.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            // Without a logger the call always goes through. With one, approveCall can refuse a
            // method already run for this event, so it is not invoked twice.
            if (!hasLogger || logger.approveCall("onAppForegrounded", 1)) {
                this.mReceiver.onAppForegrounded();
            }

            return;
        }

        // No return follows this branch because it is the last check; events other than ON_START
        // and ON_STOP fall through untouched.
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onAppBackground", 1)) {
                this.mReceiver.onAppBackground();
            }

        }
    }
}
