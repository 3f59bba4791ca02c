/*
 * Concrete product card binding that owns two child bindings for included price layouts and keeps
 * them in step with itself. mapBindings fills a thirteen-slot array: slot 0 is the root, slots 2
 * and 3 are the children described by includes, and the rest come from viewIdMap. onFieldChange
 * treats local fields 0 and 1 as the two children, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also reach both of them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import appresources.BindingVariables;
import appresources.LayoutIds;
import appresources.ViewIds;
import br.com.miretec.core.toolkit.view.QuickAddButton;

public class ProductCardBindingImpl extends ProductCardBinding2 {
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    /**
     * Bit 1 marks groceriesPriceContent as changed, bit 2 marks groceriesPriceContentAtacarejo,
     * and 4 is written by invalidateAll. The starting value of -1 sets every bit, so a bind is
     * pending before the first executeBindings.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    static {
        includes = new ViewDataBinding.IncludedLayouts(13);
        // the two price layouts are included into the root at binding indexes 2 and 3
        includes.setIncludes(0
                , new String[]{"groceries_price_content", "groceries_price_content_atacarejo"}
                , new int[]{2, 3}
                , new int[]{LayoutIds.groceries_price_content, LayoutIds.groceries_price_content_atacarejo});
        // Slots 2 and 3 are absent because includes fills them. The others feed the casts in the
        // private constructor: for example, title_text at 9 becomes titleText and price_text at 11
        // becomes priceText.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.divider, 1);
        viewIdMap.put(ViewIds.badge, 4);
        viewIdMap.put(ViewIds.spacer, 5);
        viewIdMap.put(ViewIds.card_view, 6);
        viewIdMap.put(ViewIds.thumbnail, 7);
        viewIdMap.put(ViewIds.add_button, 8);
        viewIdMap.put(ViewIds.title_text, 9);
        viewIdMap.put(ViewIds.barrier, 10);
        viewIdMap.put(ViewIds.price_text, 11);
        viewIdMap.put(ViewIds.name_text, 12);
    }

    public ProductCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }

    private boolean onChangeGroceriesPriceContent(GroupLabelsBinding groceriesPriceContent, int localFieldId) {
        // Only a whole-object change (_all) from the child marks it dirty; other field ids return
        // false. Example: after invalidateAll the flags are 4, and an _all change here makes them
        // 5.
        if (localFieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeGroceriesPriceContentAtacarejo(FourTextBinding groceriesPriceContentAtacarejo, int localFieldId) {
        if (localFieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so this can return true while this binding's
        // own flags are 0.
        if (groceriesPriceContent.hasPendingBindings()) {
            return true;
        }
        if (groceriesPriceContentAtacarejo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than OR-ing it in, so bits 1 and 2 are dropped; the children are
            // invalidated directly below instead.
            dirtyFlags = 4;
        }
        groceriesPriceContent.invalidateAll();
        groceriesPriceContentAtacarejo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGroceriesPriceContent((GroupLabelsBinding) object, fieldId);
            case 1:
                return onChangeGroceriesPriceContentAtacarejo((FourTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        groceriesPriceContent.setLifecycleOwner(lifecycleOwner);
        groceriesPriceContentAtacarejo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Own flags are cleared before the children run, so a child change reported during
            // their bind sets a fresh bit and shows as pending again.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(groceriesPriceContent);
        ViewDataBinding.executeBindingsOn(groceriesPriceContentAtacarejo);
    }

    private ProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as localFieldCount, matching onFieldChange's cases 0 and 1; the arguments
        // follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 2
                , (Barrier) bindings[10]
                , (CardView) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[9]
                , (ImageView) bindings[4]
                , (View) bindings[1]
                , (GroupLabelsBinding) bindings[2]
                , (FourTextBinding) bindings[3]
                , (QuickAddButton) bindings[8]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[11]
                , (View) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks each child as contained in this binding, which the library uses to route the
        // child's rebind requests through this parent.
        setContainedBinding(groceriesPriceContent);
        setContainedBinding(groceriesPriceContentAtacarejo);
        setRootTag(root);
        invalidateAll();
    }
}
