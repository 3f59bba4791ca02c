/*
 * Binds the checkout content layout and drives its two included bindings. setCheckoutState and
 * setFooterState store their variables and mark dirty bits. executeBindings then reads three
 * NonNullLiveData<Boolean> flags from the view model's state, observes each in its own local field
 * slot and uses them to set the visibility of three child views. It also hands the view model to
 * the toolbar and the footer, and the footer state to the footer. Each LiveData emission comes
 * back through onFieldChange and sets one bit, so only the matching view is refreshed.
 * Invalidation, the lifecycle owner and pending-binding checks are all passed on to the two
 * includes.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.checkout.injection.CheckoutViewModel;
import app.checkout.injection.ElevationOutlineProvider;
import app.designsystem.binding.ViewExtensionsKt;
import app.di.grocery.PluginCheckoutViewModel;
import app.ids2.BindingIds;
import app.ids2.CheckoutViewIds;
import app.ids2.Ids;
import app.livedata.NonNullLiveData;
import br.com.miretec.core.toolkit.view.LoadingView;

public class CheckoutContentBindingImpl extends CheckoutContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView3;
    /**
     * Dirty bits: 0x1 footer, 0x2 toolbar, 0x4 isSubmitEnabled, 0x8 isLoading, 0x10 isRefreshing,
     * 0x20 checkout state, 0x40 footer state, 0x80 full rebind.
     */
    private long mDirtyFlags = -1L;

    public CheckoutContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the loading view, the content column, a plain View, the two
        // includes at 4 and 5, and the scroll area found by id at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * All five on…Changed handlers have the same shape: only a BindingIds.all notification sets
     * the handler's bit and returns true.
     */
    private boolean onToolbarChanged(PluginCheckoutToolbarBinding toolbarBinding, int i) {
        if (i != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onFooterChanged(LoadingActionBinding footerBinding, int i) {
        if (i != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onDividerVisibleChanged(NonNullLiveData<Boolean> nonNullLiveData, int i) {
        if (i != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onLoadingVisibleChanged(NonNullLiveData<Boolean> nonNullLiveData, int i) {
        if (i != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onContentVisibleChanged(NonNullLiveData<Boolean> nonNullLiveData, int i) {
        if (i != BindingIds.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either include also counts, so the binding reports pending until
            // both children are bound.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 instead of OR-ing is enough because every mask in executeBindings
            // contains 0x80, so each section runs.
            this.mDirtyFlags = 0x80;
        }
        this.footer.invalidateAll();
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The includes get the same lifecycle owner, so their own LiveData observations follow
        // this layout's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFooterState(@Nullable ElevationOutlineProvider elevationOutlineProvider) {
        this.mFooterState = elevationOutlineProvider;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.footerState);
        super.requestRebind();
    }

    @Override
    public void setCheckoutState(@Nullable PluginCheckoutViewModel pluginCheckoutViewModel) {
        this.mCheckoutState = pluginCheckoutViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.header);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 2 to 4 hold the LiveData registered in executeBindings (2 isSubmitEnabled, 3
        // isLoading, 4 isRefreshing); slots 0 and 1 are treated as the footer and toolbar
        // bindings.
        switch(localFieldId) {
            case 4:
                return onDividerVisibleChanged((NonNullLiveData<Boolean>) object, fieldId);
            case 3:
                return onContentVisibleChanged((NonNullLiveData<Boolean>) object, fieldId);
            case 2:
                return onLoadingVisibleChanged((NonNullLiveData<Boolean>) object, fieldId);
            case 1:
                return onToolbarChanged((PluginCheckoutToolbarBinding) object, fieldId);
            case 0:
                return onFooterChanged((LoadingActionBinding) object, fieldId);
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingIds.footerState == variableId) {
            setFooterState((ElevationOutlineProvider) variable);
        } else if (BindingIds.header == variableId) {
            setCheckoutState((PluginCheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PluginCheckoutViewModel checkoutState = this.mCheckoutState;
        ElevationOutlineProvider footerState = this.mFooterState;

        Boolean userStateInputSubmitEnabled = null;
        Boolean presenterShowLoading = null;
        Boolean viewModelShowLoading = null;

        CheckoutViewModel userState;
        // 0xbc gathers the three LiveData bits, checkout state and full rebind, so the footer,
        // toolbar and footer-state bits (0x1, 0x2, 0x40) on their own skip the LiveData reads.
        long stateFlags = 0xbcL & dirtyFlags;
        boolean stateDirty = stateFlags != 0L;
        if (stateDirty) {
            userState = checkoutState != null ? checkoutState.getState() : null;

            // Each LiveData is read again only when its own bit, the checkout state or a full
            // rebind is set. For example, an isRefreshing emission sets 0x10, which matches 0xbc
            // and 0xb0 but neither 0xa4 nor 0xa8, so only slot 4 is registered again and read.
            if ((dirtyFlags & 0xa4L) != 0L) {
                NonNullLiveData<Boolean> userStateInputForm;
                userStateInputForm = userState != null ? userState.isSubmitEnabled() : null;
                // Registering on each pass follows a replaced view model or state; a null state
                // registers null and drops the previous observation.
                updateLiveDataRegistration(2, userStateInputForm);

                userStateInputSubmitEnabled = userStateInputForm != null ? userStateInputForm.getValue() : null;
            }

            if ((dirtyFlags & 0xa8L) != 0L) {
                NonNullLiveData<Boolean> presenterState = userState != null ? userState.isLoading() : null;
                updateLiveDataRegistration(3, presenterState);

                presenterShowLoading = presenterState != null ? presenterState.getValue() : null;
            }

            if ((dirtyFlags & 0xb0L) != 0L) {
                NonNullLiveData<Boolean> viewModelState = userState != null ? userState.isRefreshing() : null;
                updateLiveDataRegistration(4, viewModelState);

                viewModelShowLoading = viewModelState != null ? viewModelState.getValue() : null;
            }
        }

        if ((dirtyFlags & 0xc0L) != 0L) {
            // 0xc0 is footer state (0x40) plus full rebind (0x80). The footer state goes to the
            // footer's presenter.
            this.footer.setPresenter(footerState);
        }

        // The view model is pushed to both includes only when it was replaced or on a full rebind.
        if ((dirtyFlags & 0xa0L) != 0L) {
            this.toolbar.setViewModel(checkoutState);
            this.footer.setViewModel(checkoutState);
        }

        // Visibility as coded: isRefreshing sets the View in slot 3, isSubmitEnabled sets
        // loadingView and isLoading sets contentView. A value left null by a broken chain is still
        // passed to setVisible.
        if ((dirtyFlags & 0xb0L) != 0L) {
            ViewExtensionsKt.setVisible(this.mboundView3, viewModelShowLoading);
        }

        if ((dirtyFlags & 0xa4L) != 0L) {
            ViewExtensionsKt.setVisible(this.loadingView, userStateInputSubmitEnabled);
        }

        if ((dirtyFlags & 0xa8L) != 0L) {
            ViewExtensionsKt.setVisible(this.contentView, presenterShowLoading);
        }

        // The includes are bound on every pass, after their variables were updated above, so the
        // new view model and footer state reach their views in this same pass.
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);

        sIncludes.setIncludes(0, new String[]{"plugin_checkout_toolbar", "subtotal_footer"}, new int[]{4, 5}, new int[]{CheckoutViewIds.plugin_checkout_toolbar, CheckoutViewIds.subtotal_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.scroll_area, 6);
    }

    private CheckoutContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar include lands in slot 4 and the footer include in slot 5.
        super(bindingComponent, root, 5, (PluginCheckoutToolbarBinding) bindings[4], (LoadingView) bindings[1], (LinearLayout) bindings[2], (NestedScrollView) bindings[6], (LoadingActionBinding) bindings[5]);

        // Registering the includes as contained bindings routes a rebind that an include requests
        // through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.loadingView.setTag(null);
        this.contentView.setTag(null);
        setContainedBinding(this.footer);

        setRootTag(root);
        invalidateAll();
    }
}
