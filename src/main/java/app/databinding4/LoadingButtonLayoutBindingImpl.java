/*
 * Binds the loading button's spinner to the view model's loading LiveData and routes button clicks
 * back to the view model as the bound action. Dirty bits are 1 for a loading emission, 2 for a new
 * action, 4 for a new view model and 8 for full invalidation. executeBindings snapshots and clears
 * them and re-reads and re-registers the loading LiveData when any of 1, 4 or 8 is set. It
 * installs the click listener only on full invalidation.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.injection.voucher.QuavoNorUserNotSignedViewModel;
import app.injection.voucher.QuavoNorUserNotSignedViewState;
import app.injection.voucher.UserNotSignedViewAction;
import app.listener.ItemClickListener;
import app.res.ids5.BindingIds;
import app.res.ids5.ViewIds;

import br.com.miretec.designsystem.button.LoadingButton;

public class LoadingButtonLayoutBindingImpl extends LoadingButtonLayoutBinding implements ItemClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Subtitle, icon and title go to slots 2, 3 and 4; the root takes slot 0 and the button slot
     * 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final View.OnClickListener onClickListener;

    static {
        sViewsWithIds.put(ViewIds.subtitle, 2);
        sViewsWithIds.put(ViewIds.icon, 3);
        sViewsWithIds.put(ViewIds.title, 4);
    }

    public LoadingButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoadingButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LoadingButton) bindings[1], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.button.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        // Built with this binding as its ClickCallback and the id 1, and assigned before
        // invalidateAll so the first binding pass has a listener to attach.
        this.onClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this binding's own flags decide.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the loading LiveData, is the only observed field; other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return onLoadingChanged((LiveData) object, fieldId);
    }

    private boolean onLoadingChanged(LiveData<Boolean> loading, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.listener.ItemClickListener.ClickCallback
    public final void onItemClick(int position, View view) {
        UserNotSignedViewAction viewModelAction = this.action;
        QuavoNorUserNotSignedViewModel viewModelViewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = viewModelViewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModelViewModel.dispatchViewAction(viewModelAction);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the action or viewModel ids and false for any other.
        boolean variableSet = true;
        if (BindingIds.action == variableId) {
            setAction((UserNotSignedViewAction) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((QuavoNorUserNotSignedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // app.databinding4.LoadingButtonLayoutBinding
    public void setAction(UserNotSignedViewAction action) {
        this.action = action;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.action);
        super.requestRebind();
    }

    @Override // app.databinding4.LoadingButtonLayoutBinding
    public void setViewModel(QuavoNorUserNotSignedViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuavoNorUserNotSignedViewModel viewModel = this.viewModel;
        boolean isLoading = false;
        // 13 is 8 | 4 | 1; bit 2 is left out because the action affects no view. Example: after
        // setAction alone dirtyFlags is 2, 2 & 13 and 2 & 8 are both 0, so nothing is rebound.
        long j = 13 & dirtyFlags;
        if (j != 0) {
            QuavoNorUserNotSignedViewState viewState = viewModel != null ? viewModel.getViewState() : null;
            LiveData<Boolean> loadingData = viewState != null ? viewState.isLoading() : null;
            // Re-registering slot 0 follows the current LiveData, or stops observing when it is
            // null.
            updateLiveDataRegistration(0, loadingData);
            // safeUnbox turns a missing or null value into false, so the button is not loading
            // when no state is available.
            isLoading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
        }
        if ((8 & dirtyFlags) != 0) {
            // Attached only on full invalidation, since the listener never changes.
            this.button.setOnClickListener(this.onClickListener);
        }
        if (j != 0) {
            this.button.setLoading(isLoading);
        }
    }
}
