/*
 * Declares the two text views and the ComplementUiModel variable of the complement item layout.
 * Its inflate methods build that layout through the data binding library, which returns the
 * concrete subclass. Subclasses implement setState to store the model and schedule a rebind.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids2.CheckoutViewIds;
import app.cart.presentation.ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ComplementUiModel;

public abstract class TextPairBinding2 extends ViewDataBinding {

    /**
     * The model whose complement and quantity strings the subclass writes into the two texts.
     */
    @Bindable
    protected ComplementUiModel mLocalState;
    
    @NonNull
    public final TextView complementText;
    
    @NonNull
    public final TextView quantityText;    

    /**
     * i is passed to ViewDataBinding as the observed field count; tv1 becomes the complement text
     * and tv2 the quantity text.
     */
    protected TextPairBinding2(Object bindingComponent, View view, int i, TextView tv1, TextView tv2) {
        super(bindingComponent, view, i);

        this.complementText = tv1;
        this.quantityText = tv2;
    }
    
    public abstract void setState(@Nullable ComplementUiModel localState);

    @NonNull
    public static TextPairBinding2 inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup viewGroup, final boolean attachToParent) {
        // Delegates with the library's default binding component.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TextPairBinding2 inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object o) {
        // The cast holds because the library builds the binding class for the complement_item
        // layout.
        return (TextPairBinding2)ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.complement_item, viewGroup, attachToParent, o);
    }
}
