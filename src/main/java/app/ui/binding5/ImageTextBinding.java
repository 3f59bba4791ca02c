/*
 * Binds a PaymentActionSuggestionItemUIModel into a row with an image and two texts. setItem
 * stores the item in mHandler under bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * writes the icon resource, the title and the subtitle on any pass that matches 0x3.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import image.ImageLoader;
import payment.BindingFlags;
import app.payment.card.PaymentActionSuggestionItemUIModel;

public class ImageTextBinding extends ImageTextRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private long mDirtyFlags = -1L;

    public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: container at 0, image at 1, subtitle at 2 and title at 3, as the casts in
        // the private constructor show.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
        // initialize views
        this.image.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(PaymentActionSuggestionItemUIModel Item) {
        // The item lives in the base class field mHandler, which executeBindings reads back.
        this.mHandler = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingFlags.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen together, so a setItem that arrives during a pass sets its
            // bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PaymentActionSuggestionItemUIModel Handler = this.mHandler;

        String subtitle = null;
        // Stays 0 when there is no item, so setImageRes receives 0 along with null texts.
        int itemIcon = 0;
        String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (Handler != null) {
                // read item.subtitle
                subtitle = Handler.getSubtitle();
                // read item.title
                itemTitle = Handler.getTitle();
                // read item.icon
                itemIcon = Handler.getIcon();
            }
        }
        // Uses the same 0x3 mask as the read block, so the values just read are always the ones
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {
                ImageLoader.setImageRes(this.image, itemIcon);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingFlags.item == variableId) {
            // Any id other than item returns false.
            setItem((PaymentActionSuggestionItemUIModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
