/*
 * Abstract data-binding base for an order-edit item row: a divider, four guidelines, title,
 * subtitle and value texts, and an included CardBinding for the quantity image. Subclasses supply
 * all views through the constructor and implement setModel for an ItemModel.Item2, which is kept
 * in mModel.
 */
package ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.ItemModel;

public abstract class OrderEditBinding2 extends ViewDataBinding {

    public final View mDivider;

    public final Guideline mGuideTop;

    public final Guideline mGuideBottom;

    public final Guideline mGuideLeft;

    public final Guideline mGuideRight;

    public final TextView mTitle;

    public final TextView mSubtitle;

    public final TextView mValue;

    /**
     * Binding of an included layout rather than a plain view; the shown subclass registers it with
     * setContainedBinding and forwards invalidation, the lifecycle owner and execution to it.
     */
    public final CardBinding mQuantity;

    /**
     * Null until setModel is called.
     */
    protected ItemModel.Item2 mModel;

    protected OrderEditBinding2(Object component, View root, int localFieldCount
            , View divider
            , Guideline guideTop
            , Guideline guideBottom
            , Guideline guideLeft
            , Guideline guideRight
            , TextView title
            , TextView subtitle
            , TextView value
            , CardBinding quantity
    ) {
        super(component, root, localFieldCount);
        this.mDivider = divider;
        this.mGuideTop = guideTop;
        this.mGuideBottom = guideBottom;
        this.mGuideLeft = guideLeft;
        this.mGuideRight = guideRight;
        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mValue = value;
        this.mQuantity = quantity;
    }

    public abstract void setModel(ItemModel.Item2 model);
}
