/*
 * Concrete binding for the dish item layout, which declares no variables but contains two included
 * layouts whose bindings it owns. mapBindings fills a fifteen-slot array: slot 0 holds the
 * ConstraintLayout root, slot 1 the LinearLayout, slots 2 and 3 the included bindings, and slots 4
 * to 14 the views with ids. This class's own state is a set of dirty bits. Invalidation, the
 * lifecycle owner and binding passes are all forwarded to the two children, so the item and its
 * includes stay in step.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.campaign.view.custom.ItemDiscountLabel;
import br.com.miretec.core.toolkit.view.DishPrice;

import app.databinding10.TextImageConstraintBinding;

public class DishItemBindingImpl extends DishItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Root ConstraintLayout from slot 0, kept here because the parent class has no field for it.
     */
    private final ConstraintLayout rootLayout9;

    /**
     * Dirty bits under synchronized(this): 1 means imageBinding reported a change, 2 means
     * tagBinding did, and 4 means everything was invalidated.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include under the view in slot 0, the root, gets its binding in slot 2. The next
        // call does the same for the view in slot 1 and puts its include in slot 3.
        sIncludes.setIncludes(0, new String[]{"catalog_item_image"}, new int[]{2},
                new int[]{app.res.ids2.CatalogLayoutIds.CATALOG_ITEM_IMAGE});
        sIncludes.setIncludes(1, new String[]{"tag_free_delivery"}, new int[]{3},
                new int[]{app.ids.ToolbarLayout.tagFreeDelivery});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ids2.ViewId.subtitleView, 4);
        sViewsWithIds.put(app.res.ids2.ViewId.itemTitleView, 5);
        sViewsWithIds.put(app.res.ids2.ViewId.itemImage, 6);
        sViewsWithIds.put(app.res.ids2.ViewId.detailView, 7);
        sViewsWithIds.put(app.res.ids2.ViewId.priceSubtitle, 8);
        sViewsWithIds.put(app.res.ids2.ViewId.priceBarrier, 9);
        sViewsWithIds.put(app.res.ids2.ViewId.itemsList, 10);
        sViewsWithIds.put(app.res.ids2.ViewId.discountLabel, 11);
        sViewsWithIds.put(app.res.ids2.ViewId.priceView, 12);
        sViewsWithIds.put(app.res.ids2.ViewId.dividerView, 13);
        sViewsWithIds.put(app.res.ids2.ViewId.spacer, 14);
    }

    public DishItemBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This class's own bits are read under its lock, but the children are queried outside it.
        if (this.imageBinding.hasPendingBindings()) {
            return true;
        }
        if (this.tagBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value rather than ORing it, which drops bits 1 and 2. executeBindings
            // tests none of the single bits, so nothing is lost.
            mDirtyFlags = 4;
        }
        this.imageBinding.invalidateAll();
        this.tagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Field ids 0 and 1 belong to the two contained bindings. Any other id is not tracked and
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeImageBinding((CatalogItemImageBinding) variable, variableId);
            case 1:
                return onChangeTagBinding((TextImageConstraintBinding) variable, variableId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.imageBinding.setLifecycleOwner(lifecycleOwner);
        this.tagBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so a pass only clears the bits and then runs
        // any pending pass in each child.
        ViewDataBinding.executeBindingsOn(this.imageBinding);
        ViewDataBinding.executeBindingsOn(this.tagBinding);
    }

    private boolean onChangeImageBinding(CatalogItemImageBinding imageBinding, int fieldId) {
        // Only this field id counts as a change of the child, setting bit 1 and returning true.
        // Any other id leaves the flags alone and returns false.
        if (fieldId == app.res.ids2.DimenIds.startAngle) {
            synchronized (this) {
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTagBinding(TextImageConstraintBinding tagBinding, int fieldId) {
        if (fieldId == app.res.ids2.DimenIds.startAngle) {
            synchronized (this) {
                mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private DishItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 2, (Barrier) bindings[9], (Space) bindings[14],
                (TextView) bindings[5], (RecyclerView) bindings[10], (View) bindings[13],
                (CatalogItemImageBinding) bindings[2], (ItemDiscountLabel) bindings[11],
                (ImageView) bindings[6], (DishPrice) bindings[12], //priceView
                (LinearLayout) bindings[1], //rootLayout
                (TextImageConstraintBinding) bindings[3], (TextView) bindings[4],
                (TextView) bindings[8], (TextView) bindings[7]);
        // Registers imageBinding as a child before invalidateAll below, so the child is already
        // tracked when the first pass is requested.
        setContainedBinding(this.imageBinding);
        this.rootLayout9 = (ConstraintLayout) bindings[0];
        // Clears the layout tags on both container views, now that mapBindings has found them.
        this.rootLayout9.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.tagBinding);
        setRootTag(root);
        // Runs last, after both children are registered, so the invalidation reaches them and a
        // first pass is scheduled.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
