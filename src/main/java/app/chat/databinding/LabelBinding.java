/*
 * Typed handle for the label layout, exposing its single text view. The inflate methods create the
 * concrete binding through the data-binding library; that binding passes the view to the protected
 * constructor.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids5.LayoutIds;

public abstract class LabelBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    /**
     * label must be the view already found in the inflated tree. localFieldCount passes straight
     * to the base class.
     */
    protected LabelBinding(Object bindingComponent, View root, int localFieldCount, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

    @androidx.annotation.NonNull
    public static LabelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LabelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only while LayoutIds.label resolves to a subclass of this type.
        return (LabelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.label, root, attachToRoot, bindingComponent);
    }

}
