/*
 * Connects the campaign entry screen's view model, presenter and listener to three nested
 * bindings. Setters and LiveData callbacks only raise bits in mDirtyFlags and request a rebind;
 * executeBindings later reads the loading and error LiveData, registers observers on them, and
 * forwards their values, the listener and the presenter to the loading, error and toolbar
 * bindings. invalidateAll and hasPendingBindings also reach into the nested bindings, and
 * setLifecycleOwner passes the owner down, which the LiveData observers need in order to receive
 * updates.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.callbacks2.CompletionListener;
import app.databinding10.SimpleToolbarBinding;
import app.mellara.viewstate.OrderEditViewModel;
import app.resources2.BindingVariables;
import app.resources2.ViewIds;
import screen.ScreenState;
import app.ui.binding10.ErrorBinding;

public class ScreenBindingImpl extends ScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five is the array size; setIncludes places the toolbar, loading and error layouts under
        // the root (index 0) at slots 1, 2 and 3, leaving slot 4 for the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"common_simple_toolbar", "groceries_aisle_loading_view", "groceries_error_view"},
            new int[] {1, 2, 3},
            new int[] {app.ids.R.layout.common_simple_toolbar, app.resources2.R.layout.groceries_aisle_loading_view, app.resource.ids.GroceriesAndroidIds.groceries_error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots: 0 and 4 observe the loading and error LiveData, and 1 to 3 watch
        // the nested bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (LottieBinding) bindings[2]
            , (ErrorBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (SimpleToolbarBinding) bindings[1]
            );
        // Registering the nested bindings makes this binding their parent, so a rebind they
        // request is routed through this binding.
        setContainedBinding(this.loadingBinding);
        setContainedBinding(this.errorBinding);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit; it matches every mask in executeBindings, so the
                // next pass rebinds everything, including the toolbar's fixed flags.
                mDirtyFlags = 0x100L;
        }
        // The nested bindings are invalidated as well, since a full refresh must reach their own
        // views.
        toolbarBinding.invalidateAll();
        loadingBinding.invalidateAll();
        errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending here, because executeBindings runs
        // them.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.state == variableId) {
            setState((CompletionListener) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((OrderEditViewModel) variable);
        }
        else if (BindingVariables.presenter == variableId) {
            setPresenter((ScreenState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot id is the index given to updateLiveDataRegistration or the nested binding's
        // position; a true return makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((SimpleToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLoadingBinding((LottieBinding) object, fieldId);
            case 3 :
                return onChangeErrorBinding((ErrorBinding) object, fieldId);
            case 4 :
                return onChangeViewModelError((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only _all, the id a LiveData change reports, counts; bit 0x1 then makes executeBindings
        // reread isLoading.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(SimpleToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingBinding(LottieBinding LoadingBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorBinding(ErrorBinding ErrorBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(LiveData<java.lang.Boolean> ViewModelError, int fieldId) {
        // Bit 0x10 makes executeBindings reread isError and refresh the error view.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to every nested binding so their own LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
        errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setState(@Nullable CompletionListener State) {
        // The field is written first and then bit 0x20 is set under the lock, so a rebind that
        // sees the bit also sees the new listener.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.state);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ScreenState Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x80 feeds only the 0x180 mask, which sends the presenter to the toolbar model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OrderEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x40, which both LiveData masks include, so loading and error
            // are read and registered again from it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setter that runs during the
            // rebind raises fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        CompletionListener state = mState;
        java.lang.Boolean viewModelLoadingGetValue = null;
        OrderEditViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelError = null;
        java.lang.Boolean viewModelErrorGetValue = null;
        ScreenState presenter = mPresenter;

        // 0x151 is the union of the loading mask 0x141 and the error mask 0x150; for example,
        // setViewModel alone gives 0x40, which passes both.
        if ((dirtyFlags & 0x151L) != 0) {

            if ((dirtyFlags & 0x141L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelLoading = viewModel.getIsLoading();
                }
                // Called even when viewModel is null, so slot 0 follows whichever LiveData the
                // current view model supplies.
                updateLiveDataRegistration(0, viewModelLoading);


                // A missing view model or an unset LiveData leaves the value null, and null is
                // what reaches the loading binding.
                if (viewModelLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelError = viewModel.getIsError();
                }
                updateLiveDataRegistration(4, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.isError.getValue()
                    viewModelErrorGetValue = viewModelError.getValue();
                }
            }
        }

        // These masks repeat the ones above, so a value is pushed only when the first block has
        // just refreshed it.
        if ((dirtyFlags & 0x141L) != 0) {

            this.loadingBinding.setValue(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.errorBinding.setVisible(viewModelErrorGetValue);
        }
        // 0x120: the listener goes to the error view when state changes or on a full refresh.
        if ((dirtyFlags & 0x120L) != 0) {

            this.errorBinding.setListener(state);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.toolbarBinding.setModel(presenter);
        }
        // Only a full refresh sets these constant toolbar flags; no variable change touches them.
        if ((dirtyFlags & 0x100L) != 0) {

                this.toolbarBinding.setFlagThree(true);
                this.toolbarBinding.setFlagFive(false);
                this.toolbarBinding.setFlagSix(false);
                this.toolbarBinding.setFlagSeven(true);
        }
        // The nested bindings run after receiving their values, so they apply them in this same
        // pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(loadingBinding);
        executeBindingsOn(errorBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): toolbarBinding
        flag 2 (0x4L): loadingBinding
        flag 3 (0x8L): errorBinding
        flag 4 (0x10L): viewModel.isError
        flag 5 (0x20L): state
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): presenter
        flag 8 (0x100L): null
    flag mapping end*/
}
