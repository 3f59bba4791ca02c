/*
 * Binds the company list screen to the OfficeCompanyChooserViewModel held in state. It feeds
 * getModel().getCompanies() into the RecyclerView, shows or hides the list, empty text and loading
 * view from isSuccess() and isLoading(), and passes the view model on to an included binding. It
 * contains two included bindings, errorView and emptyStateView. Invalidation, pending checks, the
 * lifecycle owner and executeBindings are all forwarded to both. Bits in mDirtyFlags are 0x4
 * isSuccess, 0x8 companies, 0x10 isLoading, 0x20 the state variable and 0x40 a full invalidation;
 * the three LiveData are observed under local ids 2, 3 and 4.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.SimpleToolbarBinding;
import app.designsystem.binding.ViewExtensionsKt;
import app.factory.checkout.CompanyChooserModel;
import app.factory.checkout.OfficeCompanyChooserViewModel;
import app.ids.ToolbarLayout;
import app.res.ids7.DataBindingIds;
import app.res.ids7.LayoutIds;

import br.com.miretec.core.toolkit.view.LoadingView;

import office.model.OfficeNamespaceModel;

import ui.binding6.ViewBindingKt;

import java.util.List;

public class RecyclerListBinding extends RecyclerBinding {

    /**
     * Six binding slots in total; the two includes hang off the root (slot 0) and land in slots 4
     * and 5 with the layouts listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"deprecated_common_simple_toolbar", "office_company_chooser_error_state"},
            new int[]{4, 5}, new int[]{ToolbarLayout.deprecatedCommonSimpleToolbar, LayoutIds.officeCompanyChooserErrorState});
        // No view is located by id; all other slots are filled by tag.
        sViewsWithIds = null;
    }

    /**
     * Holds the last list handed to the RecyclerView, so the next setItems call can receive the
     * old and new lists together.
     */
    private List<OfficeNamespaceModel> items;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 5 provides observable local ids 0 to 4.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]
                , (TextPairBinding) bindings[5], (LoadingView) bindings[3]
                , (SimpleToolbarBinding) bindings[4]);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        // Registers the included binding as a child so it is rebound with this one; errorView is
        // registered the same way below.
        setContainedBinding(this.emptyStateView);
        this.loadingView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.errorView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding report pending too, even when its own flags
        // are zero.
        return errorView.hasPendingBindings() ||
                emptyStateView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated together with the parent so the first pass sets up all of them.
        errorView.invalidateAll();
        emptyStateView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observations made inside the included bindings follow the same
        // lifecycle as this one.
        errorView.setLifecycleOwner(lifecycleOwner);
        emptyStateView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 2, 3 and 4 match the updateLiveDataRegistration calls below for isSuccess,
     * companies and isLoading, and each sets its own bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((SimpleToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((TextPairBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEmpty((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((LiveData<List<OfficeNamespaceModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelRetry((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(TextPairBinding ViewModelLoading, int fieldId) {
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(SimpleToolbarBinding ViewModelState, int fieldId) {
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(LiveData<List<OfficeNamespaceModel>> ViewModelItems, int fieldId) {
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetry(LiveData<Boolean> ViewModelRetry, int fieldId) {
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(LiveData<Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setState(OfficeCompanyChooserViewModel Value) {
        this.state = Value;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Reported under the viewModel id, which setVariable also routes to setState.
        notifyPropertyChanged(DataBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a later setState sets 0x20 again and schedules another
        // pass.
        OfficeCompanyChooserViewModel oldStateGet1 = state;
        Boolean viewModelSuccessLiveDataGetValue2 = null;
        List viewModelItemsLiveDataGetValue3 = null;
        Boolean viewModelLoading3 = null;

        // 0x7c is every bit from 0x4 to 0x40, so any relevant change first resolves getModel()
        // once, and each block below re-reads only its own LiveData.
        if ((dirtyFlags & 0x7cL) != 0) {
                CompanyChooserModel modelOldStateGet1Model3 = null;
                // state.getModel()
                if (oldStateGet1 != null) {
                        modelOldStateGet1Model3 = oldStateGet1.getModel();
                }

                // 0x64 means full, state or isSuccess. For example, a new isSuccess value sets
                // only 0x4, so only this block and the two visibility calls below run, and
                // companies and loading are left alone.
                if ((dirtyFlags & 0x64L) != 0) {
                        LiveData<Boolean> modelIsSuccess1 = null;
                        // state.getModel().getIsSuccess()
                        if (modelOldStateGet1Model3 != null) {
                                modelIsSuccess1 = modelOldStateGet1Model3.isSuccess();
                        }
                        // Passing null when there is no model removes the old observation under id
                        // 2.
                        updateLiveDataRegistration(2, modelIsSuccess1);

                        // state.getModel().getIsSuccess().getValue()
                        if (modelIsSuccess1 != null) {
                                viewModelSuccessLiveDataGetValue2 = modelIsSuccess1.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        LiveData viewModelItems3 = null;
                        // state.getModel().getCompanies()
                        if (modelOldStateGet1Model3 != null) {
                                viewModelItems3 = modelOldStateGet1Model3.getCompanies();
                        }
                        updateLiveDataRegistration(3, viewModelItems3);

                        // state.getModel().getCompanies().getValue()
                        if (viewModelItems3 != null) {
                                // The list is taken as a raw List and passed on without copying or
                                // checking element types.
                                viewModelItemsLiveDataGetValue3 = (List) viewModelItems3.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        LiveData<Boolean> modelIsLoading1 = null;
                        // state.getModel().isLoading()
                        if (modelOldStateGet1Model3 != null) {
                                modelIsLoading1 = modelOldStateGet1Model3.isLoading();
                        }
                        updateLiveDataRegistration(4, modelIsLoading1);

                        // state.getModel().isLoading().getValue()
                        if (modelIsLoading1 != null) {
                                viewModelLoading3 = modelIsLoading1.getValue();
                        }
                }
        }
        // 0x68 means full, state or companies; it is kept in a variable because it guards both
        // setItems and the later update of items.
        long itemsDirtyFlags = dirtyFlags & 0x68L;
        if (itemsDirtyFlags != 0) {
            // the previous list is passed along with the new one
            ViewBindingKt.setItems(this.recyclerView, items, viewModelItemsLiveDataGetValue3);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The list and emptyText both take the isSuccess value, which is null when unknown.
            ViewExtensionsKt.setVisible(this.recyclerView, viewModelSuccessLiveDataGetValue2);
            ViewExtensionsKt.setVisible(this.emptyText, viewModelSuccessLiveDataGetValue2);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The included binding receives the same view model when state changes or on a full
            // invalidation, but not when only a LiveData changes.
            this.emptyStateView.setModel(oldStateGet1);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewExtensionsKt.setVisible(this.loadingView, viewModelLoading3);
        }
        if (itemsDirtyFlags != 0) {
            // Updated after setItems so that call still sees the previous list. For example, a
            // first companies value A is passed as (null, A), and a later value B as (A, B).
            this.items = viewModelItemsLiveDataGetValue3;
        }
        // Children run after the parent, so they see the model set just above.
        executeBindingsOn(errorView);
        executeBindingsOn(emptyStateView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (DataBindingIds.viewModel == variableId) {
            setState((OfficeCompanyChooserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
