/*
 * Binds a section header. setHeader stores the item and sets bit 0x1, and invalidateAll sets the
 * full-pass bit 0x2. Under mask 0x3, which covers either bit, executeBindings writes a string into
 * titleView and a string resource into subtitleView, and shows or hides each view by its own
 * value. There are no id-only views and no observable fields.
 */
package app.databinding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.binding6.ViewBindingKt;
import order.model.OrderListItem;
import resources.BR;

public class SectionHeaderBindingImpl extends SectionHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is located by id; mapBindings places all three views without an id
     * table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    private long mDirtyFlags = -1L;

    public SectionHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root layout, slot 2 the title view and slot 1 the subtitle view, matching the
     * parent constructor's root, title, subtitle order.
     */
    private SectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.sectionLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setHeader((OrderListItem.Header) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHeader(@Nullable OrderListItem.Header Header) {
        this.mItem = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderListItem.Header item = this.mItem;
        int itemSubtitleResInt = 0;
        Integer itemSubtitleRes = null;
        String itemTitle = null;

        // Going by the code, titleView shows the item's getSubtitle string and subtitleView shows
        // the resource id from getTitle. A null item or a null id unboxes to 0 through safeUnbox.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemSubtitleRes = item.getTitle();
                itemTitle = item.getSubtitle();
            }
            itemSubtitleResInt = ViewDataBinding.safeUnbox(itemSubtitleRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            ViewBindingKt.setVisibleIfNotNull(this.titleView, itemTitle);
            ViewBindingKt.setTextRes(this.subtitleView, itemSubtitleResInt);
            // Visibility is keyed to the boxed Integer rather than the unboxed int.
            // setVisibleIfNotNull therefore sees null when the item or its id is missing, while
            // setTextRes gets 0.
            ViewBindingKt.setVisibleIfNotNull(this.subtitleView, itemSubtitleRes);
        }
    }

}
