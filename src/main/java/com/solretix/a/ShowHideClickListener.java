/*
 * Toggles a collapsible section of the owner. Each click flips the access$4300 view between
 * visible and gone. It then sets the access$6700 view's end-side drawable to match:
 * Drawables.expandedIndicator when the view is shown and collapsedIndicator when it is hidden.
 */
package com.solretix.a;

import android.view.View;

import core.ViewClickListener;
import res.Drawables;

final class ShowHideClickListener implements ViewClickListener {
    // Counters for the parity checks below; their values carry no meaning.
    private static int savedState = 0;
    private static int stateCounter = 1;
    private setPrivateImeOptions owner;

    @Override
    public final void onClick(View view) {
        int i;
        int i2 = savedState;
        int i3 = ((((i2 ^ 53) | (i2 & 53)) << 1) - (~(-(((i2 & -54) | (~i2 & 53)))))) - 1;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        // The char '4' marks a view that is currently VISIBLE (0), and '@' marks any other state.
        // An INVISIBLE view is therefore treated like a GONE one and gets shown.
        if (setPrivateImeOptions.access$4300(this.owner).getVisibility() == 0) {
            i = '4';
        } else {
            i = '@';
        }
        if (i != '4') {
            setPrivateImeOptions.access$4300(this.owner).setVisibility(0);
            // The arguments are the start, top, end and bottom resource ids, and 0 leaves a side
            // empty, so only the end position carries the indicator.
            setPrivateImeOptions.access$6700(this.owner).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, Drawables.expandedIndicator, 0);
            int i5 = savedState;
            int i6 = (((i5 & 45) | (i5 ^ 45)) << 1) - ((i5 | 45) & (~(i5 & 45)));
            stateCounter = i6 % 128;
            if ((i6 % 2 == 0 ? '1' : 'Q') == '1') {
                int i7 = 85 / 0;
                return;
            }
            return;
        }
        int i8 = savedState;
        int i9 = (((i8 | 73) << 1) - (~(-(i8 ^ 73)))) - 1;
        stateCounter = i9 % 128;
        int i10 = i9 % 2;
        // Visibility 8 is GONE, so the hidden view also gives up its layout space.
        setPrivateImeOptions.access$4300(this.owner).setVisibility(8);
        setPrivateImeOptions.access$6700(this.owner).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, Drawables.collapsedIndicator, 0);
        int i11 = savedState;
        int i12 = ((i11 | 49) << 1) - (i11 ^ 49);
        stateCounter = i12 % 128;
    }

    ShowHideClickListener(setPrivateImeOptions owner) {
        this.owner = owner;
    }
}
