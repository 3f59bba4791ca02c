/*
 * Abstract binding for a single checked-text row inflated from
 * CheckoutViewIds.checkout_driver_tip_option, exposing the text view and three variables whose
 * setters a subclass implements.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids2.CheckoutViewIds;
import valvalia.ValvaLiaOptionUiModel;
import valvalia.ValvaLiaPluginAction;
import valvalia.ValvaLiaPluginViewModel;

public abstract class CheckedItemBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatCheckedTextView checkedText;
    // variables
    protected ValvaLiaPluginViewModel itemState;
    /**
     * These are set only through the subclass setters; this class stores them and never reads
     * them.
     */
    protected ValvaLiaPluginAction.SelectedOption itemOption;
    protected ValvaLiaOptionUiModel itemDetail;

    /**
     * Receives the one view found in the inflated layout and keeps it final for the life of the
     * binding.
     */
    protected CheckedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckedTextView checkedText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedText = checkedText;
    }

    public abstract void setItemState(ValvaLiaPluginViewModel itemState);

    public abstract void setItemDetail(ValvaLiaOptionUiModel itemDetail);

    public abstract void setItemOption(ValvaLiaPluginAction.SelectedOption itemOption);

    /**
     * Delegates with the default component; the deprecated overload does the actual inflation.
     */
    public static CheckedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id here decides which concrete binding class is returned.
        return ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.checkout_driver_tip_option, root, attachToRoot, component);
    }
}
