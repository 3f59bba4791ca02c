/*
 * Declares the views and the four bindable variables of the service fee item layout, along with
 * getters for those variables. Subclasses implement the setters, which store a value and schedule
 * a rebind. The inflate methods build the layout through the data binding library and cast the
 * result to this type.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids2.CheckoutViewIds;
import checkout.summary.ServiceFeeAdapter.ServiceFeeDecoratorUiModel;
import checkout.summary.SummaryEvent.ShowServiceFeeDescription;
import checkout.summary.SummaryViewModel;

public abstract class DetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountText;
    
    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout summaryContainer;

    @Bindable
    protected ServiceFeeDecoratorUiModel mItemModel;

    /**
     * Boxed so it can be null; the subclass unboxes a null value to false.
     */
    @Bindable
    protected Boolean mEnabled;
    
    /**
     * The event sent on a click; it is read at click time rather than bound to a view.
     */
    @Bindable
    protected ShowServiceFeeDescription mActionModel;
        
    /**
     * The summary view model that receives the click event.
     */
    @Bindable
    protected SummaryViewModel mDetailModel;
        
    /**
     * The parameter order is amount, description, icon, title, then container; the subclass
     * reorders its mapped views to fit.
     */
    protected DetailBinding(Object bindingComponent, View view, int ii2, TextView tv1, TextView tv2, AppCompatImageView aiv1, TextView tv3, ConstraintLayout summaryContainer) {
        super(bindingComponent, view, ii2);

        this.amountText = tv1;
        this.descriptionText = tv2;
        this.icon = aiv1;
        this.titleText = tv3;
        this.summaryContainer = summaryContainer;
    }

    public abstract void setItemModel(@Nullable ServiceFeeDecoratorUiModel uiModel);

    /**
     * Getters return the stored field as is; only the setters schedule a rebind.
     */
    @Nullable
    public ServiceFeeDecoratorUiModel getItemModel() {
        return mItemModel;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    @Nullable
    public Boolean getEnabled() {
        return mEnabled;
    }

    public abstract void setActionModel(@Nullable ShowServiceFeeDescription actionModel);

    @Nullable
    public ShowServiceFeeDescription getActionModel() {
        return mActionModel;
    }

    public abstract void setDetailModel(@Nullable SummaryViewModel viewModel);

    @Nullable
    public SummaryViewModel getDetailModel() {
        return mDetailModel;
    }

    @NonNull
    public static DetailBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup viewGroup, final boolean attachToParent) {
        // Delegates with the library's default binding component.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup root, final boolean attachToParent, @Nullable final Object o) {
        // The cast holds because the library builds the binding class for the service_fee_item
        // layout.
        return (DetailBinding)ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.service_fee_item, root, attachToParent, o);
    }
}
