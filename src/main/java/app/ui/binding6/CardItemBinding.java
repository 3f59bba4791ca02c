/*
 * Abstract data binding for the day card layout. It holds the card, its ConstraintLayout
 * container, and the title and subtitle views. It also keeps the bound item and presenter, which a
 * concrete subclass stores and applies in its setters. The three-argument inflate passes the
 * default binding component to the four-argument form, which inflates the card_item layout through
 * inflateInternal.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.deliverymethod2.DeliveryMethodDayUIModel;
import ralvanix.DeliveryMethodsLayoutIds;
import app.events3.EventListener;

public abstract class CardItemBinding extends ViewDataBinding {
    public final CardView card;

    public final ConstraintLayout container;

    public final TextView subtitle;

    public final TextView title;

    /**
     * Set only through setItem in the subclass; it supplies the texts, colours and selection state
     * shown on the card.
     */
    protected DeliveryMethodDayUIModel item;

    /**
     * Handed to the item when the card is clicked; it does not affect what the card displays.
     */
    protected EventListener presenter;

    protected CardItemBinding(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, CardView cardView, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.container = constraintLayout;
        this.card = cardView;
        this.title = textView;
        this.subtitle = textView2;
    }

    public static CardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(DeliveryMethodDayUIModel deliveryMethodDayUIModel);

    public abstract void setPresenter(EventListener eventListener);

    @Deprecated
    public static CardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The cast holds only when the binding registered for card_item is a CardItemBinding;
        // otherwise it throws ClassCastException.
        return (CardItemBinding) ViewDataBinding.inflateInternal(layoutInflater, DeliveryMethodsLayoutIds.card_item, viewGroup, attachToParent, obj);
    }
}
