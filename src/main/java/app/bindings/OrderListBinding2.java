/*
 * Holds references to the views of an order summary card: an image, a font icon, text rows, a
 * divider, a container and a RecyclerView of items. It also holds an OrderDetailsUiModel view
 * state, which concrete subclasses receive through setViewState.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.designsystem.fonticon.FontIcon;
import ui.models.OrderDetailsUiModel;

public abstract class OrderListBinding2 extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final TextView amountText;
    public final TextView dateText;
    public final View divider;
    public final TextView methodText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ConstraintLayout container;
    public final FontIcon fontIcon;
    public final RecyclerView itemsList;

    protected OrderDetailsUiModel viewState;

    /**
     * Arguments are assigned by type and position rather than in field order. The first text view
     * is the title, followed by subtitle, amount, date and method. view2 is the divider, and the
     * int goes to ViewDataBinding unchanged.
     */
    protected OrderListBinding2(Object obj, View view, int i, FontIcon fontIcon, ConstraintLayout constraintLayout, TextView textView, RecyclerView recyclerView, AppCompatImageView appCompatImageView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view2) {
        super(obj, view, i);
        this.imageView = appCompatImageView;
        this.amountText = textView3;
        this.dateText = textView4;
        this.divider = view2;
        this.methodText = textView5;
        this.subtitleText = textView2;
        this.titleText = textView;
        this.container = constraintLayout;
        this.fontIcon = fontIcon;
        this.itemsList = recyclerView;
    }

    /**
     * Abstract, so each concrete binding decides how the model maps onto the views above.
     */
    public abstract void setViewState(OrderDetailsUiModel orderDetailsUiModel);
}
