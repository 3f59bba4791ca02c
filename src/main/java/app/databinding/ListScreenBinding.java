/*
 * Binds the address list screen and drives one expression: the visibility of bottomLayout, taken
 * from a Boolean LiveData on the view model. setViewModel stores the model, sets bit 0x10 and
 * requests a rebind. executeBindings then re-reads the LiveData when bit 0x1, 0x10 or 0x20 is set
 * and registers it as local field 0, so later value changes come back through onFieldChange. The
 * three includes (toolbar, item and error state) are invalidated, given the lifecycle owner and
 * executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ids.BindingFieldIds;
import app.binding.ids.LayoutIds;
import app.binding.ids.ViewIds;
import app.databinding10.SimpleToolbarBinding;
import app.designsystem.binding.ActionButtonBinding;
import app.designsystem.binding.ViewExtensionsKt;
import app.ids.ToolbarLayout;
import address.list.viewmodel.FilterAddressListViewModel;

import br.com.miretec.designsystem.LoadingView;
import br.com.miretec.designsystem.DesignSystemViewIds;

public class ListScreenBinding extends BaseListBinding {

    /**
     * 14 slots: 0 to 4 for containers and bottomLayout, 5 to 7 for includes and 8 to 13 for
     * id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingFlag
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): itemBinding
        flag 3 (0x8L): listError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * These containers have no public field. They are kept only so their mapping tags can be
     * cleared in the constructor.
     */
    private final LinearLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private final LinearLayout mboundView4;

    static {
        // The toolbar include in container 1 lands at index 5 and becomes toolbar.
        sIncludes.setIncludes(1, new String[]{"deprecated_common_simple_toolbar"}, new int[]{5}, new int[]{ToolbarLayout.deprecated_common_simple_toolbar});
        // The error-state include in container 3 lands at slot 7.
        sIncludes.setIncludes(3, new String[]{"common_error_state"}, new int[]{7}, new int[]{DesignSystemViewIds.common_error_state});
        // The list item include in container 4 lands at index 6 and becomes itemBinding; the error
        // state at index 7 becomes listError.
        sIncludes.setIncludes(4, new String[]{"location_address_list_item"}, new int[]{6}, new int[]{LayoutIds.location_address_list_item});
        // Id-only views take slots 8 to 13. For example, recycler_view at slot 10 becomes list,
        // and footer_layout at slot 12 becomes listEmptyLoggedOut.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.frame_container, 8);
        sViewsWithIds.put(ViewIds.container, 9);
        sViewsWithIds.put(ViewIds.recycler_view, 10);
        sViewsWithIds.put(ViewIds.loading_view, 11);
        sViewsWithIds.put(ViewIds.footer_layout, 12);
        sViewsWithIds.put(ViewIds.title_view, 13);
    }

    public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 14 must match the size given to IncludedLayouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 3, the error-state include, sets bit 0x8. Only the whole-object id counts.
     */
    private boolean onChangeErrorState(ActionButtonBinding ErrorState, int fieldId) {
        if (fieldId == BindingFieldIds._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2, the list item include, sets bit 0x4.
     */
    private boolean onChangeItemBinding(IncludedAddressBinding ItemBinding, int fieldId) {
        if (fieldId == BindingFieldIds._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0 is the LiveData registered in executeBindings. A change to its value sets bit
     * 0x1, which is one of the bits that make executeBindings re-read the value.
     */
    private boolean onChangeLoadingFlag(androidx.lifecycle.LiveData<Boolean> ViewModelLoadingFlag, int fieldId) {
        if (fieldId == BindingFieldIds._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1 is the toolbar include, despite the method name, and sets bit 0x2.
     */
    private boolean onChangeFooter(SimpleToolbarBinding Footer, int fieldId) {
        if (fieldId == BindingFieldIds._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are checked under the lock first, and then each include is asked in turn. The
        // first one with pending work returns true.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        if (listError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20, the invalidate-all bit. It is one of the bits in the 0x31 mask, so
            // the next pass re-reads the LiveData.
            mDirtyFlags = 32L;
        }
        toolbar.invalidateAll();
        itemBinding.invalidateAll();
        listError.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the flag mapping: 0 is the LiveData, 1 the toolbar, 2 the item and 3 the
        // error state. Any other id reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeErrorState((ActionButtonBinding) object, fieldId);
                }
                return onChangeItemBinding((IncludedAddressBinding) object, fieldId);
            }
            return onChangeFooter((SimpleToolbarBinding) object, fieldId);
        }
        return onChangeLoadingFlag((androidx.lifecycle.LiveData) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner. This binding's own LiveData registration also needs
        // an owner before its value changes are delivered.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
        listError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(FilterAddressListViewModel viewModel) {
        // The field is written before the bit is set, so a pass triggered by requestRebind sees
        // the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding know the viewModel property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BindingFieldIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset in one locked step, so bits set during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FilterAddressListViewModel viewModel = this.viewModel;
        Boolean viewModelLoadingFlagGetValue = null;
        // The mask 0x31 keeps bits 0x1 (LiveData value), 0x10 (view model) and 0x20 (invalidate
        // all). Example: after only a toolbar change, 0x2 & 0x31 = 0, so bottomLayout is left
        // alone. After setViewModel, 0x10 & 0x31 = 0x10, so the value is read again.
        long flag = dirtyFlags & 0x31L;
        if (flag != 0L) {
            LiveData viewModelLoadingFlag;
            if (viewModel != null) {
                viewModelLoadingFlag = viewModel.isAddressCreationEnabled();
            } else {
                viewModelLoadingFlag = null;
            }
            // Registering as local field 0 replaces any earlier LiveData, so a new view model
            // stops the old one's updates. Passing null removes the registration.
            updateLiveDataRegistration(0, viewModelLoadingFlag);
            if (viewModelLoadingFlag != null) {
                // The value stays null when there is no view model or no LiveData.
                viewModelLoadingFlagGetValue = (Boolean) viewModelLoadingFlag.getValue();
            }
        }
        if (flag != 0L) {
            // Receives null when there is no view model or the LiveData holds no value yet. How
            // null is shown is up to setVisible.
            ViewExtensionsKt.setVisible(this.bottomLayout, viewModelLoadingFlagGetValue);
        }
        // The includes run on every pass, whatever bits were set, so their own pending changes are
        // applied here.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.itemBinding);
        ViewDataBinding.executeBindingsOn(this.listError);
    }

    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 covers the LiveData and the three includes. Slot 2, bottomLayout, is
        // the only view bound to an expression.
        super(bindingComponent, root, 4
            , (View) bindings[9]
            , (RecyclerView) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[12]
            , (ActionButtonBinding) bindings[7]
            , (LoadingView) bindings[11]
            , (IncludedAddressBinding) bindings[6]
            , (TextView) bindings[13]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (SimpleToolbarBinding) bindings[5]
            );
        // contentLayout is container 3, the parent of the error-state include, so its mapping tag
        // is cleared here.
        this.contentLayout.setTag(null);
        setContainedBinding(this.listError);
        setContainedBinding(this.itemBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // bottomLayout's tag is cleared because it is a bound view captured by index, not by id.
        this.bottomLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, after every include field is set, because it dereferences all three.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. Any other id returns false, and nothing is stored.
        boolean variableSet = true;
        if (BindingFieldIds.viewModel == variableId) {
            // The cast throws ClassCastException if the value is not a FilterAddressListViewModel.
            setViewModel((FilterAddressListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
