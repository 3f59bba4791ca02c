/*
 * Concrete binding for the restaurant info layout, built over an array of root views. The five
 * mapped views go to the superclass with root[0] as its root, and their tags are cleared. All
 * roots are then tagged with this binding, and invalidateAll schedules a bind that only clears the
 * dirty flag, since no variables are declared.
 */
package merchant.menu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.merchant.menu.legacy.view.RestaurantInfo;

public class RestaurantInfoBindingImpl extends RestaurantInfoBinding {

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view id is mapped to an array slot here.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * -1 marks everything pending until executeBindings sets it to 0; invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public RestaurantInfoBindingImpl(DataBindingComponent bindingComponent, View[] root) {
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

    private RestaurantInfoBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot order differs from the field order: slot 4 is merchantInfo, 3 is restaurantInfo and
        // 2 is descriptionText.
        super(bindingComponent, root[0], 0
            , (ImageView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (RestaurantInfo) bindings[3]
            , (TextView) bindings[2]
        );

        this.image.setTag(null);
        this.logoContainer.setTag(null);
        this.merchantInfo.setTag(null);
        this.restaurantInfo.setTag(null);
        this.descriptionText.setTag(null);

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
