/*
 * Abstract binding for a quick-add item layout that exposes nine final members: seven views and
 * two nested bindings. The nested bindings are stepperViewModel, of type QuadTextBaseBinding, and
 * quantityViewModel, of type DiscountLabelBaseBinding. A subclass passes the members in through
 * the protected constructor, and both inflate overloads inflate LayoutIds.quickAddItem through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding10.DiscountLabelBaseBinding;
import app.ui.binding10.QuadTextBaseBinding;
import br.com.miretec.core.toolkit.view.QuickAddButton;
import dishlist.LayoutIds;

public abstract class QuickAddItemBinding extends ViewDataBinding  {
    public final QuadTextBaseBinding stepperViewModel;
    public final Barrier barrier;
    public final TextView nameText;
    public final ImageView imageView;
    public final AppCompatImageView badgeIcon;
    public final View separatorView;
    public final DiscountLabelBaseBinding quantityViewModel;
    public final QuickAddButton addButton;
    public final TextView priceText;

    /**
     * A subclass must pass the arguments in this order; each member is assigned once to a final
     * field.
     */
    protected QuickAddItemBinding(final Object bindingComponent, final View root
        , final int localFieldCount
        , final QuadTextBaseBinding stepperViewModelArg
        , final Barrier barrierArg
        , final TextView nameTextArg
        , final ImageView imageViewArg
        , final AppCompatImageView badgeIconArg
        , final View separatorViewArg
        , final DiscountLabelBaseBinding quantityViewModelArg
        , final QuickAddButton addButtonArg
        , final TextView priceTextArg
    ) {
        // localFieldCount sizes the base class's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.stepperViewModel = stepperViewModelArg;
        this.barrier = barrierArg;
        this.nameText = nameTextArg;
        this.imageView = imageViewArg;
        this.badgeIcon = badgeIconArg;
        this.separatorView = separatorViewArg;
        this.quantityViewModel = quantityViewModelArg;
        this.addButton = addButtonArg;
        this.priceText = priceTextArg;
    }

    /**
     * Uses the default binding component from DataBindingUtil.
     */
    public static QuickAddItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * this method inflate the view binding.
     *
     * @param inflater - layout inflater
     * @param parent parent view group
     * @param attachToParent - attach to root
     * @param dataBindingComponent - data binding component
     * @return new instance of QuickAddItemBinding
     */
    @Deprecated
    public static QuickAddItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, boolean attachToParent, final Object dataBindingComponent) {
        // Casts the binding created for the layout id; a binding of another type fails with
        // ClassCastException. attachToParent decides whether the root is added to parent.
        return (QuickAddItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.quickAddItem, parent, attachToParent, dataBindingComponent);
    }
}
