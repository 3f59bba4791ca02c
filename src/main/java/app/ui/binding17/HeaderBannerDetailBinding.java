/*
 * Maps the header_banner views into four slots and hands them to HeaderBannerBinding. The layout
 * declares no variables, so binding only tracks a dirty flag. The constructor calls invalidateAll,
 * which sets the flag and requests a rebind, and executeBindings clears the flag without touching
 * any view.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeaderBannerDetailBinding extends HeaderBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root container; subtitle, icon and title are found by id in slots 1, 2 and 3,
     * matching the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.banner_subtitle, 1);
        sViewsWithIds.put(R.ViewIds.banner_icon, 2);
        sViewsWithIds.put(R.ViewIds.banner_title, 3);
    }

    /**
     * Starts nonzero and is set to 0x1 by invalidateAll; hasPendingBindings reports true until
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public HeaderBannerDetailBinding(@NonNull DataBindingComponent bdgComp, @NonNull View root) {
        this(bdgComp, root, ViewDataBinding.mapBindings(bdgComp, root, 4, sIncludes, sViewsWithIds));
    }

    private HeaderBannerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // initialize components
        this.bannerContainer.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // invalidate UI components
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
