/*
 * Binds a RecipientInfo item onto a ConstraintLayout row with an icon, a title, a subtitle and a
 * detail image inherited from IconRowBinding. setItem stores the item in the inherited model
 * field, marks bit 1 and asks for a rebind, and invalidateAll marks bit 2. executeBindings copies
 * the flags under the lock and reads the name, description resource, avatar URL and placeholder
 * from the item. It then pushes them to the image loader and the two text views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding6.ViewBindingKt;
import chat.gallery.RecipientInfo;
import app.res.BR;
import app.res.ChatIds;
import image.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChatBubbleBinding extends IconRowBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Only the detail view is found by id, at slot 4. Slots 1 to 3 and the root at slot 0 are
        // found by their binding tags, which the constructor then clears.
        sparseIntArray.put(ChatIds.detail_view, 4);
    }

    public ChatBubbleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private ChatBubbleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than item is refused with false, so callers can tell the layout
        // does not declare it.
        if (BR.item != variableId) {
            return false;
        }
        setItem((RecipientInfo) variable);
        return true;
    }

    public void setItem(RecipientInfo item) {
        this.model = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecipientInfo recipientInfo = this.model;
        String avatarUrl = null;
        String name = null;
        int subtitleRes = 0;
        int avatarPlaceholder = 0;
        // When the item is null the defaults stay in place, so the next block still runs and
        // passes a null URL, a zero placeholder, a null name and a zero resource to the views.
        if (((dirtyFlags2 & 3) != 0) && recipientInfo != null) {
            subtitleRes = recipientInfo.getDescriptionRes();
            avatarPlaceholder = recipientInfo.getAvatarPlaceholder();
            name = recipientInfo.getName();
            avatarUrl = recipientInfo.getAvatarUrl();
        }
        // Runs for bit 1 or bit 2. A fresh instance has flags 2, so even before setItem the views
        // receive the defaults.
        if ((dirtyFlags2 & 3) != 0) {
            ImageLoader.loadImage(this.iconView, avatarUrl, avatarPlaceholder);
            TextViewBindingAdapter.setText(this.titleView, name);
            ViewBindingKt.setTextRes(this.subtitleView, subtitleRes);
        }
    }
}
