package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import actions.ButtonAction;
import app.binding4.ContentBinding;
import app.binding4.LoadingStateBinding;
import app.binding4.MarketplaceSuccessBinding;
import app.binding4.ToolbarBinding;
import app.designsystem.binding.ViewExtensionsKt;
import app.loadstate.GarroRexViewModel;
import br.com.miretec.R;
import callback.ClickListeners;
import checkout.CheckoutState;
import club.sylemex.ClubPurchaseModel;
import host.ScreenState;
import uistate.FilterState;

/**
 * Binding of the single-offer club checkout screen (R.layout.club_sylemex_checkout_fragment), which
 * the Garro-Rex mapper builds for the tag "layout/club_sylemex_checkout_fragment_0". It holds three
 * included bindings: the checkout content (baseBinding), the toolbar and the success state (footer),
 * and hands its variables on to them. The content shows until the checkout succeeds (the purchase in clubDetails), the success
 * state from then on; the screen below the toolbar hides while the club failed to load.
 */
public class ReplacementArgs extends ContentBinding implements ClickListeners.Listener {

    private final ConstraintLayout rootView;
    private final View.OnClickListener closeClickListener;
    /**
     * Bit 1 clubErrorVisible, bit 2 clubDetails (the two observed LiveData), bit 4 handler, bit 8
     * navigationHandler, bit 0x10 actionHandler, bit 0x20 viewModel, bit 0x40 presenter, bit 0x80 a
     * full rebind.
     */
    private long mDirtyFlags = -1;

    public ReplacementArgs(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, new Object[]{
                root,
                root.findViewById(R.id.root_layout),
                root.findViewById(R.id.checkout_container),
                root.findViewById(R.id.close_button),
                new LoadingStateBinding(bindingComponent, root.findViewById(R.id.base_binding)),
                new ToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar)),
                DataBindingUtil.bind(root.findViewById(R.id.footer), bindingComponent),
                root.findViewById(R.id.header_logo)});
    }

    private ReplacementArgs(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the club error flag and the screen state of the view model.
        super(bindingComponent, root, 2
                , (LoadingStateBinding) bindings[4]
                , (FrameLayout) bindings[2]
                , (ToolbarBinding) bindings[5]
                , (ImageButton) bindings[3]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (MarketplaceSuccessBinding) bindings[6]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setContainedBinding(this.baseBinding);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.footer);
        setRootTag(root);
        this.closeClickListener = new ClickListeners(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        baseBinding.invalidateAll();
        toolbar.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return baseBinding.hasPendingBindings() || toolbar.hasPendingBindings() || footer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseBinding.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHandler(@Nullable FilterState handler) {
        this.handler = handler;
        markDirty(0x4L);
    }

    @Override
    public void setNavigationHandler(@Nullable CheckoutState navigationHandler) {
        this.navigationHandler = navigationHandler;
        markDirty(0x8L);
    }

    @Override
    public void setActionHandler(@Nullable ButtonAction actionHandler) {
        this.actionHandler = actionHandler;
        markDirty(0x10L);
    }

    @Override
    public void setViewModel(@Nullable GarroRexViewModel viewModel) {
        this.viewModel = viewModel;
        markDirty(0x20L);
    }

    @Override
    public void setPresenter(@Nullable ScreenState presenter) {
        this.presenter = presenter;
        markDirty(0x40L);
    }

    private void markDirty(long bit) {
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.clubErrorVisible, slot 1 viewModel.clubDetails (the purchase).
        switch (localFieldId) {
            case 0:
                return onChangeField(0x1L, fieldId);
            case 1:
                return onChangeField(0x2L, fieldId);
        }
        return false;
    }

    private boolean onChangeField(long bit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The close button hands the press to the screen as a back press.
        ScreenState presenter = this.presenter;
        if (presenter != null) {
            presenter.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GarroRexViewModel viewModel = this.viewModel;
        Boolean clubError = null;
        boolean success = false;

        if ((dirtyFlags & 0xa1L) != 0) {
            LiveData<Boolean> clubErrorVisible = viewModel != null ? viewModel.getClubErrorVisible() : null;
            updateLiveDataRegistration(0, clubErrorVisible);
            clubError = clubErrorVisible != null ? clubErrorVisible.getValue() : null;
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            LiveData<ClubPurchaseModel> purchase = viewModel != null ? viewModel.getClubDetails() : null;
            updateLiveDataRegistration(1, purchase);
            success = (purchase != null ? purchase.getValue() : null) != null;
        }

        if ((dirtyFlags & 0xa1L) != 0) {
            this.toolbar.setIsError(clubError);
            ViewExtensionsKt.setVisible(this.rootLayout, !ViewDataBinding.safeUnbox(clubError));
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.baseBinding.setIsLoading(!success);
            this.footer.setLoading(success);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.toolbar.setFilterState(this.handler);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.baseBinding.setState(this.navigationHandler);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.footer.setPresenter(this.actionHandler);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.baseBinding.setViewModel(viewModel);
            this.footer.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            this.closeButton.setOnClickListener(this.closeClickListener);
        }
        ViewDataBinding.executeBindingsOn(baseBinding);
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(footer);
    }
}
