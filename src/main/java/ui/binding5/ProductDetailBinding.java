/*
 * Abstract data-binding base for a product row: a divider, four guidelines, an image, an icon,
 * title, subtitle, price, label, count and total texts, and an included CardBinding for the
 * quantity image. Subclasses supply every view through the constructor and implement setModel for
 * an ItemModel.PatchItem, which is kept in mModel.
 */
package ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.ItemModel;

public abstract class ProductDetailBinding extends ViewDataBinding {

    public final View mDivider;

    public final Guideline mGuideTop;

    public final Guideline mGuideBottom;

    public final Guideline mGuideLeft;

    public final Guideline mGuideRight;

    public final ImageView mImage;

    public final TextView mTitle;

    public final TextView mSubtitle;

    public final AppCompatImageView mIcon;

    public final TextView mPrice;

    public final TextView mLabel;

    public final TextView mCount;

    public final TextView mTotal;

    /**
     * Included layout binding; the shown subclass registers it as a contained binding and forwards
     * invalidation, the lifecycle owner and execution to it.
     */
    public final CardBinding mQuantity;

    /**
     * Null until setModel is called.
     */
    protected ItemModel.PatchItem mModel;

    /**
     * Views are assigned by position, so the subclass's slot-to-argument order decides which
     * TextView lands in which field; swapping two TextView arguments still compiles.
     */
    protected ProductDetailBinding(Object component, View root, int localFieldCount
            , View divider
            , Guideline guideTop
            , Guideline guideBottom
            , Guideline guideLeft
            , Guideline guideRight
            , ImageView image
            , TextView title
            , TextView subtitle
            , AppCompatImageView icon
            , TextView price
            , TextView label
            , TextView count
            , TextView total, CardBinding quantity
    ) {
        super(component, root, localFieldCount);
        this.mDivider = divider;
        this.mGuideTop = guideTop;
        this.mGuideBottom = guideBottom;
        this.mGuideLeft = guideLeft;
        this.mGuideRight = guideRight;
        this.mImage = image;
        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mIcon = icon;
        this.mPrice = price;
        this.mLabel = label;
        this.mCount = count;
        this.mTotal = total;
        this.mQuantity = quantity;
    }

    public abstract void setModel(ItemModel.PatchItem model);

}
