/*
 * Exposes the one text view of the simple_text layout as item and inflates that layout through the
 * data binding library.
 */
package app.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.LayoutIds;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public final TextView item;

    protected SimpleTextBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.item = textView;
    }

    /**
     * Passes the default component; z controls whether the inflated root is attached to viewGroup.
     */
    public static SimpleTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates LayoutIds.simple_text and casts the returned binding to this type.
        return (SimpleTextBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.simple_text, viewGroup, z, obj);
    }
}
