/*
 * Concrete binding for the Lottie and text layout, with no variables or observed fields. It maps
 * five slots from the tree, hands four to the base fields and keeps the root container privately.
 * Its only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class LottieTextPairBinding extends LottieTextBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    /**
     * Root container at slot 0; the base class has no field for it.
     */
    private final ConstraintLayout mboundView0;

    private long dirtyFlags = -1L;

    public LottieTextPairBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private LottieTextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table: title text 4, animation 1, subtitle text 3, detail text 2,
        // passed in the base order.
        super(bindingComponent, root, 0,
            (TextView) bindings[4],
            (LottieAnimationView) bindings[1],
            (TextView) bindings[3],
            (TextView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // With no variables, bit 0x1 is the only flag and marks a full rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so a pass only clears the flag.
            dirtyFlags = 0;
        }
    }

    static {
        // Slot 0 is the root, so numbering starts at 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.resources.ViewIds.animation, 1);
        viewsWithIds.put(app.resources.ViewIds.detail_text, 2);
        viewsWithIds.put(app.resources.ViewIds.subtitle_text, 3);
        viewsWithIds.put(app.resources.ViewIds.title_text, 4);
    }
}
