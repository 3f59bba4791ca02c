/*
 * Applies a set of view changes to the owning setPrivateImeOptions when run. It may change one
 * view's enabled state and another's focusability. It then disables a third view, shows a fourth
 * and stops the window from taking touches. The static counters persist between runs and choose
 * the true/false values by parity, so repeated runs can differ.
 */
package com.solretix.a;

final class ConfigureViewRunnable implements Runnable {
    // Counters for the parity checks below; their values carry no meaning.
    private static int savedState = 0;
    private static int stateCounter = 1;
    private setPrivateImeOptions owner;

    @Override
    public final void run() {
        int i = stateCounter;
        int i2 = (((i & 74) + (i | 74)) - 1) - 0;
        savedState = i2 % 128;
        int i3 = i2 % 2;
        // Nothing changes here when access$6800 returns null, and access$4600 must also be true.
        if (setPrivateImeOptions.access$6800(this.owner) != null) {
            int i4 = savedState;
            int i5 = ((((i4 & 21) + (i4 | 21)) - 1) - 0) - 1;
            stateCounter = i5 % 128;
            int i6 = i5 % 2;
            if (setPrivateImeOptions.access$4600(this.owner)) {
                int i7 = savedState;
                // The expression sums to savedState + 9, and an even sum enables the view:
                // savedState 74 gives 83, which is odd, so the view is disabled.
                int i8 = ((i7 & ~9) | (~i7 & 9)) - (~((i7 & 9) << 1)) - 1;
                stateCounter = i8 % 128;
                if (i8 % 2 == 0) {
                    setPrivateImeOptions.access$6800(this.owner).setEnabled(true);
                } else {
                    setPrivateImeOptions.access$6800(this.owner).setEnabled(false);
                }
            }
        }
        // equals is called on the access$6900 value, so that value must be non-null.
        if (setPrivateImeOptions.access$6900(this.owner).equals("01")) {
            int i9 = savedState;
            int i10 = (((i9 + 15) - 1) - 0) - 1;
            stateCounter = i10 % 128;
            if (i10 % 2 == 0) {
                setPrivateImeOptions.access$5100(this.owner).setFocusable(true);
            } else {
                setPrivateImeOptions.access$5100(this.owner).setFocusable(false);
            }
            int i11 = stateCounter;
            int i12 = (((i11 ^ 92) + ((i11 & 92) << 1)) - 1) - 0;
            savedState = i12 % 128;
            int i13 = i12 % 2;
        }
        setPrivateImeOptions.access$4800(this.owner).setEnabled(false);
        // Visibility 0 is View.VISIBLE.
        setPrivateImeOptions.access$6200(this.owner).setVisibility(0);
        // Flag 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, and passing it as both the
        // value and the mask changes only that bit.
        this.owner.getWindow().setFlags(16, 16);
        int i15 = stateCounter;
        int i16 = (i15 ^ 105) + ((i15 & 105) << 1);
        savedState = i16 % 128;
        int i17 = i16 % 2;
    }

    ConfigureViewRunnable(setPrivateImeOptions owner) {
        this.owner = owner;
    }
}
