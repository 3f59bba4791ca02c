/*
 * Binds a loading action button and an included total-preview layout to a checkout plugin view
 * model. The two setters and the four LiveData observers each raise a dirty bit. executeBindings
 * clears them, reads only the LiveData whose bits are set and updates the button text, loading
 * state, visibility, root outline and preview. The included binding shares this binding's
 * invalidation, pending check, lifecycle owner and view model, and it is executed at the end of
 * every pass. A button click calls executeButtonAction on the current view model.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.checkout.injection.CheckoutViewAction;
import app.checkout.injection.CheckoutViewModel;
import app.checkout.injection.ElevationOutlineProvider;
import app.di.grocery.PluginCheckoutViewModel;
import app.ids2.BindingIds;
import app.ids2.CheckoutViewIds;
import app.livedata.NonNullLiveData;
import app.ui.button3.ActionButtonBinderKt;
import app.designsystem.binding.ViewExtensionsKt;
import br.com.miretec.designsystem.button.LoadingButton;
import designsystem.button.LoadingButtonUtilsKt;
import app.listener3.ClickDelegate;

public class PurchaseButtonBinding extends LoadingActionBinding implements ClickDelegate.ItemClickListener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes;

	static {
		// The 3 is the size of the bindings array. Slot 0 (the root) contains the
		// purchase_total_preview include, whose binding is placed in slot 2.
		includes = new ViewDataBinding.IncludedLayouts(3);
		includes.setIncludes(0, new String[] { "purchase_total_preview" }, new int[] { 2 }, new int[] { CheckoutViewIds.purchase_total_preview });
	}


	@Nullable
	private static final SparseIntArray viewsWithIds = null;

	@Nullable
	private final View.OnClickListener clickListener;

	/**
	 * Bit map: 0x1 local field 0, 0x2 field 1, 0x4 field 2, 0x8 field 3, 0x10 field 4, 0x20 view
	 * model, 0x40 presenter, 0x80 full refresh.
	 */
	private long dirtyFlags = -1L;

	public PurchaseButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
	}

	private PurchaseButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// A local field count of 5 reserves observer slots 0 to 4, which onFieldChange handles.
		super(bindingComponent, root, 5, (LoadingButton) bindings[1], (ConstraintLayout) bindings[0], (BaseSheetBinding) bindings[2]);

		this.actionButton.setTag(null);

		this.rootLayout.setTag(null);

		// Registers the included preview binding as contained by this one.
		setContainedBinding(this.totalPreviewLayout);

		setRootTag(root);
		this.clickListener = new ClickDelegate(this, 1);
		invalidateAll();
	}


	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(this.dirtyFlags != 0)return true;
		}
		// The preview's own pending work counts too, so the pair reads as idle only when both are
		// clean.
		if(this.totalPreviewLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 0x80L;
		}
		// Also resets the preview so both layouts rebind together.
		this.totalPreviewLayout.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Each case casts the object to the type registered under that id in executeBindings.
		// Slots 0 to 3 hold the search-enabled, view-action, refreshing and busy LiveData.
		switch(localFieldId) {
			case 0:
				return onChangeLoading((NonNullLiveData< java.lang.Boolean >) object, fieldId);
			case 1:
				return onChangeTotal((NonNullLiveData<CheckoutViewAction>) object, fieldId);
			case 2:
				return onChangeVisible((LiveData< java.lang.Boolean >) object, fieldId);
			case 3:
				return onChangeEnabled((LiveData< java.lang.Boolean >) object, fieldId);
			case 4:
				return onChangeHeader((BaseSheetBinding) object, fieldId);
			}
			return false;
	}

	private boolean onChangeLoading(final NonNullLiveData< java.lang.Boolean > object, final int fieldId) {
		// Only a whole-object change (_all) marks the slot dirty. Any other field id is ignored
		// and reports no change.
		if(fieldId == BindingIds._all) {
			synchronized(this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeTotal(final NonNullLiveData<CheckoutViewAction> object, final int fieldId) {
		if(fieldId == BindingIds._all) {
			synchronized(this) {
				this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVisible(final LiveData< java.lang.Boolean > object, final int fieldId) {
		if(fieldId == BindingIds._all) {
			synchronized(this) {
				this.dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeEnabled(final LiveData< java.lang.Boolean > object, final int fieldId) {
		if(fieldId == BindingIds._all) {
			synchronized(this) {
				this.dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeHeader(final BaseSheetBinding object, final int fieldId) {
		if(fieldId == BindingIds._all) {
			synchronized(this) {
				this.dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}


	@Override
	public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passing the owner on lets the preview observe its LiveData with the same lifecycle.
		this.totalPreviewLayout.setLifecycleOwner(lifecycleOwner);
	}
	@Override
	public final void onItemClick(final int position, final View view) {
		final PluginCheckoutViewModel handler = this.mViewModel;
		// With no view model set, a click does nothing.
		final boolean action = false || (handler != null);
		if(action) {
			handler.executeButtonAction();
		}
	}

	@Override
	public void setPresenter(@Nullable final ElevationOutlineProvider presenter) {
		this.mPresenter = presenter;
		synchronized(this) {
			this.dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(BindingIds.outlineProvider);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable final PluginCheckoutViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			this.dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(BindingIds.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		if (BindingIds.outlineProvider == variableId) {
			setPresenter((ElevationOutlineProvider) variable);
		} else if (BindingIds.viewModel == variableId) {
			setViewModel((PluginCheckoutViewModel) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final PluginCheckoutViewModel viewModel = this.mViewModel;
		final ElevationOutlineProvider presenter = this.mPresenter;
		Boolean searchEnabled = null;
		Boolean refreshing = null;
		CheckoutViewAction viewAction = null;
		boolean loading = false;
		// 0xaf covers the four LiveData bits plus the view-model and full-refresh bits, so the
		// view model state is read only when one of them is set.
		if((dirtyFlags & 0xafL) != 0) {
			final CheckoutViewModel checkoutViewModel = (viewModel != null) ? viewModel.getState() : null;
			if((dirtyFlags & 0xa1L) != 0) {
				final NonNullLiveData<Boolean> searchEnabledData = (checkoutViewModel != null) ? checkoutViewModel.isSearchEnabled() : null;
				// Registering under slot 0 observes this LiveData. Its changes come back through
				// onFieldChange with id 0, and a null value drops the observation.
				updateLiveDataRegistration(0, searchEnabledData);
				searchEnabled = (searchEnabledData != null) ? searchEnabledData.getValue() : null;
			}
			if((dirtyFlags & 0xa2L) != 0) {
				final NonNullLiveData<CheckoutViewAction> viewActionData = (checkoutViewModel != null) ? checkoutViewModel.getViewAction() : null;
				updateLiveDataRegistration(1, viewActionData);
				viewAction = (viewActionData != null) ? viewActionData.getValue() : null;
			}
			if((dirtyFlags & 0xa4L) != 0) {
				final LiveData<Boolean> refreshingData = (checkoutViewModel != null) ? checkoutViewModel.isRefreshing() : null;
				updateLiveDataRegistration(2, refreshingData);
				refreshing = (refreshingData != null) ? refreshingData.getValue() : null;
			}
			if((dirtyFlags & 0xa8L) != 0) {
				// The button loads while the purchase runs (the view model's isExecutingPurchase).
				final LiveData<Boolean> visibleData = (checkoutViewModel != null) ? checkoutViewModel.isBusy() : null;
				updateLiveDataRegistration(3, visibleData);
				// safeUnbox turns a missing or null value into false, so the button stops loading
				// when there is no state.
				loading = ViewDataBinding.safeUnbox((visibleData != null) ? visibleData.getValue() : null);
			}
		}

		// The click listener is attached only on a full refresh, since it never changes
		// afterwards.
		if((dirtyFlags & 0x80L) != 0) {
			this.actionButton.setOnClickListener(clickListener);
		}
		// For example, after only setViewModel the flags are 0x20. That bit is in 0xa1, 0xa2,
		// 0xa4, 0xa8 and 0xa0 but not in 0x80 or 0xc0, so text, loading, visibility and the
		// preview update while the listener and outline stay as they are.
		if((dirtyFlags & 0xa2L) != 0) {
			ActionButtonBinderKt.bindActionButtonText(this.actionButton, viewAction);
		}
		if((dirtyFlags & 0xa8L) != 0) {
			LoadingButtonUtilsKt.setButtonLoading(this.actionButton, loading);
		}
		if((dirtyFlags & 0xa1L) != 0) {
			ViewExtensionsKt.setVisible(this.actionButton, searchEnabled);
		}
		// View.setOutlineProvider exists only from API 21, so older builds skip it.
		if(((dirtyFlags & 0xc0L) != 0) && (ViewDataBinding.getBuildSdkInt() >= 21)) {
			this.rootLayout.setOutlineProvider(presenter);
		}
		if((dirtyFlags & 0xa4L) != 0) {
			ViewExtensionsKt.setVisible(this.totalPreviewLayout.getRoot(), refreshing);
		}
		if((dirtyFlags & 0xa0L) != 0) {
			this.totalPreviewLayout.setViewModel(viewModel);
		}
		// Runs the preview's pending bindings on every pass, after its view model has been handed
		// over above.
		ViewDataBinding.executeBindingsOn(this.totalPreviewLayout);
	}

}
