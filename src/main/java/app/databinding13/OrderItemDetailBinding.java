/*
 * Binds title, count and subtitle onto the order item layout. The title goes to titleView, the
 * count goes to priceView through setTextRes, and the subtitle goes to quantityView. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. invalidateAll sets bit 0x8,
 * which every mask in executeBindings includes, so a full invalidation refreshes all three views.
 * executeBindings swaps the flags to zero under the lock and copies the fields into locals before
 * touching any view.
 */
package app.databinding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources12.BR;
import app.resources12.ResourceIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding6.ViewBindingKt;

public class OrderItemDetailBinding extends OrderItemBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @SuppressWarnings("unused")
    private static final SparseIntArray viewIds;
    static {
        // Ten views are found by id into slots 4 to 13. Slot 0 is the root, and slots 1 to 3 are
        // the three bound views, which alone have their tags cleared below.
        viewIds = new SparseIntArray();
        viewIds.put(ResourceIds.endGuideline, 4);
        viewIds.put(ResourceIds.startGuideline, 5);
        viewIds.put(ResourceIds.separator, 6);
        viewIds.put(ResourceIds.amountView, 7);
        viewIds.put(ResourceIds.iconView, 8);
        viewIds.put(ResourceIds.container, 9);
        viewIds.put(ResourceIds.badgeView, 10);
        viewIds.put(ResourceIds.discountView, 11);
        viewIds.put(ResourceIds.detailView, 12);
        viewIds.put(ResourceIds.subtitleView, 13);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    public OrderItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root, three bound views and ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIds));
    }
    private OrderItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // bindings[9] is container, [5] is startGuideline, [4] is endGuideline, [2] is titleView,
        // [8] is iconView and [1] is priceView.
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (Guideline) bindings[5]
            , (Guideline) bindings[4]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[10]
            , (TextView) bindings[11]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.quantityView.setTag(null);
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
                // Bits: 0x1 count, 0x2 subtitle, 0x4 title, 0x8 full invalidation.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A non-null value of the wrong type, such as a Long for count, fails its cast with
        // ClassCastException.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.count == variableId) {
            setCount((Integer) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        this.count = Count;
        synchronized(this) {
            // OR-ing keeps other pending bits. For example, setTitle then setCount before a pass
            // leaves 0x5, so both titleView and priceView refresh in that pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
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
        // count
        Integer count = this.count;
        // subtitle
        String subtitle = this.subtitle;
        // title
        String title = this.title;
        // count.intValue()
        int countIntValue = 0;

        // Mask 0x9 is count or full invalidation, and a null count unboxes to 0 through safeUnbox.
        if ((dirtyFlags & 0x9L) != 0) {
            countIntValue = ViewDataBinding.safeUnbox(count);
        }
        // 0xc is title (0x4) or invalidate (0x8). After setTitle alone, the flags are 0x4: 0x4 &
        // 0xc is nonzero, while 0x4 & 0x9 and 0x4 & 0xa are zero, so only titleView is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingKt.setTextRes(this.priceView, countIntValue);
        }
        // 0xa is subtitle (0x2) or invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.quantityView, subtitle);
        }
    }
}
