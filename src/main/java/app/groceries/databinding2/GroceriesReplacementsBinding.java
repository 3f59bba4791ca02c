/*
 * Concrete binding for the replacement items screen. The view model's three Boolean LiveData
 * values set the loading view's value, the body layout's visibility and the error view's
 * visibility. The view model itself is passed to the content binding, and the toolbar state
 * becomes the error view's listener. Every setter, child callback and LiveData callback sets one
 * bit in dirtyFlags under the lock. executeBindings takes the bits, reads again only the sources
 * whose masks match, and then runs the four included bindings on every pass. Invalidation, pending
 * checks and the lifecycle owner are passed on to all four children.
 */
package app.groceries.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callbacks2.CompletionListener;
import app.designsystem.binding.ViewExtensionsKt;
import app.groceries.replacement.ReplacementViewModel;
import app.resource.ids.GroceriesAndroidIds;
import app.ui.binding10.AnimationBaseBinding;
import app.ui.binding10.ErrorBinding;
import replacementitems.BindingVariables;
import replacementitems.GroceriesLayouts;
import replacementitems.GroceriesViewIds;

public class GroceriesReplacementsBinding extends GroceriesReplacementsBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    private final LinearLayout bodyLayout;

    static {
        // Seven slots: slot 0 is the root, slot 1 the body layout, slots 2 to 5 the included
        // toolbar, content, error and loading bindings, and slot 6 the retry button found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"groceries_replacement_items_toolbar", "groceries_replacement_items_content", "groceries_error_view", "groceries_loading_view"}, new int[]{2, 3, 4, 5}, new int[]{GroceriesLayouts.groceries_replacement_items_toolbar, GroceriesLayouts.groceries_replacement_items_content, GroceriesAndroidIds.groceries_error_view, GroceriesAndroidIds.groceries_loading_view});
        viewIdsMap.put(GroceriesViewIds.button_load_retry, 6);
    }

    public GroceriesReplacementsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in turn, so the screen stays pending while any included binding has
        // work.
        if (toolbarReplacements.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1, 0x10 and 0x40 are the three LiveData. 0x2, 0x4, 0x8 and 0x20 are the
            // content, loading, toolbar and error children. 0x80 is the toolbar state, 0x100 the
            // view model, and 0x200 a full invalidation.
            dirtyFlags = 512;
        }
        toolbarReplacements.invalidateAll();
        content.invalidateAll();
        errorView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    /**
     * Each onChange helper accepts only the catch-all field id and sets its own bit. Other field
     * ids return false and leave the flags untouched.
     */
    private boolean onChangeIsEmpty(LiveData<Boolean> listLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarReplacements(ToggleItemBinding ToolbarReplacements, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContent(GroceryListBinding Content, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingView(AnimationBaseBinding AnimationView, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsError(LiveData<Boolean> Error, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorView(ErrorBinding ErrorView, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoading(LiveData<Boolean> loadingLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 4 and 6 are the LiveData registered in executeBindings. Ids 1, 2, 3 and 5 are
        // handled as the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeContent((GroceryListBinding) object, fieldId);
            case 2 :
                return onChangeLoadingView((AnimationBaseBinding) object, fieldId);
            case 3 :
                return onChangeToolbarReplacements((ToggleItemBinding) object, fieldId);
            case 4 :
                return onChangeIsError((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeErrorView((ErrorBinding) object, fieldId);
            case 6 :
                return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner, so the LiveData they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarReplacements.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setToolbarState(CompletionListener toolbarState) {
        this.mToolbarState = toolbarState;
        synchronized (this) {
            // 0x80 takes part only in mask 0x280. A new toolbar state therefore sets the error
            // view listener again and reads no LiveData.
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(BindingVariables.toolbarState);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ReplacementViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x100 is in every LiveData mask and in 0x300. A new view model therefore reads all
            // three values again and is handed to the content binding.
            dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.toolbarState == variableId) {
            setToolbarState((CompletionListener) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((ReplacementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        CompletionListener toolbarState;
        LiveData<Boolean> isEmpty = null;
        Boolean isEmptyValue = null;
        LiveData<Boolean> isLoading = null;
        Boolean isLoadingValue = null;
        LiveData<Boolean> isError = null;
        ReplacementViewModel viewModel;
        Boolean isErrorValue = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        toolbarState = this.mToolbarState;
        viewModel = this.mViewModel;
        // 0x351 is 0x200, 0x100, 0x40, 0x10 and 0x1, the bits that can change a LiveData value. A
        // child binding change alone, such as 0x2, skips this block and all view writes, and only
        // the children run.
        if ((dirtyFlags & 0x351) != 0) {
            if ((dirtyFlags & 0x301) != 0) {
                if (viewModel != null) {
                    isEmpty = viewModel.getLoading();
                }
                // Each LiveData is registered under the id that onFieldChange maps back to it. A
                // null source clears that registration.
                updateLiveDataRegistration(0, isEmpty);
                if (isEmpty != null) {
                    isEmptyValue = isEmpty.getValue();
                }
            }
            if ((dirtyFlags & 0x310) != 0) {
                if (viewModel != null) {
                    isError = viewModel.getSuccess();
                }
                updateLiveDataRegistration(4, isError);
                if (isError != null) {
                    isErrorValue = isError.getValue();
                }
            }
            if ((dirtyFlags & 0x340) != 0) {
                if (viewModel != null) {
                    isLoading = viewModel.getError();
                }
                updateLiveDataRegistration(6, isLoading);
                if (isLoading != null) {
                    isLoadingValue = isLoading.getValue();
                }
            }
        }
        // Mask 0x300: the content binding receives the view model only on a new view model or a
        // full invalidation.
        if ((dirtyFlags & 0x300) != 0) {
            this.content.setListViewModel(viewModel);
        }
        if ((dirtyFlags & 0x340) != 0) {
            // The error view's visibility follows the value read from getError into
            // isLoadingValue, which may be null.
            this.errorView.setVisible(isLoadingValue);
        }
        if ((dirtyFlags & 0x280) != 0) {
            // Mask 0x280: a full invalidation or a new toolbar state sets the listener, which may
            // be null.
            this.errorView.setListener(toolbarState);
        }
        if ((dirtyFlags & 0x301) != 0) {
            // The loading view follows the view model's loading value (read into isEmpty).
            this.loadingView.setValue(isEmptyValue);
        }
        if ((dirtyFlags & 0x310) != 0) {
            // Body visibility follows the view model's success value (read into isError).
            ViewExtensionsKt.setVisible(this.bodyLayout, isErrorValue);
        }
        // Runs on every pass of the parent, so each included binding flushes its pending work,
        // including work caused by the values written above.
        ViewDataBinding.executeBindingsOn(this.toolbarReplacements);
        ViewDataBinding.executeBindingsOn(this.content);
        ViewDataBinding.executeBindingsOn(this.errorView);
        ViewDataBinding.executeBindingsOn(this.loadingView);
    }

    private GroceriesReplacementsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7 matches the seven ids handled in onFieldChange.
        super(bindingComponent, root, 7
            , (Button) bindings[6]
            , (GroceryListBinding) bindings[3]
            , (ErrorBinding) bindings[4]
            , (AnimationBaseBinding) bindings[5]
            , (ToggleItemBinding) bindings[2]
            );
        setContainedBinding(content);
        setContainedBinding(errorView);
        setContainedBinding(loadingView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout = (LinearLayout) bindings[1];
        this.bodyLayout.setTag(null);
        setContainedBinding(toolbarReplacements);
        setRootTag(root);
        invalidateAll();
    }
}
