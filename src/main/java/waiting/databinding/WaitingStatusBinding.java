/*
 * A concrete card binding whose root FrameLayout takes its background color from the inherited
 * value field and its visibility from checked. setChecked raises a dirty bit and requests a
 * rebind. executeBindings then applies only the branches whose bits are set.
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
import ui.binding6.ViewBindingKt;
import waiting.BR;
import waiting.ViewIds;

public class WaitingStatusBinding extends AbstractCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 3 are found by view id, and slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.statusCard, 1);
        viewsWithIds.put(ViewIds.statusSecondaryText, 2);
        viewsWithIds.put(ViewIds.statusPrimaryText, 3);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Bit 0x1 pairs with value, 0x2 with checked and 0x4 with the full rebind. In this class only
     * setChecked and invalidateAll raise bits.
     */
    @NonNull
    private long dirtyFlags = -1L;

    public WaitingStatusBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private WaitingStatusBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @Nullable final Object[] bindings) {
        // AbstractCardBinding takes primaryText, secondaryText and card in that order, so slots 3,
        // 2 and 1 are passed.
        super(bindingComponent, view, 0, (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * A non-Boolean value throws ClassCastException; any id other than checked returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setChecked(@Nullable final Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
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
        @Nullable final Integer value = this.value;
        @Nullable final Boolean checked = this.checked;
        int valueUnboxed = 0;
        // safeUnbox turns a null value into 0, so an unset value still reaches
        // setBackgroundColorRes as resource 0.
        if ((dirtyFlags & 0x5L) != 0) {
            valueUnboxed = ViewDataBinding.safeUnbox(value);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingKt.setBackgroundColorRes(rootLayout, valueUnboxed);
        }
        // For example, setChecked(false) raises 0x2. Since 0x2 & 0x5 is 0, the background is left
        // alone, while 0x2 & 0x6 is nonzero, so visibility is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewExtensionsKt.setVisible(rootLayout, checked);
        }
    }
}
