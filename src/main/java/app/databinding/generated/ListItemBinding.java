/*
 * Declares four views, title, subtitle, icon and time, for a binding with no variables. inflate
 * builds a new view tree with no parent from the tip_dialog_dislike layout and casts the binding
 * the runtime returns for it.
 */
package app.databinding.generated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tip.R;

public abstract class ListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView timeView;

    protected ListItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, ImageView iconView, TextView timeView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.timeView = timeView;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout id comes from a different R class than the tip.R import. The cast throws
        // ClassCastException if the runtime's binding for that layout is not a ListItemBinding.
        return (ListItemBinding) ViewDataBinding.inflateInternal(inflater, br.com.miretec.R.layout.tip_dialog_dislike, null, false, component);
    }

}
