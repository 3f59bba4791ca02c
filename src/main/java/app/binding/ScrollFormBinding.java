/*
 * Binds a form layout whose root ScrollView holds a ConstraintLayout with an included toolbar,
 * driving the submit button's loading state from the view model's loading LiveData. Invalidation,
 * pending checks, lifecycle owner and execution are all forwarded to the nested toolbar binding.
 * dirtyFlags, guarded by the object lock, collects changes from the toolbar, the LiveData,
 * setViewModel and invalidateAll until executeBindings consumes them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ids.ToolbarLayout;
import app.resources.BR;
import app.resources11.ViewIds;
import app.databinding10.ToolbarBinding;
import br.com.miretec.core.toolkit.view.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

import twofa.registerpin.PinViewModel;

import ui.binding6.ViewBindingKt;

public class ScrollFormBinding extends FormLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        String[] layouts = new String[]{"custom_activity_simple_toolbar"};
        int[] indexes = new int[]{3};
        int[] layoutIds = new int[]{ToolbarLayout.customActivitySimpleToolbar};
        includes = new ViewDataBinding.IncludedLayouts(18);
        // The toolbar layout included inside slot 1 (the ConstraintLayout) is bound into slot 3;
        // 18 matches the slot count given to mapBindings.
        includes.setIncludes(1, layouts, indexes, layoutIds);
        // Slots 4 to 17 come from view ids; slots 0 to 3 (scroll view, constraint layout, button,
        // toolbar) do not.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.clearIcon, 4);
        viewsWithIds.put(ViewIds.titleView, 5);
        viewsWithIds.put(ViewIds.passwordLayout, 6);
        viewsWithIds.put(ViewIds.passwordInput, 7);
        viewsWithIds.put(ViewIds.cityLayout, 8);
        viewsWithIds.put(ViewIds.cityInput, 9);
        viewsWithIds.put(ViewIds.stateLayout, 10);
        viewsWithIds.put(ViewIds.stateInput, 11);
        viewsWithIds.put(ViewIds.phoneLayout, 12);
        viewsWithIds.put(ViewIds.phoneInput, 13);
        viewsWithIds.put(ViewIds.emailLayout, 14);
        viewsWithIds.put(ViewIds.emailInput, 15);
        viewsWithIds.put(ViewIds.zipLayout, 16);
        viewsWithIds.put(ViewIds.zipInput, 17);
    }

    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 1 means the toolbar changed, 2 the loading LiveData changed, 4 a new view model, 8 a
     * full invalidation.
     */
    private long dirtyFlags;

    public ScrollFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private ScrollFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the toolbar at id 0 and the loading LiveData at id 1.
        super(bindingComponent, root, 2,
                (LoadingButton) bindings[2],
                (TextInputLayout) bindings[14],
                (TextInputEditText) bindings[15],
                (TextInputLayout) bindings[6],
                (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[12],
                (TextInputEditText) bindings[13],
                (AppCompatImageView) bindings[4],
                (TextInputLayout) bindings[8],
                (TextInputEditText) bindings[9],
                (TextInputLayout) bindings[16],
                (TextInputEditText) bindings[17],
                (TextInputLayout) bindings[10],
                (TextInputEditText) bindings[11],
                (ToolbarBinding) bindings[3],
                (TextView) bindings[5]);
        this.dirtyFlags = -1;
        this.submitButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included toolbar also counts; it is checked outside this lock since
        // its flags belong to that binding.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 suffices because 8 & 14 is nonzero; the toolbar's own flags are marked by its
            // invalidateAll.
            this.dirtyFlags = 8L;
        }

        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 events arrive as the toolbar binding and id 1 as the loading LiveData; other ids
        // report no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeSection((ToolbarBinding) object, fieldId);
            case 1:
                return this.onChangeModelData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 1 lies outside mask 14 in executeBindings, so a toolbar change alone never re-reads the
     * loading value.
     */
    private boolean onChangeSection(ToolbarBinding Section, int fieldId) {
        if (fieldId == BR.NO_OFFSET) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelData(LiveData<Boolean> Data, int fieldId) {
        // Only whole-object notifications set bit 2 and ask for a rebind.
        if (fieldId == BR.NO_OFFSET) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar's LiveData observations follow the same lifecycle as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable PinViewModel viewModel) {
        // Stored before flagging bit 4 so the next executeBindings reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Taken and cleared in one locked step, so a change made during the pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean booleanUtilUnboxViewModelData = false;
        LiveData<Boolean> viewModelData = null;
        PinViewModel viewModel = this.viewModel;
        // 14 = 2|4|8. Example: dirty = 1 (toolbar only) gives 1 & 14 = 0, leaving the button
        // untouched, while dirty = 8 gives 8 and rebinds it.
        if ((dirtyFlags & 14L) != 0L) {
            if (viewModel != null) {
                viewModelData = viewModel.getLoading();
            }

            // Local field 1 now observes this LiveData in place of any earlier one; passing null
            // removes the observation.
            updateLiveDataRegistration(1, viewModelData);
            Boolean viewModelDataValue = null;
            if (viewModelData != null) {
                viewModelDataValue = viewModelData.getValue();
            }

            // Null at any step unboxes to false, meaning not loading.
            booleanUtilUnboxViewModelData = ViewDataBinding.safeUnbox(viewModelDataValue);
        }

        if ((dirtyFlags & 14L) != 0L) {
            ViewBindingKt.setButtonLoading(this.submitButton, booleanUtilUnboxViewModelData);
        }

        // Sits outside the mask, so the toolbar's pending bindings run on every pass whichever
        // bits were set here.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false; a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
