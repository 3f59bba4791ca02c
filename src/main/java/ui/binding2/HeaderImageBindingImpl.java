/*
 * Maps an inflated header view tree onto HeaderImageBinding. mapBindings fills a five-slot array
 * with the root in slot 0 and four id-tagged views after it, and the private constructor casts
 * each slot to its field. The layout carries no variables or observed fields, so the only state is
 * mDirtyFlags, which invalidateAll raises and executeBindings clears.
 */
package ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.ViewId;

public class HeaderImageBindingImpl extends HeaderImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewId.bottomDivider, 1);
        sViewsWithIds.put(ViewId.topDivider, 2);
        // These ids differ from the field names: headerImage fills imageView from slot 3, and
        // label fills title from slot 4.
        sViewsWithIds.put(ViewId.headerImage, 3);
        sViewsWithIds.put(ViewId.label, 4);
    }

    private long mDirtyFlags = -1;

    public HeaderImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0x0L;
        }
    }

    private HeaderImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the root's plain tag; setRootTag then records this binding on the root, and
        // invalidateAll schedules the first pass.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
