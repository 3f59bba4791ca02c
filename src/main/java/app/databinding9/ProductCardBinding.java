/*
 * Exposes the views of a product card as final fields assigned once in the constructor: the root
 * layout, three images across two rows, a title and a price. It has no bind variables and no
 * inflate helper; ProductCardBindingImpl fills the fields from a mapped view array.
 */
package app.databinding9;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView thirdImage;
    public final LinearLayoutCompat firstRow;
    public final LinearLayoutCompat secondRow;
    public final AppCompatTextView titleView;
    public final AppCompatTextView priceView;

    /**
     * Keep this parameter order; ProductCardBindingImpl passes array slots to it in a different
     * order.
     */
    protected ProductCardBinding(Object obj, View view, int i, ConstraintLayout rootLayout, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, LinearLayoutCompat firstRow, LinearLayoutCompat secondRow, AppCompatTextView titleView, AppCompatTextView priceView) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.titleView = titleView;
        this.priceView = priceView;
    }
}
