/*
 * Fills a radio row from a BankPartnerModel. setViewState stores the model and requests a rebind.
 * executeBindings then loads the model's image into the icon, sets the label text and sets the
 * radio button's checked state.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.adapters.CheckedBinding;
import app.bindings.adapters.TextBindingAdapter;
import image.ImageLoader;
import pix.model.BankPartnerModel;
import resource.ids.BindingIds;

/**
 * Dirty bits: 1 means the view state changed, 2 means a full rebind is pending; executeBindings() acts on
 * either, hence the mask 3.
 */
public class RadioRowBindingImpl extends RadioRowBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags;
    private final ConstraintLayout root;

    public RadioRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: the root in slot 0, then the icon, label and radio button in
        // slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private RadioRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (AppCompatRadioButton) bindings[3]);
        // The -1 is immediately replaced by 2 in invalidateAll, which also schedules the first
        // pass, so the row is filled even before a model is set.
        this.dirtyFlags = -1;
        this.icon.setTag(null);
        this.label.setTag(null);
        this.radioButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewState(BankPartnerModel viewState) {
        this.viewState = viewState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.viewState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewStateName = null;
        boolean viewStateIsSelected = false;
        // Reading and zeroing the flags under the lock means a setViewState during this pass
        // leaves bit 1 set for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewStateImage = null;
        BankPartnerModel viewState = this.viewState;
        // With no model, the name and image stay null and isSelected stays false. The label then
        // clears, the radio button is unchecked and ImageLoader receives a null image.
        if ((dirtyFlags & 3) != 0 && viewState != null) {
            viewStateName = viewState.getName();
            viewStateImage = viewState.getImage();
            viewStateIsSelected = viewState.isSelected();
        }
        if ((dirtyFlags & 3) != 0) {
            ImageLoader.loadImage(this.icon, viewStateImage);
            TextBindingAdapter.setText(this.label, viewStateName);
            CheckedBinding.setChecked(this.radioButton, viewStateIsSelected);
        }
    }

    /**
     * No observable fields are registered (local field count 0), so changes inside the model are
     * not seen; only a new setViewState call rebinds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BindingIds.viewState is accepted. Other ids return false, so the caller knows the
        // variable is not part of this layout.
        if (BindingIds.viewState == variableId) {
            setViewState((BankPartnerModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
