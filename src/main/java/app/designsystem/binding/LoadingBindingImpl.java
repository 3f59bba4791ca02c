/*
 * Concrete binding for the loading layout. It maps four children by id and keeps the FrameLayout
 * root in its own field, because the base class exposes no field for the root. The layout binds no
 * expressions, so a single dirty bit is the only state. invalidateAll at construction sets that
 * bit and schedules a pass, and executeBindings clears it, after which hasPendingBindings is
 * false.
 */
package app.designsystem.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.DesignSystemIds;
import br.com.miretec.designsystem.LoadingView;

public class LoadingBindingImpl extends LoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 4 hold the icon, title, subtitle and loading view. Slot 0 is the root.
        sparseIntArray.put(DesignSystemIds.imageIcon, 1);
        sViewsWithIds.put(DesignSystemIds.textTitle, 2);
        sViewsWithIds.put(DesignSystemIds.textSubtitle, 3);
        sViewsWithIds.put(DesignSystemIds.loadingView, 4);
    }

    /**
     * The root container from slot 0, held here because the base class has no field for it.
     */
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    public LoadingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 are passed in the base constructor's subtitle-then-title order, matching
        // the id table, where title is 2 and subtitle is 3.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (LoadingView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled pass sees a fully built binding.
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
