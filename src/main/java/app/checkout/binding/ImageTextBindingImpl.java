/*
 * Shows or hides the root of a small image-and-text layout according to the view model's
 * load-error LiveData. Setting the view model, or a change in that LiveData, sets a dirty bit and
 * requests a rebind. executeBindings then reads the LiveData again, registers it as observed field
 * 0 and passes its current value to setVisible on the root. The image and text views are only
 * located here and get no values from this class.
 */
package app.checkout.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.checkout.state.CheckoutViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.resourceids3.StateKeys;
import app.resourceids3.ViewIds;
import qrcode.checkout.viewmodel.LegacyQrCodeCheckoutViewModel;

public class ImageTextBindingImpl extends AbstractImageTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Id-found views go to slots 1 to 3 of the four-slot array that mapBindings fills; the
        // root is slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.image_view, 1);
        viewsWithIds.put(ViewIds.secondary_text, 2);
        viewsWithIds.put(ViewIds.primary_text, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ImageTextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the load-error LiveData; slot 3 becomes primaryText and
        // slot 2 secondaryText, matching the id map above.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks a full rebind and lies in mask 0x7, so the first pass always binds the
            // root's visibility. Called from the constructor, it replaces the all-ones starting
            // value of dirtyFlags.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LegacyQrCodeCheckoutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x7, so the next pass looks up the LiveData again on the
            // new model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(StateKeys.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false, telling the caller that this layout has no
        // such variable.
        if (StateKeys.viewModel == variableId) {
            setViewModel((LegacyQrCodeCheckoutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
        /**
         * Field 0 is the load-error LiveData; a change there on the catch-all field id sets bit
         * 0x1 and requests a rebind.
         */
        @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(LiveData<Boolean> ViewModelLiveData, int fieldId) {
        if (fieldId == StateKeys._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LegacyQrCodeCheckoutViewModel viewModel = this.viewModel;
        java.lang.Boolean userInfoValue = null;

        // Each missing link (view model, state, LiveData) leaves the value null, and that null
        // Boolean is what setVisible receives, just as it does while the LiveData holds no value
        // yet.
        if ((dirtyFlags & 0x7L) != 0) {
                CheckoutViewModel state;
                LiveData<Boolean> viewModelLoadError;

                if (viewModel != null) {
                    state = viewModel.getState();
                } else {
                    state = null;
                }
            if (state != null) {
                viewModelLoadError = state.getLoadError();
            } else {
                viewModelLoadError = null;
            }
            // Passing null drops the observer on any earlier LiveData, so an old view model stops
            // triggering rebinds.
            updateLiveDataRegistration(0, viewModelLoadError);

            if (viewModelLoadError != null) {
                userInfoValue = viewModelLoadError.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewExtensionsKt.setVisible(this.rootLayout, userInfoValue);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

}
