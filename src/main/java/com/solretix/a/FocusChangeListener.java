/*
 * Requests the soft keyboard on focus. When focus arrives and the owner's access$5100 view is both
 * enabled and focusable, it posts a ShowKeyboardRunnable to that view. The request then runs from
 * the view's queue after this callback returns. When focus is lost, only the counters change.
 */
package com.solretix.a;

import android.view.View;

import core.ViewFocusListener;

final class FocusChangeListener implements ViewFocusListener {
    // Counters for the parity checks below; their values carry no meaning.
    private static int savedState = 0;
    private static int stateCounter = 1;
    final setPrivateImeOptions owner;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = ((savedState + 88) - 0) - 1;
        int i2 = i % 128;
        stateCounter = i2;
        int i3 = i % 2;
        if (hasFocus) {
            int i4 = (i2 ^ 109) + ((i2 & 109) << 1);
            savedState = i4 % 128;
            if (i4 % 2 != 0) {
                setPrivateImeOptions.access$5100(this.owner).isEnabled();
                throw null;
            }
            // Both checks matter because ConfigureViewRunnable sets this view's focusability, and
            // no keyboard is requested when the view is disabled or not focusable.
            if (setPrivateImeOptions.access$5100(this.owner).isEnabled() && setPrivateImeOptions.access$5100(this.owner).isFocusable()) {
                setPrivateImeOptions.access$5100(this.owner).post(new ShowKeyboardRunnable(this));
                int i6 = savedState;
                int i7 = ((i6 & 35) + (i6 | 35)) - 0;
                stateCounter = i7 % 128;
                int i8 = i7 % 2;
            }
        }
        int i9 = savedState;
        int i10 = (i9 & 43) + (i9 | 43);
        stateCounter = i10 % 128;
        if ((i10 % 2 == 0 ? ',' : 'K') == ',') {
            int i11 = 74 / 0;
        }
    }

    FocusChangeListener(setPrivateImeOptions owner) {
        this.owner = owner;
    }
}
