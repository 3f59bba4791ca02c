/*
 * Concrete binding that pushes an ItemModel into the view: the item's three icon resources go to
 * the three icons, and its name goes to the description text. Pending work is tracked in a bit
 * mask. setItem raises 0x1 and invalidateAll raises 0x4. When the library runs a rebind,
 * executeBindings takes and clears the mask and refreshes the views if either bit is set.
 */
package app.garrorex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.garrorex.generated.BR;
import app.garrorex.generated.GarroRexViewIds;

public class GarroRexBindingImpl extends GarroRexBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills (slots 5 to 13). Slots
        // 0 to 4 are left for the root and the tagged views the binding updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(GarroRexViewIds.divider, 5);
        sViewsWithIds.put(GarroRexViewIds.thumbnailView, 6);
        sViewsWithIds.put(GarroRexViewIds.countView, 7);
        sViewsWithIds.put(GarroRexViewIds.titleView, 8);
        sViewsWithIds.put(GarroRexViewIds.priceView, 9);
        sViewsWithIds.put(GarroRexViewIds.subtitleView, 10);
        sViewsWithIds.put(GarroRexViewIds.checkBox, 11);
        sViewsWithIds.put(GarroRexViewIds.nameView, 12);
        sViewsWithIds.put(GarroRexViewIds.confirmButton, 13);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;

    public GarroRexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots cover indexes 0 to 13, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GarroRexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.Button) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags on the mapped views once they have been found.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4 alone and schedules a first bind, so the
        // views show the current item, or its null defaults, before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; 0x4 on its own still
                // passes the 0x5 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setItem(app.garrorex.model.ItemModel Item) {
        this.item = Item;
        synchronized(this) {
            // The OR keeps a pending invalidateAll bit; both bits are cleared together at the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(app.garrorex.model.GarroRexViewModel ViewModel) {
        // Only stores the value: it raises no dirty bit and requests no rebind, and
        // executeBindings never reads the view model.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, so no observed field change ever marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int itemThirdIconRes = 0;
        int itemSecondIconRes = 0;
        java.lang.String itemName = null;
        int itemFirstIconRes = 0;
        synchronized(this) {
            // Reading and clearing under the setters' lock means a setItem that races with this
            // pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable wrappers
        app.garrorex.model.ItemModel item = this.item;

        // The 0x5 mask covers item plus invalidateAll. For example, after setItem alone the mask
        // is 0x1, and 0x1 & 0x5 = 0x1, so the views refresh. A null item gives icon resource 0 for
        // all three icons and null text.
        if ((dirtyFlags & 0x5L) != 0) {
            // read i != null ? i.thirdIconRes() : 0
            itemThirdIconRes = (item != null) ? item.thirdIconRes() : 0;
            // read i != null ? i.secondIconRes() : 0
            itemSecondIconRes = (item != null) ? item.secondIconRes() : 0;
            // read i != null ? i.name() : null
            itemName = (item != null) ? item.name() : null;
            // read i != null ? i.firstIconRes() : 0
            itemFirstIconRes = (item != null) ? item.firstIconRes() : 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ui.binding6.ViewBindingKt.setImageRes(this.firstIcon, itemFirstIconRes);
            ui.binding6.ViewBindingKt.setImageRes(this.secondIcon, itemSecondIconRes);
            ui.binding6.ViewBindingKt.setImageRes(this.thirdIcon, itemThirdIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
