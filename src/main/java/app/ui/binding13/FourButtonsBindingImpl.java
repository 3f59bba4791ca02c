/*
 * Concrete binding for the four-button layout. mapBindings fills five slots, with the root
 * LinearLayout at 0 and the four buttons found by id, and the private constructor hands the
 * buttons to the typed fields. Nothing is bound, so the mask holds one bit and a rebind merely
 * clears it.
 */
package app.ui.binding13;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import authentication.ResourceIds;

import br.com.miretec.designsystem.button.LoadingButton;

public class FourButtonsBindingImpl extends FourButtonsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot order does not follow field order. thirdButton receives the view with id
        // primary_button from slot 1, while firstButton receives the view with id first_button
        // from slot 4.
        sViewsWithIds.put(ResourceIds.primary_button, 1);
        sViewsWithIds.put(ResourceIds.second_button, 2);
        sViewsWithIds.put(ResourceIds.fourth_button, 3);
        sViewsWithIds.put(ResourceIds.first_button, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FourButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private FourButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the layout observes nothing. For the same reason, onFieldChange
        // always declines.
        super(bindingComponent, root, 0
            , (LoadingButton) bindings[4]
            , (LoadingButton) bindings[2]
            , (LoadingButton) bindings[1]
            , (LoadingButton) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. It is set here and cleared by executeBindings, and
                // hasPendingBindings reports true until then.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
