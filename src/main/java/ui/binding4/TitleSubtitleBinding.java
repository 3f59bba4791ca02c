/*
 * Holds a title and a subtitle TextView from the title_subtitle layout and has no variables.
 * inflate passes the parent and attach flag on to ViewDataBinding and uses the default binding
 * component unless the deprecated variant is given one.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids2.CheckoutViewIds;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    protected TitleSubtitleBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static TitleSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflateWithComponent(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleSubtitleBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the layout id must resolve to a binding of this
        // class.
        return (TitleSubtitleBinding) ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.title_subtitle, viewGroup, attachToRoot, bindingComponent);
    }
}
