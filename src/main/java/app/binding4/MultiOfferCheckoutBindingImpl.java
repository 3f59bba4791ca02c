/*
 * Binds the multi-offer checkout screen: a header toolbar binding, a content binding and a
 * success-state footer binding, plus a close button and the layout under the header. Five
 * variables arrive through setVariable or the typed setters, and each setter stores its value,
 * marks a dirty bit and requests a rebind. executeBindings snapshots the bits, reads two Boolean
 * LiveData values from the view model, pushes values into the children and views, and then runs
 * the children's pending bindings. Lifecycle owner, invalidation and pending checks are also
 * forwarded to the three children.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.checkout.ButtonAction;
import app.checkout.MarketplaceState;
import app.garrorex.BR;
import app.designsystem.binding.ViewExtensionsKt;
import app.livedata.DistinctLiveData;
import app.loadstate.GarroRexViewModel2;
import br.com.miretec.R;
import callback.ClickListeners;
import screen.ScreenState;
import uistate.FilterState;

public class MultiOfferCheckoutBindingImpl extends ScreenBinding implements ClickListeners.Listener {

    private final ConstraintLayout rootLayout8;
    /**
     * The single listener, with source id 1, is attached to the close button on a full rebind and
     * routed to onClick.
     */
    private final View.OnClickListener clickListener;
    /**
     * Bits: 1 content, 2 clubError LiveData, 4 refreshRequested LiveData, 8 footer, 16 header, 32
     * actions, 64 presenter, 128 callbacks, 256 viewModel, 512 adapter, 1024 full invalidation.
     */
    private long mDirtyFlags;

    /**
     * Index 0 is the root, 1 the layout under the header, 2 the container, 3 the close button, 4
     * the content include, 5 the toolbar include, 6 the success-state include and 7 the header
     * image.
     */
    public MultiOfferCheckoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(
            dataBindingComponent, view, new Object[]{
                view,
                view.findViewById(R.id.root_layout),
                view.findViewById(R.id.checkout_container),
                view.findViewById(R.id.close_button),
                DataBindingUtil.bind(view.findViewById(R.id.content), dataBindingComponent),
                new ToolbarBinding(dataBindingComponent, view.findViewById(R.id.toolbar)),
                DataBindingUtil.bind(view.findViewById(R.id.footer), dataBindingComponent),
                view.findViewById(R.id.header_logo)
            }
        );
    }

    private MultiOfferCheckoutBindingImpl(DataBindingComponent component, View root, Object[] args) {
        // The 5 is the number of observed local fields, ids 0 to 4 in onFieldChange. The array
        // positions follow the layout described on the public constructor.
        super(
            component, root, 5, (ContentBindingBase) args[4], (FrameLayout) args[2],
            (ToolbarBinding) args[5],
            (ImageButton) args[3], (ImageView) args[7], (ConstraintLayout) args[1],
            (SuccessStateBinding) args[6]
        );
        this.mDirtyFlags = -1;
        setContainedBinding(this.content);
        this.container.setTag(null);
        setContainedBinding(this.header);
        this.closeButton.setTag(null);
        // Slot 0 is the root view itself, so this layout's root must be a ConstraintLayout or the
        // cast fails.
        this.rootLayout8 = (ConstraintLayout) args[0];
        this.rootLayout8.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.footer);
        setRootTag(root);
        this.clickListener = new ClickListeners(this, 1);
        invalidateAll();
    }

    private boolean onChangeContentState(
        ContentBindingBase contentBindingBase,
        int dataId
    ) {
        // Only a whole-object change (BR._all) marks the bit, here and in the four handlers below;
        // any other property id is reported as unhandled.
        if (dataId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeErrorState(ToolbarBinding toolbarBinding, int dataId) {
        if (dataId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSuccessState(SuccessStateBinding successStateBinding, int dataId) {
        if (dataId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeDataFlag(DistinctLiveData<Boolean> liveData, int dataId) {
        if (dataId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLiveData(LiveData<Boolean> liveData, int dataId) {
        if (dataId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Own flags are checked under the lock first, and the children are asked outside it. Any child
     * with pending work makes this true even when this binding is clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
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
            // This is an assignment, not an OR: 1024 replaces all pending bits. Every mask in
            // executeBindings includes 1024, so the next pass rebinds everything.
            this.mDirtyFlags = 1024;
        }
        content.invalidateAll();
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 match the updateLiveDataRegistration calls for clubError and
        // refreshRequested. Ids 0, 3 and 4 are treated as the content, footer and header bindings.
        switch (localFieldId) {
            case 0:
                return onChangeContentState(
                    (ContentBindingBase) object, fieldId
                );
            case 1:
                return onChangeLiveData(
                    (LiveData<Boolean>) object, fieldId
                );
            case 2:
                return onChangeDataFlag(
                    (DistinctLiveData<Boolean>) object, fieldId
                );
            case 3:
                return onChangeSuccessState(
                    (SuccessStateBinding) object, fieldId
                );
            case 4:
                return onChangeErrorState(
                    (ToolbarBinding) object, fieldId
                );
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int sourceId, View v) {
        // The adapter is read only here, at click time, and executeBindings tests no adapter bit.
        // With no adapter the click does nothing.
        ScreenState screenState = this.adapter;
        boolean z = screenState != null;
        if (z) {
            screenState.goBack();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.presenter == variableId) {
            setPresenter((MarketplaceState) variable);
        } else if (BR.actions == variableId) {
            setActions((FilterState) variable);
        } else if (BR.callbacks == variableId) {
            setCallbacks((ButtonAction) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((ScreenState) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((GarroRexViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(MarketplaceState marketplaceState) {
        this.presenter = marketplaceState;
        synchronized (this) {
            // Each setter stores the value before marking its bit, then notifies observers of the
            // property and schedules a rebind.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setActions(FilterState filterState) {
        this.actions = filterState;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.actions);
        super.requestRebind();
    }

    @Override
    public void setCallbacks(ButtonAction buttonAction) {
        this.callbacks = buttonAction;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.callbacks);
        super.requestRebind();
    }

    @Override
    public void setAdapter(ScreenState screenState) {
        this.adapter = screenState;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(GarroRexViewModel2 garroRexViewModel2) {
        this.viewModel = garroRexViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        Boolean bool = null;
        Boolean value2;
        boolean z = false;
        long j2;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so changes made while this method runs
            // mark bits for the next pass.
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        FilterState filterState = this.actions;
        MarketplaceState marketplaceState = this.presenter;
        ButtonAction buttonAction = this.callbacks;
        GarroRexViewModel2 viewModel = this.viewModel;

        // Each mask joins a variable bit to the full bit 1024. For example, 1056 is 1024 plus 32
        // for actions, 1088 adds 64 for presenter and 1152 adds 128 for callbacks.
        boolean z4 = (j2 & 1056) != 0;
        boolean z5 = (j2 & 1088) != 0;
        boolean z6 = (j2 & 1152) != 0;

        // 1286 is 1024 plus 256 for viewModel plus 2 and 4 for the two LiveData values; 1282 and
        // 1284 narrow it to the clubError or refreshRequested part.
        if ((j2 & 1286) != 0) {
            boolean z7 = (j2 & 1282) != 0;

            if (z7) {
                LiveData<Boolean> clubError = viewModel != null
                    ? viewModel.getClubError()
                    : null;

                // Keeps slot 1 observing the current view model's clubError, so later value
                // changes set bit 2 through onFieldChange.
                updateLiveDataRegistration(1, clubError);

                value2 = clubError != null
                    ? clubError.getValue()
                    : null;

                // safeUnbox turns null into false, so the layout under the header is visible
                // unless clubError holds true. A value of true gives z false and hides it; null or
                // false shows it.
                z = !ViewDataBinding.safeUnbox(value2);
            } else {
                value2 = null;
                z = false;
            }

            if ((j2 & 1284) != 0) {
                LiveData<Boolean> refreshRequested = viewModel != null
                    ? viewModel.getRefreshRequested()
                    : null;

                // Slot 2 tracks refreshRequested; its changes set bit 4 and rerun the footer
                // visibility step below.
                updateLiveDataRegistration(2, refreshRequested);

                bool = refreshRequested != null
                    ? (Boolean) refreshRequested.getValue()
                    : null;
            }
        } else {
            value2 = null;
            bool = null;
        }

        if (z5) {
            this.content.setPresenter(marketplaceState);
        }
        // 1280 is 1024 plus 256, and both content and footer receive the same view model object,
        // null included.
        if ((j2 & 1280) != 0) {
            this.content.setViewModel(viewModel);
            this.footer.setSummaryState(viewModel);
        }

        if ((j2 & 1282) != 0) {
            this.header.setIsError(value2);
            ViewExtensionsKt.setVisible(rootLayout, z);
        }

        if (z4) {
            this.header.setFilterState(filterState);
        }
        if ((j2 & 1024) != 0) {
            // Only a full invalidation attaches the listener, since clickListener is final and
            // never replaced.
            this.closeButton.setOnClickListener(this.clickListener);
        }

        if ((j2 & 1284) != 0) {
            this.footer.setIsVisible(bool);
        }
        if (z6) {
            this.footer.setButtonAction(buttonAction);
        }

        // Children run after their inputs are set above, so they bind this pass's values.
        ViewDataBinding.executeBindingsOn(content);
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(footer);
    }
}
