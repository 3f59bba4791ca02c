/*
 * Concrete binding for the five-view layout, which declares no variables, so binding work reduces
 * to a dirty flag. The constructor maps the views into an array, hands them to the superclass,
 * tags the root and calls invalidateAll. executeBindings later only clears the flag.
 */
package merchant.menu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.FiveViewIds;

public class FiveViewBindingImpl extends FiveViewBinding {

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array from mapBindings. These slots must agree
     * with the casts in the private constructor, where slot 4 becomes labelText, 3 detailText and
     * 2 valueText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(FiveViewIds.imageView, 1);
        sViewsWithIds.put(FiveViewIds.valueText, 2);
        sViewsWithIds.put(FiveViewIds.detailText, 3);
        sViewsWithIds.put(FiveViewIds.labelText, 4);
    }

    /**
     * Starts at -1 so hasPendingBindings reports true until executeBindings first runs and sets it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    public FiveViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: slot 0, which no id maps to, is cast to the container, and slots 1
        // to 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private FiveViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );

        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
