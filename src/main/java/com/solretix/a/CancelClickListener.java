/*
 * Handles a cancel click: it logs "Cancel pressed" for the "Native Challenge Screen" through the
 * EventLogger singleton, then calls the owner's access$3800, so the log entry is written before
 * that call runs.
 */
package com.solretix.a;

import android.view.View;

import core.EventLogger;
import core.ViewClickListener;

final class CancelClickListener implements ViewClickListener {
    // Counters for the parity checks below; their values carry no meaning.
    private static int savedState = 0;
    private static int stateCounter = 1;
    private setPrivateImeOptions owner;

    @Override
    public final void onClick(View view) {
        int i = stateCounter;
        // The expression equals stateCounter + 39, so a counter of 1 gives 40 and savedState
        // becomes 40.
        int i2 = (i ^ 39) + ((i & 39) << 1);
        savedState = i2 % 128;
        int i3 = i2 % 2;
        EventLogger.getInstance().log("Native Challenge Screen", "Cancel pressed", null);
        setPrivateImeOptions.access$3800(this.owner);
        int i4 = savedState;
        int i5 = (i4 ^ 11) + ((i4 & 11) << 1);
        stateCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    CancelClickListener(setPrivateImeOptions owner) {
        this.owner = owner;
    }
}
