/*
 * Abstract binding for a layout holding a title inside a constraint container, with a
 * minimum-order plugin view model as its only variable. A subclass binds the model, and this class
 * inflates the titleContainerLayout resource into a binding of this type.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids2.CheckoutViewIds;
import checkout.minimumorder.MinimumOrderPluginViewModel;

public abstract class TitleContainerBinding extends ViewDataBinding {
    public final TextView title;
    public final ConstraintLayout container;

    /**
     * The model set through setModel, for the concrete subclass to bind from.
     */
    protected MinimumOrderPluginViewModel mModel;

    /**
     * variantFieldCount is passed to ViewDataBinding as the number of observed local fields.
     */
    protected TitleContainerBinding(Object bindingComponent, View root, int variantFieldCount,
                                    TextView title, ConstraintLayout container) {
        super(bindingComponent, root, variantFieldCount);
        this.title = title;
        this.container = container;
    }

    public abstract void setModel(MinimumOrderPluginViewModel model);

    public static TitleContainerBinding inflate(LayoutInflater inflater,
                                                ViewGroup viewGroup, boolean attach) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, viewGroup, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleContainerBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
                                                boolean attach, Object component) {
        // When attach is true the root is added to viewGroup; otherwise viewGroup only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.titleContainerLayout, viewGroup, attach, component);
    }
}
