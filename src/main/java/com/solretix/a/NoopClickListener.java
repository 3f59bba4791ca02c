package com.solretix.a;

import android.view.View;

import core.ViewClickListener;

/**
 * Click listener that performs no screen action.
 */
final class NoopClickListener implements ViewClickListener {
    // Counters for the parity check below; their values carry no meaning.
    private static int lastState = 0;
    private static int stateCounter = 1;

    @Override
    public final void onClick(View view) {
        // This computes stateCounter + 105. From the initial 1 it gives 106, which is even, so the
        // method returns.
        int i = (stateCounter ^ 105) + ((stateCounter & 105) << 1);
        lastState = i % 128;
        if (i % 2 == 0) {
            return;
        }
        // "throw null" raises a NullPointerException when the sum is odd.
        throw null;
    }
}
