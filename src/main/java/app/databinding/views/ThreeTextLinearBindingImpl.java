/*
 * Binds a LinearLayout that holds three TextViews found by id; nothing is bound, so each pass only
 * clears the dirty flags.
 */
package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class ThreeTextLinearBindingImpl extends ThreeTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 marks a pending invalidateAll, and -1 keeps everything pending until the constructor
     * resets it.
     */
    private long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.firstText, 1);
        // thirdText takes slot 2 and secondText takes slot 3, so slot numbers do not follow field
        // order. Slot 0 is the root, which gives the size of 4.
        VIEW_IDS.put(ViewIds.thirdText, 2);
        VIEW_IDS.put(ViewIds.secondText, 3);
    }

    public ThreeTextLinearBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private ThreeTextLinearBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 3 is passed as secondText and slot 2 as thirdText, matching the id map above, so
        // each view reaches the field of the same name.
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Starts pending, so hasPendingBindings is true until the first pass.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply; clearing the flags ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
