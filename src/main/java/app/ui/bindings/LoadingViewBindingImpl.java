/*
 * Binds the loading layout, which has no variables and no observed fields, so all it does is
 * resolve its views and track one dirty bit. The constructor maps the root to slot 0 and three
 * views found by id to slots 1 to 3, then calls invalidateAll to set the bit. executeBindings only
 * clears that bit, so no values are ever pushed to the views.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import catalog.ViewIds;

public class LoadingViewBindingImpl extends LoadingViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    static {
        sViewsWithIds.put(ViewIds.loading_image, 1);
        sViewsWithIds.put(ViewIds.loading_animation, 2);
        sViewsWithIds.put(ViewIds.loading_message, 3);
    }

    public LoadingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LoadingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView)bindings[2], (AppCompatImageView)bindings[1], (TextView)bindings[3]);
        // The base class has no field for the root, so it is kept here and its tag cleared.
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // The only bit; the next executeBindings clears it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as unused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
