/*
 * Base binding for an amount row. It exposes labelView and iconView and holds three variables: the
 * view model, the item and a BigDecimal amount. Subclasses set these through the abstract setters
 * and read them when binding or handling clicks. Two static inflate methods create an instance
 * from LayoutIds.amountItem; the three-argument one supplies the default DataBindingComponent.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.factory.checkout.OfficeCompanyChooserViewModel;
import app.res.ids7.LayoutIds;

import office.model.OfficeNamespaceModel;

import java.math.BigDecimal;

public abstract class AmountItemBinding extends ViewDataBinding {

    public final AppCompatTextView labelView;
    public final AppCompatImageView iconView;
    protected OfficeCompanyChooserViewModel model;
    protected OfficeNamespaceModel item;
    protected BigDecimal amount;

    protected AmountItemBinding(Object bindingComponent, View root, int localFieldCount,
                                AppCompatImageView iconView, AppCompatTextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }
    @Deprecated
    public static AmountItemBinding inflate(LayoutInflater inflater,
                                            ViewGroup root,
                                            boolean attachToRoot,
                                            Object
                                                    bindingComponent) {
        // inflateInternal inflates the layout and returns the binding registered for it, cast here
        // to this base type.
        return (AmountItemBinding) ViewDataBinding.inflateInternal(inflater
                , LayoutIds.amountItem, root
                , attachToRoot, bindingComponent);
    }
    public abstract void setAmount(BigDecimal value);

    public abstract void setItem(OfficeNamespaceModel value);

    public static AmountItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default
        // component has been set.
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(OfficeCompanyChooserViewModel viewModel);
}
