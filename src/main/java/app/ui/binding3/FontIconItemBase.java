/*
 * Abstract data-binding base for a row that shows a FontIcon beside a text view. The static
 * inflate methods inflate the layout identified by LayoutIds.separator_item and cast the result to
 * this type. The overload without a component uses the default DataBindingComponent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;
import handshake.binding.LayoutIds;

public abstract class FontIconItemBase extends ViewDataBinding {
    public final TextView titleText;
    public final FontIcon icon;

    protected FontIconItemBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, FontIcon icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
    }

    public static FontIconItemBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FontIconItemBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding class produced for that layout extends FontIconItemBase.
        return (FontIconItemBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.separator_item, root, attachToRoot, component);
    }
}
