/*
 * Binds the delivery address card from a WaitingAddressUIModel. It reads address texts, reference,
 * route button state and delivery mode from the model, then sets text, visibility and content
 * description on its views. The delivery mode model and the handler are passed to the nested mode
 * cell binding. The footnote gets a click listener built with this binding as callback, and
 * onItemClick calls the handler's onBackPressed when one is set. Setters and the cell's
 * whole-object changes set dirty bits; executeBindings clears them under the lock, binds the
 * marked parts and then runs the cell's pending bindings.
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

public class DeliveryDetailsBinding extends DeliveryDetailsBaseBinding implements app.ui.click7.ClickListener.Callback2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are sixteen slots. The card root is index 0, the container at index 1 includes the
        // mode cell layout as index 8, and seven views found by id fill indices 9 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"waiting_delivery_mode_cell"}, new int[]{8}, new int[]{R.layout.waiting_delivery_mode_cell});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_font_icon, 9);
        sViewsWithIds.put(R.id.address_icon, 10);
        sViewsWithIds.put(R.id.address_end_guideline, 11);
        sViewsWithIds.put(R.id.address_start_guideline, 12);
        sViewsWithIds.put(R.id.address_bottom_guideline, 13);
        sViewsWithIds.put(R.id.address_top_guideline, 14);
        sViewsWithIds.put(R.id.address_barrier, 15);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1L;

    public DeliveryDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DeliveryDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot that onFieldChange handles as id 0,
        // the nested mode cell.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.Barrier) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (app.order.databinding.DeliveryModeCellBaseBinding) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (br.com.miretec.designsystem.fonticon.FontIcon) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
        );
        this.title.setTag(null);
        this.cardView.setTag(null);
        this.subtitle.setTag(null);
        setContainedBinding(this.deliveryModeCell);
        // The inner container at index 1 has no field in the superclass, so it is held here to
        // clear its tag.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.primaryGroup.setTag(null);
        this.caption.setTag(null);
        this.secondaryGroup.setTag(null);
        this.footnote.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.ui.click7.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The model is taken under BR.viewModel here. The section above passes it by calling
        // setViewModel directly, so that path does not depend on the id.
        if (BR.handler == variableId) {
            setHandler((app.feedprofile.view.FeedProfileView) variable);
        } else if (BR.viewModel == variableId) {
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
            // Bit 0x2 drives only the handler hand-off to the mode cell; onItemClick reads
            // mHandler when it runs, so the click does not depend on this bit.
            dirtyFlags |= 0x2L;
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
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        // Invalidating the cell as well lets the executeBindingsOn call at the end of
        // executeBindings rebind it fully in the same pass.
        this.deliveryModeCell.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (deliveryModeCell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.deliveryModeCell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
        switch (localFieldId) {
            case 0 :
                return onDeliveryModeCellChanged((app.order.databinding.DeliveryModeCellBaseBinding) variable, bindingComponentIndex);
        }
        return false;
    }
    private boolean onDeliveryModeCellChanged(app.order.databinding.DeliveryModeCellBaseBinding DeliveryModeCell, int fieldId) {
        // Only a whole-object change (BR._all) of the cell marks bit 0x1 and reports the change as
        // handled; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        app.feedprofile.view.FeedProfileView handler = mHandler;
        java.lang.String viewModelAddress = null;
        boolean viewModelRouteButtonVisible = false;
        boolean viewModelHasReference = false;
        app.order.waiting.DeliveryModeCellUIModel viewModelDeliveryMode = null;
        java.lang.String viewModelReference = null;
        java.lang.String viewModelAddressContentDescription = null;
        boolean viewModelHasDeliveryMode = false;
        app.order.waiting.WaitingAddressUIModel viewModel = mViewModel;
        java.lang.String viewModelAddressTitle = null;


        // Mask 0xc is the viewModel bit 0x4 plus the invalidate-all bit 0x8. A null model leaves
        // every string null and every flag false, so all three visibility calls get false and the
        // cell gets a null model.
        if ((dirtyFlags & 0xcL) != 0) {


            if (viewModel != null) {
                // read viewModel.address
                viewModelAddress = viewModel.getAddress();
                // read viewModel.routeButtonVisible
                viewModelRouteButtonVisible = viewModel.isRouteButtonVisible();
                // read viewModel.hasReference
                viewModelHasReference = viewModel.hasReference();
                // read viewModel.deliveryMode
                viewModelDeliveryMode = viewModel.getDeliveryMode();
                // read viewModel.reference
                viewModelReference = viewModel.getReference();
                // read viewModel.addressContentDescription
                viewModelAddressContentDescription = viewModel.getAddressContentDescription();
                // read viewModel.hasDeliveryMode
                viewModelHasDeliveryMode = viewModel.hasDeliveryMode();
                // read viewModel.addressTitle
                viewModelAddressTitle = viewModel.getAddressTitle();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelAddressTitle);
            // Visibility is set on the cell's root view, and the cell's model is the delivery mode
            // read from this model, not this model itself.
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.deliveryModeCell.getRoot(), viewModelHasDeliveryMode);
            this.deliveryModeCell.setViewModel(viewModelDeliveryMode);
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.primaryGroup, viewModelHasReference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, viewModelReference);
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.secondaryGroup, viewModelRouteButtonVisible);
            if (getBuildSdkInt() >= 4) {

                this.subtitle.setContentDescription(viewModelAddressContentDescription);
            }
        }
        // Example: setHandler alone leaves 0x2. 0x2 & 0xa is nonzero while 0x2 & 0xc and 0x2 & 0x8
        // are 0, so only the cell's handler is updated.
        if ((dirtyFlags & 0xaL) != 0) {

            this.deliveryModeCell.setHandler(handler);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.footnote.setOnClickListener(clickListener);
        }
        // Runs the cell's pending bindings after its model and handler were pushed above, so it
        // binds the new values in this same pass.
        ViewDataBinding.executeBindingsOn(this.deliveryModeCell);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // handler
        app.feedprofile.view.FeedProfileView handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onBackPressed();
        }
    }

    /* flag mapping
        flag 0 (0x1L): deliveryModeCell
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
