/*
 * Declares a binding for an item row and one nullable Item2 view state that the subclass maps onto
 * its views when it rebinds. The row has a name, price and extras text, an item image, a divider,
 * four guidelines and an included quantity card. The fields carry no @NonNull marks, but all are
 * final and set only in this constructor.
 */
package ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.dialog.model.ItemModel.Item2;

public abstract class OrderEditBinding3 extends ViewDataBinding {

    public final View divider;

    public final Guideline guidelineBottom;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final Guideline guidelineTop;

    public final ImageView itemImage;

    public final TextView nameText;

    public final TextView priceText;

    public final TextView extrasText;

    /**
     * Included binding for the quantity card; subclasses forward image, count, detail and alpha to
     * it.
     */
    public final CardBinding imageQuantity;

    protected Item2 viewState;

    protected OrderEditBinding3(Object bindingComponent, View root, int localFieldCount, View divider, Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop, ImageView itemImage, TextView nameText, TextView priceText, TextView extrasText, CardBinding imageQuantity) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.itemImage = itemImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.extrasText = extrasText;
        this.imageQuantity = imageQuantity;
    }

    public abstract void setViewState(@Nullable Item2 viewState);
}
