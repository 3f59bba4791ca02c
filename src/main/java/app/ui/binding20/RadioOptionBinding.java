/*
 * Abstract binding for a radio option row, holding a title text, a radio button and a divider; it
 * declares no bindable variables. It is created by inflate, which inflates LayoutIds.RADIO_OPTION
 * with an optional parent, and attachToRoot decides whether the new view is added to that parent.
 */
package app.ui.binding20;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources14.LayoutIds;

public abstract class RadioOptionBinding extends ViewDataBinding {
    public final TextView titleText;

    public final RadioButton optionButton;

    public final View divider;

    protected RadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, RadioButton optionButton, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.optionButton = optionButton;
        this.divider = divider;
    }

    public static RadioOptionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload with an explicit component; the three-argument inflate passes the default
     * component.
     */
    @Deprecated
    public static RadioOptionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (RadioOptionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.RADIO_OPTION, root, attachToRoot, component);
    }
}
