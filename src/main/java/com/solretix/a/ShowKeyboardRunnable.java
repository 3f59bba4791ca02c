/*
 * Shows the soft keyboard for the owner's access$5100 view. It reaches the setPrivateImeOptions
 * through the FocusChangeListener that created it and takes a Context from access$5300's get(). It
 * then asks that context's input_method system service to show input.
 */
package com.solretix.a;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardRunnable implements Runnable {
    // Counters for the parity checks below; their values carry no meaning.
    private static int savedState = 0;
    private static int stateCounter = 1;
    private FocusChangeListener owner;

    @Override
    public final void run() {
        int i = savedState;
        int i2 = ((((i & 66) + (i | 66)) - 0) - 1) - 0;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            InputMethodManager systemService = (InputMethodManager) ((Context) setPrivateImeOptions.access$5300(this.owner.owner).get()).getSystemService("input_method");
            throw null;
        }
        InputMethodManager systemService = (InputMethodManager) ((Context) setPrivateImeOptions.access$5300(this.owner.owner).get()).getSystemService("input_method");
        // getSystemService can return null, and in that case no keyboard is requested.
        if (systemService != null) {
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT, which marks the request as not made
            // directly by the user.
            systemService.showSoftInput(setPrivateImeOptions.access$5100(this.owner.owner), 1);
            int i4 = stateCounter;
            int i5 = (i4 ^ 35) + ((i4 & 35) << 1);
            savedState = i5 % 128;
            int i6 = i5 % 2;
        }
        int i7 = stateCounter + 52;
        int i8 = (i7 ^ -1) + ((i7 & -1) << 1);
        savedState = i8 % 128;
        if (i8 % 2 == 0) {
            return;
        }
        throw null;
    }

    ShowKeyboardRunnable(FocusChangeListener listener) {
        this.owner = listener;
    }
}
