/*
 * Concrete binding for the merchant menu layout; it has no variables of its own and mainly
 * coordinates two nested bindings. The static tables tell mapBindings where the twenty-one views
 * go, including the two included layouts. The constructor casts those views into the base fields,
 * registers the nested bindings and calls invalidateAll. After that, invalidation, the lifecycle
 * owner and binding execution are passed down to both nested bindings, and change notifications
 * from them mark this binding dirty through onFieldChange.
 */
package merchantmenu2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import br.com.miretec.designsystem.LoadingView;
import br.com.miretec.designsystem.tablayout.TabLayoutComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.designsystem.binding.ActionButtonBinding;
import app.resources.ids7.LayoutIds;
import app.resources.ids7.SolroTra;
import resources.ViewIds;

public class MerchantMenuBindingImpl extends MerchantMenuBinding {

    /**
     * Two includes: slot 1 hosts the toolbar layout, whose binding lands in slot 3, and slot 2
     * hosts the error-state layout, whose binding lands in slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 marks a change in observed field 0, bit 2 a change in observed field 1, and bit 8 a
     * full invalidation. executeBindings only clears these flags and never reads them.
     */
    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    static {
        // Twenty-one slots: index 0 for the root and 1 to 20 for include hosts, nested bindings
        // and id-mapped views.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"merchant_menu_toolbar"}, new int[]{3}, new int[]{LayoutIds.secondResId});
        includes.setIncludes(2, new String[]{"common_error_state"}, new int[]{4}, new int[]{br.com.miretec.designsystem.DesignSystemViewIds.commonErrorStateLayout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.coordinatorLayout, 5);
        viewsWithIds.put(ViewIds.appBarLayout, 6);
        viewsWithIds.put(ViewIds.footerLayout, 7);
        viewsWithIds.put(ViewIds.bottomDivider, 8);
        viewsWithIds.put(ViewIds.closeImage, 9);
        viewsWithIds.put(ViewIds.divider, 10);
        viewsWithIds.put(ViewIds.headerImage, 11);
        viewsWithIds.put(ViewIds.subtitleText, 12);
        viewsWithIds.put(ViewIds.titleText, 13);
        viewsWithIds.put(ViewIds.recyclerView, 14);
        viewsWithIds.put(ViewIds.tabLayout, 15);
        viewsWithIds.put(ViewIds.container, 16);
        viewsWithIds.put(ViewIds.backButton, 17);
        viewsWithIds.put(ViewIds.headerLayout, 18);
        viewsWithIds.put(ViewIds.closeButton, 19);
        viewsWithIds.put(ViewIds.loadingView, 20);
    }

    public MerchantMenuBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, includes, viewsWithIds));
    }

    private boolean onChangeToolbarBinding(ActionButtonBinding actionButtonBinding, int i) {
        // Only the change code given by SolroTra.firstCode marks this binding as dirty. Any other
        // code is reported as not handled.
        if (i != SolroTra.firstCode) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A nested binding can have pending work even when this binding's own flags are clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.errorContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Also invalidates both nested bindings, so a full rebind refreshes the toolbar and
            // the error content too.
            this.dirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        this.errorContent.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Ids 0 and 1 are the two observed fields declared to the superclass. For example, a
        // change with id 1 and code SolroTra.firstCode sets bit 2.
        if (i == 0) {
            return onChangeErrorStateBinding((MerchantMenuToolbarBinding) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeToolbarBinding((ActionButtonBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so both nested bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.errorContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound here, so after the flags are cleared the only work is
            // running any pending bindings of the two nested bindings.
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.errorContent);
    }

    private boolean onChangeErrorStateBinding(MerchantMenuToolbarBinding merchantMenuToolbarBinding, int i) {
        if (i != SolroTra.firstCode) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private MerchantMenuBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the observed field count that onFieldChange's ids 0 and 1 refer to. The casts
        // take slots 3 and 4 for the nested bindings set up by the includes table.
        super(dataBindingComponent, view, 2, (ActionButtonBinding) objArr[4], (CoordinatorLayout) objArr[5], (ConstraintLayout) objArr[2], (FrameLayout) objArr[16], (RecyclerView) objArr[14], (ConstraintLayout) objArr[18], (LoadingView) objArr[20], (AppBarLayout) objArr[6], (CollapsingToolbarLayout) objArr[1], (ImageButton) objArr[17], (ImageView) objArr[11], (ConstraintLayout) objArr[7], (ImageView) objArr[9], (ImageButton) objArr[19], (View) objArr[10], (TextView) objArr[13], (TabLayoutComponent) objArr[15], (TextView) objArr[12], (MerchantMenuToolbarBinding) objArr[3], (View) objArr[8]);
        // All bits are set here until invalidateAll below replaces them with 8.
        this.dirtyFlags = -1L;
        // Registering each nested binding as contained in this one lets this binding handle that
        // nested binding's rebind requests.
        setContainedBinding(this.errorContent);
        this.errorContainer.setTag(null);
        // The root view is kept only in this class, because the base class declares no field for
        // it.
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
