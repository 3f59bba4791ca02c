/*
 * A concrete binding for a layout with several root views and no variables. It only holds four
 * mapped views, two images, a caption and a view named dim, and its binding pass does nothing but
 * clear the dirty flag.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PaymentMethodBinding extends ImagePairBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    private long dirtyFlags = -1;

    /**
     * mapBindings walks every root to fill 4 slots. With includes and viewIds both null, no
     * included layouts or id lookups are involved.
     */
    public PaymentMethodBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because executeBindings never reads the bits and only resets
            // them.
            dirtyFlags = 1;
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
            dirtyFlags = 0;
        }
    }

    private PaymentMethodBinding(DataBindingComponent bindingComponent, View[] roots,
                                 Object[] bindings) {
        // roots[0] serves as the superclass root, while setRootTag below tags every root with this
        // binding.
        super(bindingComponent, roots[0], 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[0]
        );
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.caption.setTag(null);
        this.dim.setTag(null);
        setRootTag(roots);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
