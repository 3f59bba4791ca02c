/*
 * Concrete binding for the image_guideline layout, which has no variables or expressions. All six
 * child views are found by id into slots 1 to 6, and the ConstraintLayout root fills slot 0. The
 * dirty mask only records a pending pass, and executeBindings clears it without touching any view.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class ImageGuidelineBindingImpl extends ImageGuidelineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts  _includes = null;
    @Nullable
    private static final SparseIntArray _viewIds;
    private final ConstraintLayout rootLayout;
    /**
     * All bits start set; the constructor's invalidateAll reduces the mask to 1, and the first
     * pass reduces it to 0.
     */
    private long _dirtyFlags = -1L;

    static {
        _viewIds = new SparseIntArray();
        _viewIds.put(ViewIds.icon, 1);
        _viewIds.put(ViewIds.caption, 2);
        _viewIds.put(ViewIds.subtitle, 3);
        _viewIds.put(ViewIds.title, 4);
        _viewIds.put(ViewIds.guideline, 5);
        _viewIds.put(ViewIds.divider, 6);
    }

    public ImageGuidelineBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Seven slots: the root at 0 plus the six ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, ImageGuidelineBindingImpl._includes, ImageGuidelineBindingImpl._viewIds));
    }

    /**
     * The layout declares no variables, so every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return _dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            _dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            _dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private ImageGuidelineBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot choices follow _viewIds: for example, icon is slot 1, divider slot 6 and guideline
        // slot 5. Changing a mapping there means changing the matching cast here.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (View)bindings[6], (Guideline)bindings[5], (TextView)bindings[4], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2]);
        // The root is kept privately because the superclass exposes no field for it.
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // A pass is scheduled even though nothing is bound, so hasPendingBindings becomes false
        // only after that pass runs.
        this.invalidateAll();
    }
}
