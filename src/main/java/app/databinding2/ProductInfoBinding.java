/*
 * Concrete binding for a ConstraintLayout root that holds a title text, a plain view, a text and
 * an image; it declares no variables and observes no fields. The constructor maps the root into
 * five slots, hands slots 4, 1, 2 and 3 to the superclass and keeps slot 0 as its root.
 * dirtyFlags, under this object's lock, is its only state. invalidateAll sets it to 1 and requests
 * a rebind, and executeBindings resets it to 0 without updating any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class ProductInfoBinding extends LabelBinding {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public ProductInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private ProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // label_title (slot 4) goes first, then label_view (slot 1) typed only as View, then
        // label_text (slot 2) and label_image (slot 3).
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        // view id -> index in the bindings array
        viewIdMap.put(ViewIds.label_view, 1);
        viewIdMap.put(ViewIds.label_text, 2);
        viewIdMap.put(ViewIds.label_image, 3);
        viewIdMap.put(ViewIds.label_title, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
