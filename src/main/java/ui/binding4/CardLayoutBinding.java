/*
 * Declares the views and the two bindable variables of the delivery-methods card layout. Its
 * inflate methods build that layout through the data binding library, which returns the concrete
 * binding subclass. Subclasses implement the setters that store mItemModel and mUiModel and
 * schedule a rebind.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids2.CheckoutViewIds;
import br.com.miretec.toolkit.view.CustomPercentageFrameLayout;
import checkout.deliverymethods.DeliveryMethodsAction.DismissAction;
import checkout.deliverymethods.DeliveryMethodsPluginViewModel;

public abstract class CardLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CustomPercentageFrameLayout percentageLayout;

    @NonNull
    public final TextView titleText;

    /**
     * The dismiss action that a card click sends; the subclass reads it at click time.
     */
    @Bindable
    protected DismissAction mItemModel;
    
    /**
     * The view model that receives the dismiss action; with it null, clicks do nothing.
     */
    @Bindable
    protected DeliveryMethodsPluginViewModel mUiModel;
    
    /**
     * ii2 is passed to ViewDataBinding as the count of observed fields; the four views are stored
     * as given.
     */
    protected CardLayoutBinding(Object bindingComponent, View view, int ii2, CardView cv1, ConstraintLayout cl1, CustomPercentageFrameLayout cpfl1, TextView tv1) {
        super(bindingComponent, view, ii2);

        this.cardView = cv1;
        this.contentLayout = cl1;
        this.percentageLayout = cpfl1;
        this.titleText = tv1;
    }
    
    public abstract void setItemModel(@Nullable DismissAction model);
    
    public abstract void setUiModel(@Nullable DeliveryMethodsPluginViewModel model);

    @NonNull
    public static CardLayoutBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup viewGroup, final boolean attachToParent) {
        // Delegates with the library's default binding component.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardLayoutBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object o) {
        // The cast holds because the library builds the binding class for the
        // delivery_methods_card layout; attachToParent decides whether the root is added to
        // viewGroup.
        return (CardLayoutBinding)ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.delivery_methods_card, viewGroup, attachToParent, o);
    }
}
