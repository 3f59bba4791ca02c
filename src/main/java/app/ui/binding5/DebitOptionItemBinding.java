/*
 * Base binding for one row of the debit options list. It exposes the row's icon, title, subtitle,
 * dividers and spacer as final fields set once by the protected constructor. The option field
 * holds a DebitOptionModel that the abstract setOption leaves to subclasses. inflate picks the
 * default binding component and delegates to inflateInternal.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.payment.domain.models.DebitOptionModel;
import payment.LayoutIds;

public abstract class DebitOptionItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final View bottomDivider;
    /**
     * Declared here but never written by this class; only a subclass can fill it.
     */
    protected DebitOptionModel option;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView titleText;

    public abstract void setOption(@Nullable DebitOptionModel debitOptionModel);

    /**
     * Parameters are positional and start with the spacer, not the icon, so a subclass must pass
     * its views in this exact order.
     */
    protected DebitOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Space spacer2, AppCompatImageView icon2, View topDivider2, View bottomDivider2, TextView titleText2, TextView subtitleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacer = spacer2;
        this.icon = icon2;
        this.topDivider = topDivider2;
        this.bottomDivider = bottomDivider2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
    }

    @NonNull
    public static DebitOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so that globally registered binding adapters take part in
        // the inflation.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DebitOptionItemBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if resources.LayoutIds.DEBIT_OPTIONS_DIALOG_ITEM generates a subclass of this type.
        return (DebitOptionItemBinding) ViewDataBinding.inflateInternal(inflater, resources.LayoutIds.DEBIT_OPTIONS_DIALOG_ITEM, root, attachToRoot, component);
    }
}
