package com.solretix.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import listeners.CcaOnClickListener;
import listeners.CcaOnFocusChangeListener;

@SuppressLint(value={"AppCompatCustomView"})
public class CcaTextView
extends TextView {
    // Opaque counters that only steer the scrambled control flow.
    private static int opaqueState = 1;
    private static int opaqueCounter = 0;

    // Only the attribute-taking constructor exists, so the view can be built from a layout or with
    // an explicit AttributeSet, never from a Context alone.
    public CcaTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public CharSequence getText() {
        int n = opaqueCounter;
        int n2 = (n ^ 0x65) + ((n & 0x65) << 1);
        opaqueState = n2 % 128;
        if (n2 % 2 == 0) {
            throw null;
        }
        n2 = n2 % 128;
        n2 = (n2 ^ 0x20) + ((n2 & 0x20) << 1) - 1;
        opaqueCounter = n2 % 128;
        if (n2 % 2 == 0) return "";
        int n3 = 84 / 0;
        return "";
    }

    public void setCCAOnClickListener(CcaOnClickListener ccaOnClickListener) {
        int n = opaqueCounter;
        int n2 = (n ^ 0x3D) + ((n & 0x3D) << 1);
        opaqueState = n2 % 128;
        boolean bl = n2 % 2 != 0;
        // This calls the superclass directly because the overridden setOnClickListener below
        // discards its argument.
        super.setOnClickListener(ccaOnClickListener);
        if (!bl) throw null;
        int n3 = opaqueState;
        n3 = ((n3 | 0x1F) << 1) - (n3 ^ 0x1F);
        opaqueCounter = n3 % 128;
        n = n3 % 2;
    }

    public void setCCAOnFocusChangeListener(CcaOnFocusChangeListener ccaOnFocusChangeListener) {
        int n = opaqueState;
        n = (n & 0x39) + (n | 0x39);
        opaqueCounter = n % 128;
        int n2 = n % 2;
        // This goes to the superclass directly; the overridden setOnFocusChangeListener ignores
        // listeners.
        super.setOnFocusChangeListener(ccaOnFocusChangeListener);
        n = opaqueState;
        n = ((n ^ 0x65 | n & 0x65) << 1) - (~n & 0x65 | n & ~0x65);
        opaqueCounter = n % 128;
        n2 = n % 2;
    }

    public void setCCAOnTouchListener(BaseViewModel baseViewModel) {
        int n = opaqueState;
        n = ((n ^ 0x29 | n & 0x29) << 1) - (~n & 0x29 | n & ~0x29);
        opaqueCounter = n % 128;
        int n2 = n % 2;
        // BaseViewModel is passed as a View.OnTouchListener here, so it must implement that
        // interface. Calling super skips the overridden setter, which drops the listener.
        super.setOnTouchListener(baseViewModel);
        n = opaqueCounter;
        n = (n ^ 0x71) + ((n & 0x71) << 1);
        opaqueState = n % 128;
        if (n % 2 != 0) return;
        int n3 = 98 / 0;
    }

    public void setCCAText(CharSequence charSequence) {
        int n = opaqueState;
        n = (n & 0x77) - (-((n ^ 0x77 | n & 0x77)));
        opaqueCounter = n % 128;
        int n2 = n % 2;
        // This passes through super so the text survives; the overridden two-argument setText
        // always replaces it with an empty string. The buffer type is always EDITABLE.
        super.setText(charSequence, TextView.BufferType.EDITABLE);
        n = opaqueCounter;
        n = (n & 0x35) + (n | 0x35);
        opaqueState = n % 128;
        if (n % 2 != 0) return;
        throw null;
    }

    // Plain listeners are ignored; only the CCA setters reach the superclass.
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        int n = opaqueState;
        n = ((n | 0x53) << 1) - ((n | 0x53) ^ (n & 0x53));
        opaqueCounter = n % 128;
        n = n % 2;
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        int n = opaqueCounter;
        n = (n & 0x77) + (n ^ 0x77 | n & 0x77);
        opaqueState = n % 128;
        n = n % 2;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        int n = opaqueState;
        n = (n ^ 0x45) + ((n & 0x45) << 1);
        opaqueCounter = n % 128;
        n = n % 2;
    }

    // Text set through the standard setter is replaced with an empty string.
    @Override
    public void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        int n = opaqueState;
        n = (n ^ 0x2E) + ((n & 0x2E) << 1) - 1;
        opaqueCounter = n % 128;
        boolean bl = n % 2 == 0;
        // The caller's buffer type is kept; only the content is discarded.
        super.setText("", bufferType);
        if (bl) return;
        throw null;
    }
}
