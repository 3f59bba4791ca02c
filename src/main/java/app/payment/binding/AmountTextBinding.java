/*
 * Declares the text, amount and view model variables and the two text views of the amount row; a
 * concrete subclass supplies the views from its bound layout and implements the setters, which
 * there also schedule a rebind.
 */
package app.payment.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.math.BigDecimal;

import app.factory.checkout.OfficePaymentReasonsViewModel;

public abstract class AmountTextBinding extends ViewDataBinding {

    protected String text;
    protected BigDecimal amount;
    protected OfficePaymentReasonsViewModel viewModel;

    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView valueView;

    /**
     * localFieldCount is the number of observer slots the subclass may register for LiveData or
     * observable sources.
     */
    protected AmountTextBinding(Object bindingComponent, android.view.View root, int localFieldCount, TextView labelView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);

        this.labelView = labelView;
        this.valueView = valueView;
    }

    public abstract void setText(@Nullable String text);

    public abstract void setAmount(@Nullable BigDecimal amount);

    public abstract void setViewModel(@Nullable OfficePaymentReasonsViewModel viewModel);

}
