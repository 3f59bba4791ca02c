/*
 * Binds the activation card's visibility to the view model's confirm-email LiveData and forwards
 * subtitle clicks to the activation listener. Dirty bits are 1 for a confirm-email emission, 2 for
 * a new listener, 4 for a new view model and 8 for full invalidation. executeBindings clears them
 * under the lock and, when any of 1, 4 or 8 is set, re-registers the LiveData and updates the root
 * layout's visibility. It attaches the click listener only on full invalidation.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.designsystem.binding.ViewExtensionsKt;
import app.listener.ItemClickListener;
import app.res.ids5.BindingIds;
import app.res.ids5.ViewIds;
import app.voucher3.VoucherActivationViewModel;
import app.voucher3.VoucherActivationViewState;

import br.com.miretec.enterprise.quavonor.presentation.activation.QuavoNorActivationFragment;

public class VoucherActivationBindingImpl extends VoucherActivationBinding implements ItemClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final View.OnClickListener onClickListener;
    /**
     * Slot 0 of the mapped views; not exposed by the base class, and its visibility is what
     * executeBindings drives.
     */
    private final ConstraintLayout rootLayout;

    static {
        // Slot 1, the subtitle, is absent from this map because it is found by its binding tag,
        // which the constructor then clears.
        sViewsWithIds.put(ViewIds.icon_view, 2);
        sViewsWithIds.put(ViewIds.action_view, 3);
        sViewsWithIds.put(ViewIds.title_view, 4);
    }

    public VoucherActivationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VoucherActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 4 title, 2 icon, 1 subtitle, 3 action.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so the first binding pass has a listener to attach to the
        // subtitle.
        this.onClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Only slot 0, the confirm-email LiveData, is observed; other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return onDataChanged((LiveData) object, fieldId);
    }

    private boolean onDataChanged(LiveData<Boolean> data, int fieldId) {
        // Only whole-object (_all) notifications set bit 1.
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
        // The listener is read when the click happens, so a new one takes effect without
        // rebinding; with none set the click is dropped.
        QuavoNorActivationFragment.ActivationListener fragmentActivationListener = this.activationPresenter;
        boolean fragmentActivationListenerJavaLangObjectNull = fragmentActivationListener != null;
        if (fragmentActivationListenerJavaLangObjectNull) {
            fragmentActivationListener.onNavigateToPayment();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts the activationPresenter and viewModel ids; any other id returns false without
        // changing state.
        if (BindingIds.activationPresenter == variableId) {
            setActivationPresenter((QuavoNorActivationFragment.ActivationListener) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((VoucherActivationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // app.databinding4.VoucherActivationBinding
    public void setActivationPresenter(QuavoNorActivationFragment.ActivationListener activationPresenter) {
        this.activationPresenter = activationPresenter;
        synchronized (this) {
            // Bit 2 is outside mask 13, so changing the listener schedules a rebind that updates
            // no views.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.activationPresenter);
        super.requestRebind();
    }

    @Override // app.databinding4.VoucherActivationBinding
    public void setViewModel(VoucherActivationViewModel viewModel) {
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
        VoucherActivationViewModel viewModel = this.viewModel;
        Boolean confirmEmailValue = null;
        // 13 is 8 | 4 | 1. Example: a confirm-email emission sets dirtyFlags to 1; 1 & 13 is 1, so
        // visibility updates, while 1 & 8 is 0 and the click listener is left as is.
        long j = 13 & dirtyFlags;
        if (j != 0) {
            VoucherActivationViewState viewState = viewModel != null ? viewModel.getViewState() : null;
            LiveData<Boolean> confirmEmail = viewState != null ? viewState.getConfirmEmail() : null;
            // Re-registering slot 0 moves observation to the current LiveData, or drops it when
            // the view model or view state is null.
            updateLiveDataRegistration(0, confirmEmail);
            if (confirmEmail != null) {
                confirmEmailValue = confirmEmail.getValue();
            }
        }
        if (j != 0) {
            // confirmEmailValue is null when no view model, view state or LiveData is present, and
            // that null is passed on as is.
            ViewExtensionsKt.setVisible(this.rootLayout, confirmEmailValue);
        }
        if ((8 & dirtyFlags) != 0) {
            this.subtitleView.setOnClickListener(this.onClickListener);
        }
    }
}
