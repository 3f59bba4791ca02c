/*
 * Concrete binding for the waiting card layout, which has no variables and observes no fields. The
 * static table maps five view ids to slots of the array that mapBindings fills from the inflated
 * root, and the private constructor casts those slots into the base class's view fields. The
 * dirty-flag state only tells the framework whether a rebind is still pending, and executeBindings
 * just clears it.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import waiting.ViewIds;

public class WaitingCardBindingImpl extends WaitingCardBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 come from these ids and slot 0 is the root, which is why the array size
        // passed to mapBindings below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardAvatarImage, 1);
        sViewsWithIds.put(ViewIds.cardTitleText, 2);
        sViewsWithIds.put(ViewIds.cardIconImage, 3);
        sViewsWithIds.put(ViewIds.cardBottomGuideline, 4);
        sViewsWithIds.put(ViewIds.cardTopGuideline, 5);
    }

    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to 0x1, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public WaitingCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WaitingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the id table above: 0 root, 1 avatar, 2 title, 3 icon, 4
        // bottom guideline, 5 top guideline.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.Guideline) bindings[5], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[4]);

        this.cardLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x01L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing observed whose change could request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
