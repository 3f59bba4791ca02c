/*
 * Declares the view holder for the error summary layout, with a container LinearLayout and a
 * message TextView that a subclass constructor supplies as final fields. The inflate methods cast
 * whatever inflateInternal produces for this layout id, so the binding registered for that layout
 * must extend this type.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.garrorex.LayoutIds;

public abstract class ErrorSummaryBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView messageView;

    protected ErrorSummaryBinding(
            Object obj,
            View view,
            int i2,
            LinearLayout linearLayout,
            TextView textView
    ) {
        super(obj, view, i2);
        this.container = linearLayout;
        this.messageView = textView;
    }

    public static ErrorSummaryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Delegates with DataBindingUtil's default component; the boolean decides whether the
        // inflated view is attached to the parent.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ErrorSummaryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ErrorSummaryBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.error_summary, viewGroup, z, obj);
    }
}
