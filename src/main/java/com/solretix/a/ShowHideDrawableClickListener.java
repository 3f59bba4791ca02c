/*
 * Performs the same toggle as ShowHideClickListener on a different pair. Each click shows or hides
 * the access$5400 view. The access$4400 view's end drawable then switches to the expanded or
 * collapsed indicator to match.
 */
package com.solretix.a;

import android.view.View;

import core.ViewClickListener;
import res.Drawables;

final class ShowHideDrawableClickListener implements ViewClickListener {
    // Counters for the parity checks below; their values carry no meaning.
    private static int savedState = 0;
    private static int stateCounter = 1;
    private setPrivateImeOptions owner;

    @Override
    public final void onClick(View view) {
        int i = savedState;
        // (i & 101) + (i | 101) equals savedState + 101, so a savedState of 0 gives 101.
        int i2 = (i & 101) + (i | 101);
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        // Any visibility other than 0 (VISIBLE), including INVISIBLE, counts as hidden and is
        // switched to visible.
        if (setPrivateImeOptions.access$5400(this.owner).getVisibility() != 0) {
            setPrivateImeOptions.access$5400(this.owner).setVisibility(0);
            setPrivateImeOptions.access$4400(this.owner).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, Drawables.expandedIndicator, 0);
            int i4 = stateCounter;
            int i5 = (i4 & 3) + (i4 | 3);
            savedState = i5 % 128;
            if (i5 % 2 == 0) {
                return;
            }
            throw null;
        }
        int i6 = stateCounter;
        int i7 = (i6 ^ 21) + ((i6 & 21) << 1);
        savedState = i7 % 128;
        int i8 = i7 % 2;
        // Setting 8, GONE, also removes the view from layout.
        setPrivateImeOptions.access$5400(this.owner).setVisibility(8);
        setPrivateImeOptions.access$4400(this.owner).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, Drawables.collapsedIndicator, 0);
        int i9 = savedState;
        int i10 = ((i9 | 23) << 1) - (i9 ^ 23);
        stateCounter = i10 % 128;
        if (i10 % 2 == 0) {
            int i11 = 33 / 0;
        }
    }

    ShowHideDrawableClickListener(setPrivateImeOptions owner) {
        this.owner = owner;
    }
}
