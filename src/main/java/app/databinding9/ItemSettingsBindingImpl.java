/*
 * Fills a settings row from a ReplacementItemDetail. setItem stores the item and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2; each then requests a rebind. executeBindings takes and
 * clears the flags, then writes the item's description, image URL and name into subtitle, image
 * and name. mapBindings finds the seven views: tagged views land in slots 0 to 3 and views found
 * by id in slots 4 to 6. dirtyFlags is read and written under synchronized(this), so a setter on
 * one thread and a rebind on another do not lose bits.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.replacement2.ReplacementItemDetail;
import image.ImageLoader;
import app.resources.ids9.BR;

public class ItemSettingsBindingImpl extends ItemSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // Views found by id go to fixed slots 4 to 6 of the bindings array, and the constructor
        // reads them back at those indices, so the numbers must match.
        sViewIds.put(app.resources.ids9.ViewIds.trailing, 4);
        sViewIds.put(app.resources.ids9.ViewIds.divider, 5);
        sViewIds.put(app.resources.ids9.ViewIds.heading, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 come from views tagged in the layout and 4 to 6 from sViewIds; there
        // are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }
    private ItemSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable fields, which is why
        // onFieldChange returns false. The casts must follow the parameter order of the abstract
        // constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's binding tags on the mapped views once they are resolved.
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.image.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the views even if setItem is never
        // called; with no item, the views get null text and a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is assigned, not ORed, so it replaces earlier bits; that is harmless because
            // 0x2 alone passes the 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means some dirty bit is still set since executeBindings last cleared them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    public void setItem(@Nullable ReplacementItemDetail Item) {
        // The field is written outside the lock; only dirtyFlags is guarded.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of the item property, then schedules the rebind that reads mItem.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under one lock, so bits set while the views below are
        // written trigger a fresh pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ItemImageUrl = null;
        java.lang.String ItemName = null;
        java.lang.String ItemDescription = null;
        app.replacement2.ReplacementItemDetail Item = mItem;

        // Mask 0x3 covers both setItem (0x1) and invalidateAll (0x2). For example, flags 0x1 after
        // setItem pass, and so do 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three values null, so null is passed to each of the view
                // writes below.
                if (Item != null) {
                    // read Item.imageUrl
                    ItemImageUrl = Item.getImageUrl();
                    // read Item.name
                    ItemName = Item.getName();
                    // read Item.description
                    ItemDescription = Item.getDescription();
                }
        }
        // Same mask as above: any dirty bit rewrites all three views together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, ItemDescription);
            // The URL goes to ImageLoader.loadImage as is, null included.
            ImageLoader.loadImage(this.image, ItemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, ItemName);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted, and it goes through setItem so the dirty bit and rebind
        // follow; a value of the wrong type makes the cast throw ClassCastException. Any other id
        // returns false so the caller knows the variable does not belong to this layout.
        if (BR.item == variableId) {
            setItem((ReplacementItemDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
