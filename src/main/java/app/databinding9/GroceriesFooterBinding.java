/*
 * Declares the typed view handles and bindable variables of the groceries footer layout, and
 * leaves the variable setters to a subclass. Callers inflate it through the static factories, then
 * hand it a CompletionListener and a PaymentViewModel through the abstract setters.
 */
package app.databinding9;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.CompletionListener;
import app.resources.ids9.BindingVariables;
import app.ui.binding10.AnimationBaseBinding;
import app.ui.binding10.ErrorBinding;
import br.com.miretec.designsystem.button.LoadingButton;
import groceries.presentation.shoppinglistcomparator.PaymentViewModel;

public abstract class GroceriesFooterBinding extends ViewDataBinding {

    public final ErrorBinding toolbarModel;
    public final AnimationBaseBinding errorModel;
    public final LoadingButton submitButton;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView quantityView;
    public final TextView totalView;
    public final View dividerView;

    /**
     * The int argument goes straight to ViewDataBinding as the number of observable slots the
     * subclass may register. Each view argument is stored unchanged in its matching final field.
     */
    protected GroceriesFooterBinding(Object component, View rootView, int i,
                                  ErrorBinding toolsLayout,
                                  AnimationBaseBinding intialItemBinding,
                                  LoadingButton buttonButton, RecyclerView recyclerView1,
                                  TextView titleLabel, TextView subtitleView,
                                  TextView priceView, TextView quantityView,
                                  TextView totalView, View dividerView) {
        super(component, rootView, i);
        this.toolbarModel = toolsLayout;
        this.errorModel = intialItemBinding;
        this.submitButton = buttonButton;
        this.recyclerView = recyclerView1;
        this.titleView = titleLabel;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.quantityView = quantityView;
        this.totalView = totalView;
        this.dividerView = dividerView;
    }

    protected CompletionListener viewState;
    protected PaymentViewModel viewModel;

    public abstract void setViewState(CompletionListener viewState);
    public abstract void setViewModel(PaymentViewModel viewModel);

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil, so binding adapters come from
     * whatever component is set there.
     */
    public static GroceriesFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToParent false, so the root is not attached to any
     * container and the caller must add it to a hierarchy itself.
     */
    @Deprecated
    public static GroceriesFooterBinding inflate(LayoutInflater inflater, Object component) {
        return (GroceriesFooterBinding)ViewDataBinding
                .inflateInternal(inflater,
                BindingVariables.groceries_footer,
                null,
                false,
                component);
    }
    

}
