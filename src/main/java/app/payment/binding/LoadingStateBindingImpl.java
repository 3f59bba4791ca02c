/*
 * Binds an OfficeActivationViewModel to a screen made of a container, a LoadingView and four
 * included layouts. Setters and change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and reads the model's error and loading
 * LiveData. It then passes the view model to two includes, the error value to the footer and the
 * loading value to loadingView's visibility, and runs each include's pending bindings. The
 * LiveData observers are registered again on each pass, so they follow whichever model the current
 * state holds.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.miretec.core.toolkit.view.LoadingView;

import app.ids.ToolbarLayout;

import br.com.miretec.designsystem.DesignSystemViewIds;

import res.BR;

import app.res.ids7.LayoutIds;

import app.designsystem.binding.ActionButtonBinding;

import app.designsystem.binding.ViewExtensionsKt;

import app.databinding10.SimpleToolbarBinding;

import app.factory.checkout.OfficeActivationViewModel;

import app.factory.checkout.EmailValidationViewModel;

public class LoadingStateBindingImpl extends LoadingStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {

        // Six mapped slots: 0 is the root that hosts the includes, 1 is the LoadingView, and 2 to
        // 5 are the included layouts named here in the same order, so objects[2] to objects[5]
        // become toolbar, emptyState, header and footer.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sViewsWithIds = null;
        sIncludes.setIncludes(0, new String[]{"deprecated_common_simple_toolbar", "office_type_email_state", "office_confirm_email_state", "common_error_state"}, new int[]{2, 3, 4, 5}, new int[]{ToolbarLayout.deprecated_common_simple_toolbar, LayoutIds.OFFICE_TYPE_EMAIL_STATE, LayoutIds.OFFICE_CONFIRM_EMAIL_STATE, DesignSystemViewIds.common_error_state});
    }

    /**
     * Pending-work bits: 1, 2, 4 and 8 for field ids 0 to 3, 16 for the error LiveData (id 4), 32
     * for the loading LiveData (id 5), 64 for state and 128 for a full invalidate; executeBindings
     * tests them with the masks 240, 208, 224 and 192.
     */
    private long dirtyFlags;

    public LoadingStateBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 128 instead of OR-ing drops the finer bits, and nothing is lost because
            // 128 is part of every mask in executeBindings and so forces each branch to run.
            dirtyFlags = 128L;
        }
        toolbar.invalidateAll();
        emptyState.invalidateAll();
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i1) {
        switch (i) {
            case 0:
                return onChangeEmptyState((ScrollableFormBinding) obj, i1);
            case 1:
                return onChangeLoadingView((SimpleToolbarBinding) obj, i1);
            case 2:
                return onChangeHeader((SummaryBinding) obj, i1);
            case 3:
                return onChangeFooter((ActionButtonBinding) obj, i1);
            case 4:
                return onChangeToolbarVisible((LiveData<Boolean>) obj, i1);
            case 5:
                return onChangeContainerVisible((LiveData<Boolean>) obj, i1);
        }
        return false;
    }

    private boolean onChangeEmptyState(ScrollableFormBinding scrollableFormBinding, int i1) {
        // Only BR._all, a change of the whole object, sets the bit; any other property id returns
        // false and asks for no rebind. The five handlers below follow the same rule with bits 2
        // to 32.
        if (i1 != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeLoadingView(SimpleToolbarBinding dishItemBinding, int i1) {
        if (i1 != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeHeader(SummaryBinding summaryBinding, int i1) {
        if (i1 != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeFooter(ActionButtonBinding actionButtonBinding, int i1) {
        if (i1 != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeToolbarVisible(LiveData<Boolean> liveData, int i1) {
        if (i1 != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeContainerVisible(LiveData<Boolean> liveData, int i1) {
        if (i1 != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setState(OfficeActivationViewModel officeActivationViewModel) {
        this.state = officeActivationViewModel;
        synchronized (this) {
            dirtyFlags |= 64L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock means that a change arriving while this
        // method runs sets new bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveData<Boolean> toolbarVisible;
        Boolean toolbarVisibleGetValue = null;
        LiveData<Boolean> containerVisible;
        Boolean containerVisibleGetValue = null;
        OfficeActivationViewModel outState = this.state;
        EmailValidationViewModel ViewModelGetModel = null;
        if ((240L & dirtyFlags) != 0) {
            if (outState != null) {
                ViewModelGetModel = outState.getModel();
            }
            // Example: if only the error LiveData emits, the flags are 16. 16&240 and 16&208 are
            // nonzero, but 16&224 and 16&192 are zero, so only footer.setError runs, and
            // loadingView and the includes' view model stay as they were.
            if ((208L & dirtyFlags) != 0) {
                toolbarVisible = null;
                if (ViewModelGetModel != null) {
                    toolbarVisible = ViewModelGetModel.getErrorVisible();
                }
                // Registering under id 4 ties this LiveData to onChangeToolbarVisible; with no
                // model it passes null, which drops the observer left from the previous model.
                updateLiveDataRegistration(4, toolbarVisible);
                if (toolbarVisible != null) {
                    toolbarVisibleGetValue = toolbarVisible.getValue();
                }
            }
            if ((224L & dirtyFlags) != 0) {
                containerVisible = null;
                if (ViewModelGetModel != null) {
                    containerVisible = ViewModelGetModel.getLoadingVisible();
                }
                updateLiveDataRegistration(5, containerVisible);
                if (containerVisible != null) {
                    containerVisibleGetValue = containerVisible.getValue();
                }
            }
        }
        // 192 is 64+128, so the includes get the view model only when state is set or everything
        // is invalid, not when a LiveData emits.
        if ((dirtyFlags & 192L) != 0) {
            header.setViewModel(outState);
            emptyState.setState(outState);
        }
        if ((208L & dirtyFlags) != 0) {
            footer.setError(toolbarVisibleGetValue);
        }
        if ((224L & dirtyFlags) != 0) {
            ViewExtensionsKt.setVisible(loadingView, containerVisibleGetValue);
        }

        // Each include's pending bindings are flushed after the parent has handed over the new
        // values, so they apply in this same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(emptyState);
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(footer);
    }

    private LoadingStateBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, 6, (SummaryBinding) objects[4], (ConstraintLayout) objects[0], (ActionButtonBinding) objects[5], (ScrollableFormBinding) objects[3], (LoadingView) objects[1], (SimpleToolbarBinding) objects[2]);
        // -1 is overwritten with 128 by invalidateAll below, which makes the first executeBindings
        // run every branch.
        dirtyFlags = -1L;
        // setContainedBinding links each include to this parent so their changes reach it.
        setContainedBinding(this.header);
        container.setTag(null);
        setContainedBinding(this.footer);
        setContainedBinding(this.emptyState);
        loadingView.setTag(null);
        setContainedBinding(this.toolbar);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.state is accepted; any other id returns false, telling the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((OfficeActivationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
