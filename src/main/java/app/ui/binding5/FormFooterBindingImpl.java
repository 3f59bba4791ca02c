/*
 * Implements FormFooterBinding by locating its ten views once and keeping a dirty-flag word that
 * no setter changes, so binding passes do no view work. The public constructor has mapBindings
 * fill a ten-slot array. The private constructor then casts each slot to its field type, clears
 * the root tag, sets the root tag for the binding and requests a rebind. invalidateAll,
 * hasPendingBindings and executeBindings all share mDirtyFlags under the object's lock.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FormFooterBindingImpl extends FormFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for
        // the root, which is found by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.ids.ViewIds.end_guide, 1);
        sViewsWithIds.put(app.ids.ViewIds.start_guide, 2);
        sViewsWithIds.put(app.ids.ViewIds.provider_icon, 3);
        sViewsWithIds.put(app.ids.ViewIds.subtitle2, 4);
        sViewsWithIds.put(app.ids.ViewIds.paragraph, 5);
        sViewsWithIds.put(app.ids.ViewIds.footer_text, 6);
        sViewsWithIds.put(app.ids.ViewIds.legend, 7);
        sViewsWithIds.put(app.ids.ViewIds.action_button, 8);
        sViewsWithIds.put(app.ids.ViewIds.divider, 9);
    };


    public FormFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root at 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FormFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (br.com.miretec.core.toolkit.view.LoadingButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tag by which mapBindings found the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for a full rebind. Field initializers run
                // before the constructor body, so this call replaces the all-ones start value of
                // mDirtyFlags right away.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means that an invalidateAll arriving
            // during this pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
