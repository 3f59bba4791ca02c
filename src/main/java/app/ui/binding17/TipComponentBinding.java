/*
 * Holds four views of a card layout, plus label and visibility variables whose setters subclasses
 * implement.
 */
package app.ui.binding17;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class TipComponentBinding extends ViewDataBinding {
    protected Boolean visible;
    protected String label;

    public final CardView card;
    public final LinearLayout container;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * The third argument goes to ViewDataBinding as the count of local field ids; the views are
     * stored in argument order.
     */
    protected TipComponentBinding(Object binding, View view, int localFichFieldCount, CardView entry, LinearLayout views, TextView check, TextView image) {
        super(binding, view, localFichFieldCount);
        this.card = entry;
        this.container = views;
        this.primaryText = check;
        this.secondaryText = image;
    }

    public abstract void setLabel(String label);

    public abstract void setVisible(Boolean value);
}
