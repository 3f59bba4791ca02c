/*
 * Declares the view references and the TransactionItem slot for a three-row transaction card, and
 * inflates that layout through the data binding framework. The generated subclass implements
 * setDetails and the binding pass that fills the rows.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;
import app.transaction.TransactionItem;

public abstract class DetailsBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setDetails and read back during its binding pass.
     */
    protected TransactionItem mDetails;
    public final Guideline guideline;
    public final TextView label1;
    public final TextView value1;
    public final TextView label2;
    public final TextView value2;
    public final TextView label3;
    public final TextView value3;
    public final ConstraintLayout container;

    protected DetailsBinding(Object bindingComponent, View root, int localFieldCount
                             , Guideline guideline
                             , TextView label1
                             , TextView value1
                             , TextView label2
                             , TextView value2
                             , TextView label3
                             , TextView value3
                             , ConstraintLayout container
                             ) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.label1 = label1;
        this.value1 = value1;
        this.label2 = label2;
        this.value2 = value2;
        this.label3 = label3;
        this.value3 = value3;
        this.container = container;
    }

    /**
     * Delegates to the four-argument overload and passes the default binding component.
     */
    public static DetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates LayoutIds.TRANSACTION_HIGHLIGHT_CARD_ITEM and casts the binding the framework
        // creates for it; attachToRoot decides whether the view is added to root.
        return (DetailsBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.TRANSACTION_HIGHLIGHT_CARD_ITEM,
        root, attachToRoot, component);
    }

    public abstract void setDetails(TransactionItem Details);
}
