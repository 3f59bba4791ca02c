/*
 * Binds one Boolean, expanded, to the visibility of the root LinearLayout; the three texts and the
 * button are only looked up, not bound. setExpanded sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings applies the value when either is set.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import resources.BindingVariables;
import resources.ViewIds;

public class ThreeTextViewBindingImpl extends ThreeTextViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, which
        // needs no id.
        sViewsWithIds = new SparseIntArray();
        ThreeTextViewBindingImpl.sViewsWithIds.put(ViewIds.secondLine, 1);
        ThreeTextViewBindingImpl.sViewsWithIds.put(ViewIds.firstLine, 2);
        ThreeTextViewBindingImpl.sViewsWithIds.put(ViewIds.thirdLine, 3);
        ThreeTextViewBindingImpl.sViewsWithIds.put(ViewIds.closeButton, 4);
    }

    public ThreeTextViewBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, ThreeTextViewBindingImpl.sIncludes, ThreeTextViewBindingImpl.sViewsWithIds));
    }

    private ThreeTextViewBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots are reordered here: slot 2 (firstLine) becomes firstText and slot 1 (secondLine)
        // becomes secondText.
        super(bindingComponent, view, 0, (TextView)array[2], (TextView)array[1], (TextView)array[3], (Button)array[4]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (LinearLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; it also drops a pending 0x1, which does no harm because 0x3
            // covers both.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observed fields are registered (slot count 0), so there is never a change to handle.
        return false;
    }

    @Override
    public void setExpanded(final Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingVariables.expanded);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean expanded = this.expanded;
        // Mask 0x3 runs after setExpanded (0x1) or invalidateAll (0x2); expanded may be null, and
        // setVisible receives it as is.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            ViewExtensionsKt.setVisible((View)this.rootLayout, expanded);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.expanded == variableId) {
            // Returns false for any other id so the caller knows the variable does not belong to
            // this layout.
            setExpanded((Boolean) variable);
            return true;
        }
        return false;
    }
}
