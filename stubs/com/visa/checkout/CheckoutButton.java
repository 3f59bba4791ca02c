// Stand-in for Visa Checkout's com.visa.checkout.CheckoutButton (Visa Checkout SDK, not served): the pay button view.
package com.visa.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The button a layout places for Visa Checkout. The SDK's sign-in and payment sheet are not
 * rebuilt, so it is a plain container.
 */
public class CheckoutButton extends FrameLayout {
    public CheckoutButton(Context context) {
        super(context);
    }

    public CheckoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
