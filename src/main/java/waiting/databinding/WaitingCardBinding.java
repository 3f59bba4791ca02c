/*
 * A concrete binding for a card layout with a label. It maps the inflated views, then on each
 * binding pass shows or hides the root FrameLayout from the inherited enabled flag and sets the
 * label text from the inherited badge count and extra arguments. Pending changes are kept as bits
 * in dirtyFlags, which executeBindings reads and clears under the object lock.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import app.ui.textview.TextViewExtensionsKt;
import waiting.ViewIds;

public class WaitingCardBinding extends CardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view id to its slot in the bindings array. The card goes to slot 2, while slot 0 (the
     * root) and slot 1 (the label) are filled from their binding tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.cardView, 2);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces that with the
     * single full-rebind bit 0x8.
     */
    @NonNull
    private long dirtyFlags = -1L;

    public WaitingCardBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings walks the view tree into an array of 3 slots; includes is null because the
        // layout has no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private WaitingCardBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @Nullable final Object[] bindings) {
        super(bindingComponent, view, 0, (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tags mapBindings read from these views; setRootTag then marks the root as
        // owned by this binding.
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // raises new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        @Nullable final Integer badgeCount = this.mBadgeCount;
        @Nullable final Boolean enabledFlag = this.mEnabledFlag;
        @Nullable final java.lang.Object[] extraArgs = this.mExtraArgs;
        // 0xa covers bit 0x2 and the full-rebind bit 0x8. After invalidateAll (0x8), both this
        // branch and the text branch, whose 0xd mask also holds 0x8, run.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewExtensionsKt.setVisible(rootLayout, enabledFlag);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewExtensionsKt.setResourceTextWithStyle(labelView, badgeCount, extraArgs, true);
        }
    }

}
