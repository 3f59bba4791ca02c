/*
 * Holds the icon, title and subtitle views of the PAYMENT_TRANSACTION_DETAILS_COPY_CLIPBOARD_CARD
 * layout, set once by the subclass constructor. It provides inflate helpers that default the
 * binding component and declares no binding variables.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class ThreeViewBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    protected ThreeViewBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatImageView icon, final AppCompatTextView title, final AppCompatTextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static ThreeViewBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThreeViewBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // The cast holds only if the binding for this layout id extends this class.
        return (ThreeViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.PAYMENT_TRANSACTION_DETAILS_COPY_CLIPBOARD_CARD, root, attachToRoot, component);
    }
}
