/*
 * Concrete binding for the buttons-panel layout. The public constructor walks the inflated tree
 * once to fill a slot array, hands the slots to the typed fields and then marks everything dirty.
 * A long bit mask records what must be rebound. executeBindings clears that mask and forwards the
 * rebind to the included button binding. That child binding is also checked by hasPendingBindings
 * and receives the lifecycle owner.
 */
package app.ui.binding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import authentication.BindingConstants;
import app.layoutres.LayoutResources;
import authentication.ResourceIds;

public class ButtonsPanelBindingImpl extends ButtonsPanelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four slots: the root at 0, the included binding at 1, and the two id-bearing views at 2
        // and 3. The include is declared on the root, index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"authentication_methods_fragment"}, new int[] {1}, new int[] {LayoutResources.authentication_methods_fragment});
        sViewsWithIds.put(ResourceIds.content_layout, 2);
        sViewsWithIds.put(ResourceIds.message_text, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ButtonsPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private ButtonsPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observed slot, which onFieldChange handles as index 0.
        super(bindingComponent, root, 1
            , (FourButtonsBinding) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // Makes this binding the container of the included binding.
        setContainedBinding(this.buttonsPanel);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, because invalidateAll dereferences buttonsPanel.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        this.buttonsPanel.setLifecycleOwner(lifecycle_owner);
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. Bit 0x1 is set only by a change reported for the
                // included binding.
                mDirtyFlags = 0x2L;
        }

        // The child is invalidated as well, so the scheduled pass reaches its views too.
        this.buttonsPanel.invalidateAll();        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if(this.buttonsPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeButtonsState(FourButtonsBinding ButtonsState, int fieldId) {
        // Only a whole-object notification sets the bit. Any narrower field id is reported as
        // unhandled.
        if (fieldId == BindingConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonsState((FourButtonsBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child is flushed, so a change raised during this
            // pass keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.buttonsPanel);
    }
}
