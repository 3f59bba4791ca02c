/*
 * Concrete binding for the icon row. It finds the image and text by id and the root in slot 0,
 * then holds one dirty bit because the layout binds no expressions. The constructor maps the views
 * and clears the root's tag. It registers itself on the root and calls invalidateAll, which sets
 * the bit and schedules a pass. executeBindings only clears the bit, so after the first pass
 * hasPendingBindings reports false.
 */
package app.designsystem.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.DesignSystemIds;

public class IconRowBindingImpl extends IconRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 holds the image and slot 2 the text. Slot 0 is reserved for the root.
        sparseIntArray.put(DesignSystemIds.imageIcon, 1);
        sViewsWithIds.put(DesignSystemIds.iconRowText, 2);
    }

    private long mDirtyFlags;

    public IconRowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a ConstraintLayout, slot 1 an ImageView and slot 2 a TextView. A mismatch
        // throws ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view so the data-binding runtime can find it from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The request happens outside the lock, so scheduling never runs while the monitor is
        // held.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a pass only resets the flag.
            this.mDirtyFlags = 0L;
        }
    }
}
