/*
 * Concrete binding for the scanned items layout. The constructor maps the inflated tree into nine
 * slots: the root, four included layouts and four plain views. It hands them to the parent,
 * registers the four included bindings as children and marks everything dirty. Child changes and
 * invalidateAll set bits in mDirtyFlags under the object's lock. executeBindings takes and clears
 * those bits in one locked step, applies the fixed toolbar setup and model when the
 * full-invalidation bit is present, then runs each child's pending bindings.
 */
package app.binding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.designsystem.button.LoadingButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding10.SimpleToolbarBinding;

import app.ids.ToolbarLayout;

import screen.ScreenState;

import fendemex.list.ScannedItemsViewState;

import scanresources.AttrIds;
import scanresources.LayoutIds;
import scanresources.StringIds;
import scanresources.ViewIds;

public class ScannedItemsBindingImpl extends ScannedItemsBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // Slot 0, the root, includes four layouts whose bindings fill slots 1 to 4 in the order of
        // the name and layout arrays, so toolbar is 1, emptyView 2, itemsHeader 3 and itemsCart 4,
        // matching the casts in the private constructor.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"common_simple_toolbar", "scanned_items_empty_view", "scanned_items_header", "scanned_items_coachmark"},
                new int[] {1, 2, 3, 4},
                new int[] {ToolbarLayout.common_simple_toolbar,
                        LayoutIds.scanned_items_empty_view, LayoutIds.scanned_items_header,
                        LayoutIds.scanned_items_coachmark});
        // Plain views with ids take slots 5 to 8, which with the root and the four includes gives
        // the nine slots passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.scanned_items_list, 5);
        viewIdMap.put(ViewIds.scan_button, 6);
        viewIdMap.put(ViewIds.boundary_bottom, 7);
        viewIdMap.put(ViewIds.loading_button, 8);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ScannedItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }
    private ScannedItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local fields, one per included binding, matching the ids 0 to 3 that
        // onFieldChange dispatches.
        super(bindingComponent, root, 4
                , (View) bindings[7]
                , (HeaderBinding) bindings[2]
                , (LoadingButton) bindings[8]
                , (RecyclerView) bindings[5]
                , (ScannedItemsHeaderBinding) bindings[3]
                , (FloatingActionButton) bindings[6]
                , (CartFooterBinding) bindings[4]
                , (SimpleToolbarBinding) bindings[1]
        );
        setContainedBinding(this.emptyView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on the root view, so it is not read again as a binding
        // tag.
        this.mboundView0.setTag(null);
        setContainedBinding(this.itemsHeader);
        setContainedBinding(this.itemsCart);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Makes the first executeBindings apply the fixed toolbar setup and the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x40 is the full-invalidation bit, and any pending child
            // bits are dropped because every child is invalidated just below.
            mDirtyFlags = 64L;
        }
        toolbar.invalidateAll();
        emptyView.invalidateAll();
        itemsHeader.invalidateAll();
        itemsCart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock, then each child is asked in turn, so any one child
        // with pending work makes this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (itemsHeader.hasPendingBindings()) {
            return true;
        }
        if (itemsCart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order the children were registered: 0 toolbar, 1 emptyView, 2
        // itemsHeader, 3 itemsCart; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((SimpleToolbarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyView((HeaderBinding) object, fieldId);
            case 2 :
                return onChangeItemsHeader((ScannedItemsHeaderBinding) object, fieldId);
            case 3 :
                return onChangeItemsCart((CartFooterBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
        itemsHeader.setLifecycleOwner(lifecycleOwner);
        itemsCart.setLifecycleOwner(lifecycleOwner);
    }
    private boolean onChangeToolbar(SimpleToolbarBinding Toolbar, int fieldId) {
        // Only a whole-binding change (the _all field id) marks this binding dirty, with bit 0x1;
        // the three handlers below use the same test with 0x2, 0x4 and 0x8.
        if (fieldId == AttrIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(HeaderBinding EmptyView, int fieldId) {
        if (fieldId == AttrIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsHeader(ScannedItemsHeaderBinding ItemsHeader, int fieldId) {
        if (fieldId == AttrIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsCart(CartFooterBinding ItemsCart, int fieldId) {
        if (fieldId == AttrIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so every call reports that nothing was set.
        return false;
    }

    @Override
    public void setViewModel(ScannedItemsViewState viewModel) {
        // Only stores the reference that getViewModel returns; no dirty bit is set and no rebind
        // is requested.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenState viewData = mViewData;

        // fixed toolbar setup, only after a full invalidation
        if ((dirtyFlags & 0x40L) != 0) {
            toolbar.setFlagOne(Boolean.TRUE);
            toolbar.setFlagSeven(Boolean.TRUE);
            toolbar.setFlagSix(Boolean.FALSE);
            toolbar.setBrand(getRoot().getResources().getString(StringIds.scanned_items_title));
        }
        // Mask 0x60 covers 0x40 and 0x20. After invalidateAll the flags are 0x40, and 0x40 & 0x60
        // is 0x40, so the model is passed as well. A child change alone (0x1) matches neither
        // mask, so in that case only the children rebind below.
        if ((dirtyFlags & 0x60L) != 0) {
            toolbar.setModel(viewData);
        }
        // Runs each child's own pending bindings on every pass, whichever bits were set.
        executeBindingsOn(toolbar);
        executeBindingsOn(emptyView);
        executeBindingsOn(itemsHeader);
        executeBindingsOn(itemsCart);
    }
}
