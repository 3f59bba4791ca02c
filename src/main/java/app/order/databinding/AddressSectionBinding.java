/*
 * Binds the waiting-address section. It pushes the alert banner fields of a WaitingAddressUIModel
 * into the nested banner binding, and hands the model and handler on to the nested address details
 * binding. Setters set a bit in dirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock, reads the model once, updates only the marked parts and runs
 * pending work in both children. invalidateAll invalidates the children too, so one call refreshes
 * the whole section.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.BR;
import app.resources.R;

public class AddressSectionBinding extends AddressSectionBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four binding slots. The root at index 0 includes the banner layout as index 1
        // and the address view layout as index 2, and the icon found by id is index 3, which is
        // why mapBindings is given 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"waiting_alert_banner", "waiting_address_view"}, new int[]{1, 2}, new int[]{R.layout.waiting_alert_banner, R.layout.waiting_address_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_section_icon, 3);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10, the
     * bit that means bind everything.
     */
    private long dirtyFlags = -1L;

    public AddressSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The model is registered under BR.model here, while the address view takes its own under
        // BR.viewModel. Any other id returns false to tell the caller the variable is not part of
        // this layout.
        if (BR.handler == variableId) {
            setHandler((app.feedprofile.view.FeedProfileView) variable);
        } else if (BR.model == variableId) {
            setViewModel((app.order.waiting.WaitingAddressUIModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(@Nullable app.feedprofile.view.FeedProfileView handler) {
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.order.waiting.WaitingAddressUIModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    private AddressSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one slot to each nested binding, which onFieldChange
        // handles as id 0 for the banner and id 1 for the address view.
        super(bindingComponent, root, 2
                , (app.order.databinding.AlertBannerBaseBinding) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (app.order.databinding.DeliveryDetailsBaseBinding) bindings[2]
        );
        this.container.setTag(null);
        setContainedBinding(this.alertBanner);
        setContainedBinding(this.addressView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        // Children are invalidated as well, so the executeBindingsOn calls at the end of
        // executeBindings rebind them fully in the same pass.
        this.alertBanner.invalidateAll();
        this.addressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (alertBanner.hasPendingBindings()) {
            return true;
        }
        if (addressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.alertBanner.setLifecycleOwner(lifecycleOwner);
        this.addressView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        switch (localFieldId) {
            case 0 :
                return onAlertBannerChanged((app.order.databinding.AlertBannerBaseBinding) variable, bindingComponentIndex);
            case 1 :
                return onAddressViewChanged((app.order.databinding.DeliveryDetailsBaseBinding) variable, bindingComponentIndex);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and reports the change as handled; any
     * other field id returns false and leaves dirtyFlags as it was.
     */
    private boolean onAlertBannerChanged(app.order.databinding.AlertBannerBaseBinding AlertBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAddressViewChanged(app.order.databinding.DeliveryDetailsBaseBinding AddressView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter called during this pass sets
            // its bit again and requests another rebind, rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        java.lang.String viewModelAlertBannerMessage = null;
        java.lang.Integer viewModelAlertBannerIconRes = null;
        boolean viewModelAlertBannerVisible = false;
        app.order.waiting.WaitingAddressUIModel viewModel = mViewModel;
        app.feedprofile.view.FeedProfileView handler = mHandler;


        // Mask 0x14 is the model bit 0x4 plus the invalidate-all bit 0x10. With a null model the
        // banner gets null text, a null icon and false for enabled, and the address view gets a
        // null model.
        if ((dirtyFlags & 0x14L) != 0) {


            if (viewModel != null) {
                // read viewModel.alertBannerMessage
                viewModelAlertBannerMessage = viewModel.getAlertBannerMessage();
                // read viewModel.alertBannerVisible
                viewModelAlertBannerVisible = viewModel.isAlertBannerVisible();
                // read viewModel.alertBannerIconRes
                viewModelAlertBannerIconRes = viewModel.getAlertBannerIconRes();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.alertBanner.setEnabled(viewModelAlertBannerVisible);
            this.alertBanner.setCount(viewModelAlertBannerIconRes);
            this.alertBanner.setText(viewModelAlertBannerMessage);
            this.addressView.setViewModel(viewModel);
        }
        // Example: setHandler alone leaves 0x8. Since 0x8 & 0x14 is 0 and 0x8 & 0x18 is not, only
        // the address view's handler is updated.
        if ((dirtyFlags & 0x18L) != 0) {

            this.addressView.setHandler(handler);
        }
        // Run last so the children bind with the values pushed into them just above.
        ViewDataBinding.executeBindingsOn(this.alertBanner);
        ViewDataBinding.executeBindingsOn(this.addressView);
    }

    /* flag mapping
        flag 0 (0x1L): alertBanner
        flag 1 (0x2L): addressView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
