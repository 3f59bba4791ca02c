/*
 * Declares the abstract alert banner binding. It exposes an icon, a card and a label as final view
 * fields, and holds three nullable inputs (enabled, count and text) that a concrete subclass
 * stores and binds through the abstract setters.
 */
package app.order.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AlertBannerBaseBinding extends ViewDataBinding {

    // variables
    protected Boolean enabled;
    protected Integer count;
    protected String text;

    public final android.widget.ImageView icon;
    public final androidx.cardview.widget.CardView card;
    public final android.widget.TextView label;

    protected AlertBannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , androidx.cardview.widget.CardView card
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.card = card;
        this.label = label;
    }
    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setText(@Nullable String text);
}
