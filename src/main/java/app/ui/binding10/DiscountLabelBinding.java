/*
 * Wires the discount label layout. mapBindings resolves the root, three views by id and one
 * further text view into a five-slot array, and the constructor hands the views to the base
 * fields. The only binding is a fixed strike-through on the first text. It is applied when
 * invalidateAll has set the single dirty bit, and the constructor does that. No variables are
 * stored.
 */
package app.ui.binding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.ViewIds;
import br.com.miretec.campaign.view.custom.ItemDiscountLabel;
import ui.binding6.ViewBindingKt;

public class DiscountLabelBinding extends DiscountLabelBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slot 0 is the root. Slot 1, the first text, has no id entry here, and the constructor
        // clears its tag.
        viewIds.put(ViewIds.discountLabelThirdText, 2);
        viewIds.put(ViewIds.discountLabelLabel, 3);
        viewIds.put(ViewIds.discountLabelSecondText, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // state
    private long pendingFlags = -1L;

    public DiscountLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private DiscountLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots don't follow field order: the label is slot 3, the first text 1, the second
        // text 4 and the third text 2.
        super(bindingComponent, root, 0
            , (ItemDiscountLabel) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Bit 0x1 is set at construction and by invalidateAll, so the strike-through is applied on
        // the first pass and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingKt.setStrikeThrough(this.firstText, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true, without storing anything or requesting a
        // rebind.
        return true;
    }
}
