/*
 * Declares the binding for an icon card layout. It exposes the icon, the container, two text views
 * and two dividers as public fields that the constructor sets once. It holds a protected
 * mIconState field and leaves setting the state to a subclass through the abstract setIconState().
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ifood.card.ui.DralaTecSelectedPaymentUIModel;

public abstract class IconCardBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final ConstraintLayout cardContainer;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View topDivider;
    public final View bottomDivider;
    protected DralaTecSelectedPaymentUIModel mIconState;

    /**
     * fieldId is passed on to ViewDataBinding as the number of observable local fields the
     * subclass will register.
     */
    protected IconCardBinding(Object bindingComponent, View view, int fieldId,
            AppCompatImageView iconView, ConstraintLayout cardContainer, TextView titleView,
            TextView subtitleView, View topDivider, View bottomDivider) {
        super(bindingComponent, view, fieldId);
        this.iconView = iconView;
        this.cardContainer = cardContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setIconState(DralaTecSelectedPaymentUIModel iconState);
}
