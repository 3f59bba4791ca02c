package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One slot: the root itself is the spacer.
 */
@SuppressWarnings("unchecked")
public class SpacerBindingImpl extends SpacerBinding  {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public SpacerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.H(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SpacerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[0]
        );
        // Tag cleared after the view is found through it.
        this.spacer.setTag(null);

        T(root);
        E();
    }

    @Override
    public void E() {
        synchronized (this) {
                // 0x1 is the only flag. With no variables, s() only clears it.
                mDirtyFlags = 0x1L;
        }
        N();
    }

    @Override
    public boolean C() {
        synchronized (this) {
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
    protected void s() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
