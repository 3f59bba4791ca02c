/*
 * Abstract holder for a summary card's views: the card, its constraint layout, title, subtitle,
 * icon, arrow and a RecyclerView list, all assigned once in the constructor. It defines no factory
 * or binding logic, so a concrete subclass must map the views and pass them in the constructor's
 * parameter order, which places the title before the icon and the subtitle before the arrow.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardSummaryBinding extends ViewDataBinding
{

    public final ImageView arrowView;
    public final CardView card;
    public final ImageView iconView;
    public final RecyclerView list;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    protected CardSummaryBinding(Object obj, View view, int i, CardView cardview, ConstraintLayout constraintlayout, TextView textview, ImageView imageview, TextView textview1, 
            ImageView imageview1, RecyclerView recyclerview)
    {
        super(obj, view, i);
        card = cardview;
        rootLayout = constraintlayout;
        titleView = textview;
        iconView = imageview;
        subtitleView = textview1;
        arrowView = imageview1;
        list = recyclerview;
    }
}
