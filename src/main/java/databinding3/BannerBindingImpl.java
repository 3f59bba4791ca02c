/*
 * Concrete banner binding: the constructor maps the inflated views into a six-slot array, passes
 * them to BannerBinding and requests a first bind. A single dirtyFlags long, guarded by
 * synchronized(this), records whether a bind is pending, and because there are no variables,
 * binding only clears it.
 */
package databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import resources.id;

public class BannerBindingImpl extends BannerBinding {
    /**
     * Null because this layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts stateInclude = null;

    /**
     * Maps view ids to slots in the bindings array; no id maps to slot 0, which the constructor
     * reads as the container.
     */
    private static final SparseIntArray idViews = new SparseIntArray();
    static {
        idViews.put(id.icon, 1);
        idViews.put(id.banner_left_image, 2);
        idViews.put(id.banner_price, 3);
        idViews.put(id.banner_subtitle, 4);
        idViews.put(id.title, 5);
    }

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings() stays true until
     * executeBindings() first runs.
     */
    private long dirtyFlags = -1L;

    public BannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 6 covers slot 0 and the five ids at slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, stateInclude, idViews));
    }

    // Clears the dirty flags; this layout has no bound expressions.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // No observed fields.
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    private BannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots follow idViews: 2 (banner_left_image) becomes leftImage, 1 (icon) rightImage, 5
        // (title) titleText, 4 subtitleText and 3 priceText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the container's tag once it has been mapped, then setRootTag ties the root to
        // this binding, and invalidateAll() requests the first rebind.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
