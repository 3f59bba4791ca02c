package ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.dialog.model.ItemModel.Item2;

/**
 * Base of the wide order item row: the compact row's views plus a header title. The wide variant
 * keeps its bound item in viewState2.
 */
public abstract class AbstractItemHeaderBinding extends OrderEditBinding3 {

    public final TextView headerTitle;

    /**
     * Read by the subclass in executeBindings; set it only through setViewState.
     */
    protected Item2 viewState2;

    /**
     * The compact row's parameters in their order, then the header title.
     */
    protected AbstractItemHeaderBinding(Object bindingComponent, View root, int localFieldCount, View divider, Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop, ImageView itemImage, TextView nameText, TextView priceText, TextView extrasText, CardBinding imageQuantity, TextView headerTitle) {
        super(bindingComponent, root, localFieldCount, divider, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, itemImage, nameText, priceText, extrasText, imageQuantity);
        this.headerTitle = headerTitle;
    }
}
