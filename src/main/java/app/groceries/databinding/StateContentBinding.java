/*
 * Binds a screen that stacks three included layouts (loading view, error state, content) inside a
 * RelativeLayout root and feeds them from a fragment model, a toolbar model and a click handler.
 * Each setter or LiveData change sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings() then clears the bits, re-reads and re-registers only the LiveData whose masks
 * match, pushes the results into the included bindings and runs their pending bindings at once.
 * invalidateAll(), hasPendingBindings() and setLifecycleOwner() also forward to the three included
 * bindings.
 */
package app.groceries.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.layout.ids.BR;
import app.layout.ids.WelraFenLayoutIds;

public class StateContentBinding extends GroceriesAisleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots, one per view index; slot 0 (the root) declares the three included
        // layouts, which mapBindings places at indices 1, 2 and 3 under the given layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[]{"wemiddleware_loading_view", "welrafen_error_state", "welrafen_content"},
            new int[]{1,2,3},
            new int[]{WelraFenLayoutIds.loadingView, WelraFenLayoutIds.errorState, WelraFenLayoutIds.content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public StateContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 covers the root plus three includes, so bindings[0] is the RelativeLayout
        // and bindings[1..3] are the included bindings cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StateContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (WebViewBinding) bindings[3]
            , (TwoTextBinding) bindings[2]
            , (BaseLoadingBinding) bindings[1]
            );
        // Marking each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.content);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every mask tested in executeBindings (0x26c, 0x244, 0x248,
                // 0x260, 0x240, 0x300, 0x280), so this forces every step on the next pass.
                mDirtyFlags = 0x200L;
        }
        header.invalidateAll();
        toolbar.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, and a value of the wrong type throws
        // ClassCastException at its cast.
        if (BR.toolbarModel == variableId) {
            setToolbarModel((app.webview.WebViewListener) variable);
        }
        else if (BR.fragmentModel == variableId) {
            setFragmentModel((webview.WebViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((app.callback6.ConfirmListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarModel(@Nullable app.webview.WebViewListener ToolbarModel) {
        this.mToolbarModel = ToolbarModel;
        synchronized(this) {
            // Bit 0x80 matches only the 0x280 mask, so a new toolbar model re-sends only
            // toolbar.setToolbarModel and re-reads no LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.toolbarModel);
        super.requestRebind();
    }
    @Override
    public void setFragmentModel(@Nullable webview.WebViewModel FragmentModel) {
        this.mFragmentModel = FragmentModel;
        synchronized(this) {
            // Bit 0x40 matches every LiveData mask and also 0x240. A new fragment model therefore
            // re-reads and re-registers isError, isContentVisible and isLoading, and is passed on
            // to content.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fragmentModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable app.callback6.ConfirmListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x100 matches only the 0x300 mask, which forwards the handler to content.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 2, 3 and 5 are the LiveData registered in executeBindings. A true result makes
        // the library schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((WebViewBinding) object, fieldId);
            case 1 :
                return onChangeErrorState((BaseLoadingBinding) object, fieldId);
            case 2 :
                return onChangeErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeContentVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeContentState((TwoTextBinding) object, fieldId);
            case 5 :
                return onChangeLoadingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WebViewBinding ViewModel, int fieldId) {
        // Only whole-object notifications (BR._all) mark the binding dirty; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorState(BaseLoadingBinding ErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ContentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentState(TwoTextBinding ContentState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so its own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        webview.WebViewModel fragmentModel = mFragmentModel;
        app.webview.WebViewListener toolbarModel = mToolbarModel;
        boolean notContentVisible = false;
        app.callback6.ConfirmListener clickHandler = mClickHandler;
        java.lang.Boolean loadingVisibleValue = null;
        java.lang.Boolean errorVisibleValue;

        // 0x26c is the union of the three LiveData masks; when none of them matches, both nullable
        // values become null and notContentVisible stays false.
        if ((dirtyFlags & 0x26cL) != 0) {
            // Example: after only setFragmentModel (0x40), all three reads run. After only an
            // isLoading change (0x20), this branch is skipped, errorVisibleValue becomes null, and
            // only the 0x260 read happens.
            if ((dirtyFlags & 0x244L) != 0) {
                // read fragmentModel.isError
                LiveData<java.lang.Boolean> fragmentModelIsError = (fragmentModel != null) ? fragmentModel.isError() : null;
                // Registering under local id 2 routes later isError changes to
                // onChangeErrorVisible; a null LiveData, including one from a null fragment model,
                // drops any earlier registration.
                updateLiveDataRegistration(2, fragmentModelIsError);
                if (fragmentModelIsError != null) {
                    errorVisibleValue = fragmentModelIsError.getValue();
                }
                else {
                    errorVisibleValue = null;
                }
            }
            else {
                errorVisibleValue = null;
            }
            if ((dirtyFlags & 0x248L) != 0) {
                // read !safeUnbox(fragmentModel.isContentVisible.value)
                LiveData<java.lang.Boolean> fragmentModelIsContentVisible = (fragmentModel != null) ? fragmentModel.isContentVisible() : null;
                updateLiveDataRegistration(3, fragmentModelIsContentVisible);
                // safeUnbox turns null into false, so a missing LiveData or an unset value yields
                // notContentVisible true.
                notContentVisible = !ViewDataBinding.safeUnbox(fragmentModelIsContentVisible != null ? fragmentModelIsContentVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x260L) != 0) {
                // read fragmentModel.isLoading
                LiveData<java.lang.Boolean> fragmentModelIsLoading = (fragmentModel != null) ? fragmentModel.isLoading() : null;
                updateLiveDataRegistration(5, fragmentModelIsLoading);
                if (fragmentModelIsLoading != null) {
                    loadingVisibleValue = fragmentModelIsLoading.getValue();
                }
            }
        }
        else {
            loadingVisibleValue = null;
            errorVisibleValue = null;
        }
        // Each push below uses the same mask as the read that produced its value. In the
        // isLoading-only example, only toolbar.setFirstValue runs, and the null placeholders from
        // the skipped reads are never sent.
        if ((dirtyFlags & 0x240L) != 0) {
            this.content.setFragmentModel(fragmentModel);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.content.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            this.toolbar.setFirstValue(loadingVisibleValue);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            this.toolbar.setSecondValue(notContentVisible);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.toolbar.setToolbarModel(toolbarModel);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            this.header.setLoading(errorVisibleValue);
        }
        // The children run their pending bindings now, after their variables were set above, so
        // all three update in the same pass as this binding.
        executeBindingsOn(header);
        executeBindingsOn(toolbar);
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): errorState
        flag 2 (0x3L): errorVisible
        flag 3 (0x4L): contentVisible
        flag 4 (0x5L): contentState
        flag 5 (0x6L): loadingVisible
        flag 6 (0x7L): fragmentModel
        flag 7 (0x8L): toolbarModel
        flag 8 (0x9L): clickHandler
        flag 9 (0xaL): null
    flag mapping end*/
}
