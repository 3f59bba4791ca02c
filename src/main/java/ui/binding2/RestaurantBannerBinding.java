/*
 * Abstract binding for a banner with a title and an icon on each side inside a ConstraintLayout,
 * which also takes an EvneVoDialogViewModel. The views are public final fields set once by the
 * constructor. The view model is kept in a protected field that subclasses fill through
 * setViewModel.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import delivery.modes.dialog.EvneVoDialogViewModel;

public abstract class RestaurantBannerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView titleView;

    protected EvneVoDialogViewModel viewModel;

    protected RestaurantBannerBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ImageView leftIcon, ImageView rightIcon,
            TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
    }

    public abstract void setViewModel(EvneVoDialogViewModel viewModel);
}
