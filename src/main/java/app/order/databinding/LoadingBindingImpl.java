/*
 * Binds a single nullable Boolean to the visibility of a loading view and of the root layout.
 * setLoading marks bit 0x1 and requests a rebind. executeBindings then clears the flags under the
 * lock and applies the value to both views. The guideline and the two text views are located but
 * never bound.
 */
package app.order.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.BR;

public class LoadingBindingImpl extends LoadingBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    static {
        // These three views are located by id rather than by binding tag and land in slots 2 to 4.
        // Slots 0 and 1 hold the root layout and the loading view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.R.id.guideline, 2);
        sViewsWithIds.put(app.resources.R.id.subtitleText, 3);
        sViewsWithIds.put(app.resources.R.id.titleText, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (br.com.miretec.core.toolkit.view.LoadingView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.loadingView.setTag(null);
        // The root layout is kept here and not in the base class, because only this class binds
        // its visibility.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the full-invalidation bit. The constructor sets it so the first pass
                // applies the loading value even if setLoading was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // loading
        java.lang.Boolean loading = mLoading;

        // Mask 0x3 covers both bits, so either setLoading or invalidateAll applies the value. A
        // null loading is passed unchanged to both setVisible calls.
        if ((dirtyFlags & 0x3L) != 0) {

            app.designsystem.binding.ViewExtensionsKt.setVisible(this.loadingView, loading);
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.rootLayout, loading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }
}
