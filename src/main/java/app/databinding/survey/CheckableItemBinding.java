package app.databinding.survey;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.ids6.LayoutIds;

/**
 * The Class CheckableItemBinding.
 */
public abstract class CheckableItemBinding extends ViewDataBinding {

    /**
     * @param _bindingComponent the binding component
     * @param _root the root
     * @param _localFieldCount the local field count
     * @param button the container layout
     * @param card_view the card view
     * @param iconText the check box
     * @param view the label view
     */
    protected CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     @NonNull final LinearLayout button, @NonNull final CardView card_view,
                                     @NonNull final AppCompatCheckBox iconText, @NonNull final TextView view) {
        // The parameter names do not match the fields; the assignment order below decides which
        // view each field holds.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = button;
        this.cardView = card_view;
        this.checkBox = iconText;
        this.labelView = view;
    }

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final TextView labelView;
    /**
     * Set through setTitle by the implementation, which is expected to refresh the label.
     */
    @Bindable
    protected String title;

    /**
     * @param view the inflater
     * @param view_group the parent
     * @param attachToParent whether to attach to the parent
     * @return the checkable item binding
     */
    @NonNull
    public static CheckableItemBinding inflate(@NonNull LayoutInflater view, @Nullable ViewGroup view_group, boolean attachToParent) {
        // Uses the default binding component; attachToParent decides whether the root is added to
        // view_group.
        return inflateWithComponent(view, view_group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater the inflater
     * @param view_group the parent
     * @param attachToParent whether to attach to the parent
     * @param bindingComponent the binding component
     * @return the checkable item binding
     */
    @Deprecated
    @NonNull
    public static CheckableItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable final ViewGroup view_group, boolean attachToParent, @Nullable final Object bindingComponent) {
        // When view_group is non-null its layout params are applied to the root even if
        // attachToParent is false.
        return (CheckableItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.thirdLayoutId, view_group, attachToParent, bindingComponent);
    }

    /**
     * @param title the title
     */
    public abstract void setTitle(@Nullable String title);
}
