/*
 * Binds the PIN screen views and keeps the create button's loading state in step with the view
 * model's loading LiveData. dirtyFlags is a bit set guarded by synchronized(this). Bit 1 marks a
 * toolbar change, bit 2 a loading value change, bit 4 a new view model and bit 8 a full
 * invalidation. Setters and change callbacks set bits and request a rebind. executeBindings then
 * takes and clears the bits in one locked step, updates the button when bit 2, 4 or 8 is set, and
 * always runs the toolbar's pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.databinding10.ToolbarBinding;
import app.ids.ToolbarLayout;
import app.resources11.ResourceConstants;
import app.resources11.ViewIds;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;
import designsystem.button.LoadingButtonUtilsKt;
import twofa.registerpin.PinViewModel;

import com.google.android.material.textfield.TextInputEditText;

public class ButtonInputBindingImpl extends ButtonInputBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout contentLayout;
    private final ConstraintLayout rootLayout;

    static {
        // There are nine view slots in total; the included toolbar layout sits under the view in
        // slot 1, and its binding lands in slot 3.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"custom_activity_simple_toolbar"}, new int[]{3}, new int[]{ToolbarLayout.d});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.v, 4);
        sparseIntArray.put(ViewIds.q, 5);
        sparseIntArray.put(ViewIds.p, 6);
        sparseIntArray.put(ViewIds.f, 7);
        sparseIntArray.put(ViewIds.e, 8);
    }

    public ButtonInputBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Handles observed field 1 by setting bit 2, so the next executeBindings reads the loading
     * value again; it returns true only when the property id equals ResourceConstants.NO_OFFSET.
     */
    private boolean onChangeEnabledData(LiveData<Boolean> liveData, int i14) {
        if (i14 != ResourceConstants.NO_OFFSET) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles observed field 0, the toolbar, by setting bit 1, which the mask in executeBindings
     * does not include, so the toolbar is refreshed only through executeBindingsOn.
     */
    private boolean onChangeStateView(ToolbarBinding toolbarBinding, int i14) {
        if (i14 != ResourceConstants.NO_OFFSET) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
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
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing it drops bits set earlier, but bit 8 alone still
            // passes the mask in executeBindings, so the button is rebound.
            this.dirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i14, Object obj, int i15) {
        if (i14 != 0) {
            if (i14 != 1) {
                return false;
            }
            return onChangeEnabledData((LiveData) obj, i15);
        }
        return onChangeStateView((ToolbarBinding) obj, i15);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.binding.ButtonInputBinding
    public void setViewModel(PinViewModel pinViewModel) {
        this.viewModel = pinViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(ResourceConstants.VERSION_CODE);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j14;
        boolean z15;
        // Copying and clearing under the lock means changes that arrive during binding set fresh
        // bits and are handled on the next pass.
        synchronized (this) {
            j14 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PinViewModel pinViewModel = this.viewModel;
        // 14 covers bits 2, 4 and 8. For example, flags of 1 after only a toolbar change give 0
        // and skip the button, while flags of 4 after setViewModel give 4.
        long j15 = j14 & 14;
        if (j15 != 0) {
            LiveData<Boolean> d = pinViewModel != null ? pinViewModel.getLoading() : null;
            // Moves field 1's observer to the current loading LiveData so that a new model's
            // loading changes reach onFieldChange; with a null model this is null.
            updateLiveDataRegistration(1, d);
            if (d != null) {
                // safeUnbox maps a null value to false, so an unset loading value leaves the
                // button not loading.
                z15 = ViewDataBinding.safeUnbox(d.getValue());
            } else {
                z15 = false;
            }
            if (j15 != 0) {
                LoadingButtonUtilsKt.setButtonLoading(this.createButton, z15);
            }
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    private ButtonInputBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 2, (TextInputEditText) objArr[8], (TextInputLayout) objArr[7], (LoadingButton) objArr[2], (TextInputEditText) objArr[6], (TextInputLayout) objArr[5], (TextView) objArr[4], (ToolbarBinding) objArr[3]);
        // Every bit is set at first; invalidateAll below replaces this with 8.
        this.dirtyFlags = -1L;
        this.createButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[1];
        this.contentLayout = constraintLayout2;
        constraintLayout2.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ResourceConstants.VERSION_CODE == variableId) {
            setViewModel((PinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
