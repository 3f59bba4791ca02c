/*
 * Shows a payment order's brand icon in imageView and its card number, formatted through the
 * cardNumberFormat string resource, in textView. Each value is also passed to setVisibleIfNotNull
 * for its view. setItem stores the item, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings reads and clears those flags under the lock and acts only when one
 * of the two bits is set.
 */
package app.databinding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.payment2.ImageUrlType;
import app.resources12.BR;
import app.resources12.ResourceIds2;
import image.ImageLoader;
import order.model.OrderListItem;
import ui.binding6.ViewBindingKt;

public class ImageTextItemBinding extends ImageItemBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * No view is looked up by id. The three slots are the root container, the image and the text,
     * which are the views the layout binds.
     */
    @SuppressWarnings("unused")
    private static final SparseIntArray viewIds = null;

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView textView;

    private long dirtyFlags = -1L;
    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
        );
        this.imageView.setTag(null);
        // The root and text views stay private here because the base class exposes only the image
        // view.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // Called last, so the pass it requests finds every view field assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It sits above the item bit 0x1, and the mask
                // 0x3 tests both.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            // A non-null value of another type fails the cast with ClassCastException, and null is
            // stored as is.
            setItem((OrderListItem.WaitingPixPaymentOrder) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable OrderListItem.WaitingPixPaymentOrder Item) {
        this.item = Item;
        synchronized(this) {
            // OR-ing keeps any pending invalidate bit, so flags can be 0x1, 0x2 or 0x3 when the
            // next pass runs.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        OrderListItem.WaitingPixPaymentOrder item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = (item) != (null);
        // card number formatted with the string resource
        String formattedCardNumber = null;
        // item.getBrand()
        ImageUrlType.BrandIconUrl itemBrand = null;
        // item.getCardNumber()
        String itemCardNumber = null;

        // With a null item, the brand and number stay null, but getString still runs and formats
        // the resource with a null argument.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemJavaLangObjectNull) {
                itemBrand = item.getBrand();
                itemCardNumber = item.getCardNumber();
            }
            formattedCardNumber = textView.getResources().getString(ResourceIds2.cardNumberFormat, itemCardNumber);
        }
        // Same mask as above. For example, setItem after the first pass leaves flags at 0x1, and
        // 0x1 & 0x3 is 0x1, so the icon, the visibility and the text all refresh together.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingKt.setVisibleIfNotNull(this.imageView, itemBrand);
            // The brand object, not a path, is the image source here, and all other optional
            // arguments are null.
            ImageLoader.loadImage(this.imageView, null, itemBrand, null, null, null, null, null, null, null, null, null);
            ViewBindingKt.setVisibleIfNotNull(this.textView, itemCardNumber);
            TextViewBindingAdapter.setText(this.textView, formattedCardNumber);
        }
    }
}
