/*
 * Binds an OrderListItem.HighlightBanner to a row. Its text goes to textView as rich text, and its
 * image path goes to arrowView through ImageLoader. setVariable routes BR.item to setIconItem,
 * which stores the item, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock, then reads the item field once, so a
 * setter running on another thread cannot swap it in the middle of a pass.
 */
package app.databinding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;
import app.resources12.BR;
import app.resources12.ResourceIds;
import order.model.OrderListItem;
import image.ImageLoader;
import ui.richtext.RichTextViewKt;

public class IconTextItemBinding extends IconRowBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @SuppressWarnings("unused")
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Four slots: 0 is the root layout, 1 is arrowView, 2 is textView and 3 is the icon, which
        // alone is found by id and so keeps its tag.
        viewIds.put(ResourceIds.fontIcon, 3);
    }

    private long dirtyFlags = -1L;
    public IconTextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FontIcon) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.arrowView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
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
                // Bit 0x2 is one above the single variable bit, so every mask that includes it
                // also refreshes on a full invalidation.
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
        // Any other id returns false so the caller knows this binding does not own it. A value of
        // another type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setIconItem((OrderListItem.HighlightBanner) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIconItem(@Nullable OrderListItem.HighlightBanner IconItem) {
        this.mItem = IconItem;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so setting the item right after
            // construction still leaves a full refresh queued (flags 0x3).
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
        OrderListItem.HighlightBanner iconItem = this.mItem;
        // iconItem != null
        boolean iconItemJavaLangObjectNull = (iconItem) != (null);
        // iconItem.text
        String iconItemText = null;
        // iconItem.imagePath
        String iconItemImagePath = null;

        // Mask 0x3 covers both the item bit and the invalidate bit. With a null item, the text and
        // path stay null, yet the block below still runs and passes null to both views.
        if ((dirtyFlags & 0x3L) != 0 && iconItemJavaLangObjectNull) {
            iconItemText = iconItem.getText();
            iconItemImagePath = iconItem.getImagePath();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the image path is supplied; every other optional argument to loadImage is null.
            ImageLoader.loadImage(this.arrowView, iconItemImagePath, null, null, null, null, null, null, null, null, null, null);
            RichTextViewKt.setRichText(this.textView, iconItemText);
        }
    }
}
