/*
 * Declares the abstract binding base for a payment detail layout, with final references to two
 * text views, a wallet-rows group, a separator text view and a vertical space; it has no binding
 * variables, and its constructor only stores the views in its own parameter order.
 */
package waiting.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class WaitingPaymentDetailBinding2 extends ViewDataBinding {
    public final TextView detailsText;
    public final Group detailsWalletRows;
    public final TextView footerText;
    public final TextView separator;
    public final Space verticalSpace;

    protected WaitingPaymentDetailBinding2(Object bindingComponent, View view, int localFieldCount, TextView detailsText, TextView footerText, Group detailsWalletRows, TextView separator, Space verticalSpace) {
        super(bindingComponent, view, localFieldCount);
        this.detailsText = detailsText;
        this.footerText = footerText;
        this.detailsWalletRows = detailsWalletRows;
        this.separator = separator;
        this.verticalSpace = verticalSpace;
    }
}
