/*
 * Connects the loading layout to its included card summary. The include table tells mapBindings to
 * create a CardSummaryBinding in slot 1, which is then registered as a contained binding.
 * Invalidation, the pending check, the lifecycle owner and each binding pass are all passed on to
 * that child. The parent has no variables of its own, so its pass only clears its flags and then
 * runs the child's pending bindings.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.BR;
import layouts.LayoutIds;
import app.resources.ViewIds;

@SuppressWarnings("unchecked")
public class LoadingBindingImpl extends LoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for the same eight slots. Its entry on slot 0, the root, places the
        // included club_element_expiration_style layout in slot 1 and inflates it from that layout
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"club_element_expiration_style"}, new int[] {1}, new int[] {LayoutIds.club_element_expiration_style});
        sViewsWithIds = new SparseIntArray();
        // Remaining ids map to slots: header 2, subtitle 3, caption 4, progress 5, action_label 6,
        // description 7. The constructor passes header as title and description as footer.
        sViewsWithIds.put(ViewIds.header, 2);
        sViewsWithIds.put(ViewIds.subtitle, 3);
        sViewsWithIds.put(ViewIds.caption, 4);
        sViewsWithIds.put(ViewIds.progress, 5);
        sViewsWithIds.put(ViewIds.action_label, 6);
        sViewsWithIds.put(ViewIds.description, 7);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public LoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for watching summary, which is why
        // onFieldChange switches on 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (CardSummaryBinding) bindings[1]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
        );
        // Registers summary as a child, so its rebind requests are passed up to this binding and
        // one pass can cover both.
        setContainedBinding(this.summary);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A full rebind also resets the child through summary.invalidateAll() below.
                mDirtyFlags = 0x2L;
        }
        // The child is reset as well, so a full rebind also refreshes the card.
        this.summary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either binding is dirty; a model set on summary alone is
        // enough to return true.
        if (summary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables of its own.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSummary((CardSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummary(CardSummaryBinding Summary, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1. A change to any other id returns false
        // and leaves this binding clean.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner as the parent.
        this.summary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The parent's flags are cleared first, then any pending pass on the child runs.
        executeBindingsOn(summary);
    }
}
