/*
 * Shows a minimum-order message from a MinimumOrderPluginViewModel. The model's state exposes two
 * LiveData values: a Boolean that controls the container's visibility, and a ui model whose
 * message and display flag control the title. executeBindings registers these as local fields 0
 * and 1, so changes reported for them reach onFieldChange, set that field's dirty bit and lead to
 * another pass that updates only the affected views. setModel sets bit 2, which re-reads both
 * sources and updates both groups of views.
 */
package ui.binding4;

import android.view.View;

public class LiveDataTextBinding extends TitleContainerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // bit 0: shouldShowMessage, bit 1: uiModel, bit 2: model, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public LiveDataTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 2 views: slot 0 is the container and slot 1 is the title.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LiveDataTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 matches the two LiveData slots that executeBindings registers.
        super(bindingComponent, root, 2, (android.widget.TextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.title.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it is part of both 0xd and 0xe, so a full rebind
                // runs both branches.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(checkout.minimumorder.MinimumOrderPluginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies under the viewModel id, which is also the only id that setVariable accepts.
        notifyPropertyChanged(app.ids2.BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (app.ids2.BindingIds.viewModel == variableId) {
            // A variable of another type fails at this cast with a ClassCastException.
            setModel((checkout.minimumorder.MinimumOrderPluginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the visibility LiveData and slot 1 the ui model LiveData, the same indices
        // passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCountData((androidx.lifecycle.LiveData<checkout.minimumorder.MinimumOrderPluginUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledData(androidx.lifecycle.LiveData<java.lang.Boolean> EnabledData, int fieldId) {
        // Only the _all field id marks the slot dirty; returning true tells ViewDataBinding to
        // schedule a rebind.
        if (fieldId == app.ids2.BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountData(androidx.lifecycle.LiveData<checkout.minimumorder.MinimumOrderPluginUiModel> CountData, int fieldId) {
        if (fieldId == app.ids2.BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countDataMinimumOrderMessage = null;
        boolean countDataShouldDisplayMinimumOrderMessage = false;
        java.lang.Boolean modelShouldShowMessageGetValue = null;
        // The model is read through the CheckoutPluginViewModel type, and its state is then cast
        // to MinimumOrderPluginState, so a different state type throws.
        checkout.plugin.CheckoutPluginViewModel model = mModel;

        // 0xf covers every bit, so the state is read whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            checkout.minimumorder.MinimumOrderPluginState modelState = null;
            if (model != null) {
                // read model.state
                modelState = (checkout.minimumorder.MinimumOrderPluginState) model.getSummaryState();
            }

            // 0xd covers bits 0, 2 and 3. For example, if only the ui model changed, the flags are
            // 0x2, 0x2 & 0xd = 0 skips this branch, and 0x2 & 0xe = 0x2 runs the next one.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> modelShouldShowMessage = null;
                if (modelState != null) {
                    // read model.state.shouldShowMessage
                    modelShouldShowMessage = modelState.getVisibility();
                }
                // Registering again in each pass keeps slot 0 tied to the current model's LiveData
                // after setModel; passing null removes the previous registration.
                updateLiveDataRegistration(0, modelShouldShowMessage);

                if (modelShouldShowMessage != null) {
                    // getValue can still be null before any value is posted; this Boolean is
                    // passed to setVisible as it is.
                    modelShouldShowMessageGetValue = modelShouldShowMessage.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.LiveData<checkout.minimumorder.MinimumOrderPluginUiModel> modelUiModel = null;
                if (modelState != null) {
                    // read model.state.uiModel
                    modelUiModel = modelState.getUiModel();
                }
                // Same re-registration for slot 1, so the title follows the ui model LiveData of
                // the current model.
                updateLiveDataRegistration(1, modelUiModel);

                checkout.minimumorder.MinimumOrderPluginUiModel countDataGetValue = null;
                if (modelUiModel != null) {
                    countDataGetValue = modelUiModel.getValue();
                }

                // With no ui model value, the message stays null and the display flag false.
                if (countDataGetValue != null) {
                    countDataMinimumOrderMessage = countDataGetValue.getMinimumOrderMessage();
                    countDataShouldDisplayMinimumOrderMessage = countDataGetValue.getShouldDisplayMinimumOrderMessage();
                }
            }
        }
        // Title text and visibility are written together because both come from the same ui model
        // value.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, countDataMinimumOrderMessage);
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.title, countDataShouldDisplayMinimumOrderMessage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            app.designsystem.binding.ViewExtensionsKt.setVisible(this.container, modelShouldShowMessageGetValue);
        }
    }
}
