package app.databinding.survey;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids6.ViewIds2;

/**
 * The Class IconTextBindingImpl.
 */
public class IconTextBindingImpl extends IconTextBinding {

    /** The Constant sIncludes. */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /** The Constant sViewsWithIds. */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to their slot in the bindings array; slot 0 is the root, so the label is
        // slot 1 and the image slot 2.
        sViewsWithIds.put(ViewIds2.iconTextLabel, 1);
        sViewsWithIds.put(ViewIds2.iconTextImage, 2);
    }
    
    /** The m dirty flags. */
    private long mDirtyFlags = -1L;

    /**
     * Instantiates a new icon text binding impl.
     *
     * @param bindingComponent the binding component
     * @param root the root
     */
    public IconTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root layout plus the two views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one dirty bit is used, since this layout has no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Instantiates a new icon text binding impl.
     *
     * @param bindingComponent the binding component
     * @param root the root
     * @param bindings the bindings
     */
    private IconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked; the casts rely on the slot numbers registered in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[2]
            );
        // Clearing the tag stops the root from being treated as an unbound view when bindings are
        // looked up again.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // There are no observed fields, so no change can ever dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
