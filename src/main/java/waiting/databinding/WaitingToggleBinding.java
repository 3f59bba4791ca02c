/*
 * A concrete binding for a toggle card. It maps the card, the title views and a guideline, then
 * shows or hides the root ConstraintLayout from the inherited visibleFlag variable. setVisibleFlag
 * marks bit 0x1 and requests a rebind. executeBindings applies the visibility whenever that bit or
 * the full-rebind bit 0x2 is set.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import waiting.BR;
import waiting.ViewIds;

public class WaitingToggleBinding extends FlagCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 4 are found by view id; slot 0 is the root, which is passed to the superclass as
     * contentLayout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.toggleCardView, 1);
        viewsWithIds.put(ViewIds.toggleGuideline, 2);
        viewsWithIds.put(ViewIds.titleView, 3);
        viewsWithIds.put(ViewIds.toggleTitleView, 4);
    }

    /**
     * The constructor's invalidateAll replaces the all-ones start value, leaving only bit 0x2.
     */
    @NonNull
    private long dirtyFlags = -1L;

    public WaitingToggleBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private WaitingToggleBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @Nullable final Object[] bindings) {
        // The argument order follows the FlagCardBinding constructor, so the slots go in as 4, 1,
        // 3, 2, 0 rather than in index order.
        super(bindingComponent, view, 0, (android.widget.TextView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The value is stored before the bit is raised, so a pass triggered by requestRebind reads the
     * new flag.
     */
    @Override
    public void setVisibleFlag(@Nullable final Boolean visibleFlag) {
        this.mVisibleFlag = visibleFlag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibleFlag);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        @Nullable final Boolean visibleFlag = this.mVisibleFlag;
        // 0x3 covers both bits, so after either a visibleFlag change or invalidateAll, the flag,
        // null included, is passed to setVisible.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setVisible(contentLayout, visibleFlag);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.visibleFlag == variableId) {
            setVisibleFlag((Boolean) variable);
            return true;
        }
        return false;
    }
}
