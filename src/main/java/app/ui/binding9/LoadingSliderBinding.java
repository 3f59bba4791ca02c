/*
 * Binds a ConstraintLayout root holding a loading button, a seek bar, a divider and four text
 * views, with no variables. The id table assigns slots 1 to 7; the constructor maps eight slots,
 * passes them to the superclass in its parameter order, then keeps slot 0 as constraintRoot. One
 * dirty bit tracks pending work: invalidateAll sets it and requests a rebind, executeBindings only
 * clears it, and hasPendingBindings reports it.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LoadingSliderBinding extends LoadingSliderBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a distinct slot from 1 to 7; adding a view means adding a slot here,
        // raising the count passed to mapBindings and reading the new index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.resources3.ViewIds.sliderDivider, 1);
        sViewsWithIds.put(app.resources3.ViewIds.titleText, 2);
        sViewsWithIds.put(app.resources3.ViewIds.sliderTitle, 3);
        sViewsWithIds.put(app.resources3.ViewIds.sliderValue, 4);
        sViewsWithIds.put(app.resources3.ViewIds.sliderSubtitle, 5);
        sViewsWithIds.put(app.resources3.ViewIds.seekBar, 6);
        sViewsWithIds.put(app.resources3.ViewIds.loadingButton, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public LoadingSliderBinding(androidx.databinding.DataBindingComponent root, View view) {
        // Eight slots: the root at 0 plus the seven ids above.
        this(root, view, ViewDataBinding.mapBindings(root, view, 8, sIncludes, sViewsWithIds));
    }
    private LoadingSliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so for example
        // the button is slot 7 and the seek bar slot 6.
        super(bindingComponent, root, 0
            , (br.com.miretec.designsystem.button.LoadingButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
