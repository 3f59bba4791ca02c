/*
 * Holds the views of the subscription dialog's end screen: a title, an icon and two text views. It
 * also holds a presenter and view model, which the dialog bindings pass down whenever their own
 * flags for those values are dirty.
 */
package app.subscription.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.core.singleton.FilterStateHolder;
import app.tipping.TipSelectionListener;

public abstract class SubscriptionDialogEndScreenBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @Bindable
    protected TipSelectionListener presenter;

    @Bindable
    protected FilterStateHolder viewModel;

    /**
     * _localFieldCount sets how many observable slots the base class tracks for this screen.
     */
    protected SubscriptionDialogEndScreenBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, TextView titleText,
                                                 AppCompatImageView iconImage, TextView primaryText,
                                                 TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * The dialog bindings call this from executeBindings and then run this binding's pending work
     * through executeBindingsOn in the same pass.
     */
    public abstract void setPresenter(TipSelectionListener presenter);

    /**
     * The dialog bindings call this with the same FilterStateHolder they give the content panel,
     * so both screens share one view model.
     */
    public abstract void setViewModel(FilterStateHolder viewModel);
}
