/*
 * Binds a RecyclerView to the item list of an items plugin view model. Setting the view model or a
 * change in the observed LiveData raises a dirty bit. executeBindings then reads the current list
 * from the view model's summary state and hands both the previous and the new list to
 * ViewBindingKt.setItems. The list bound last is kept in a field so the next pass can supply it as
 * the old value.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.presentation.ItemsPluginState;
import app.cart.presentation.ItemsPluginUiModel;
import app.cart.presentation.ItemsPluginViewModel;
import app.ids2.BindingIds;
import checkout.plugin.PluginViewModel;

import java.util.List;
import ui.binding6.ViewBindingKt;

public class PurchaseListBinding extends ListContainerBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;

	@Nullable
	private static final SparseIntArray viewsWithIds = null;

	@NonNull
	private final FrameLayout container;

	/**
	 * The list bound in the last pass. It stays null until the first pass, and again whenever the
	 * model has no value.
	 */
	@Nullable
	private List<ItemsPluginUiModel.ItemUiModel> items;

	/**
	 * Bit map: 0x1 items LiveData, 0x2 view model, 0x4 full refresh. The 0x7 mask in
	 * executeBindings covers all of them.
	 */
	private long dirtyFlags = -1L;

	public PurchaseListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
	}

	private PurchaseListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// A local field count of 1 reserves observer slot 0 for the ui-model LiveData.
		super(bindingComponent, root, 1, (RecyclerView) bindings[1]);

		this.list.setTag(null);

		this.container = (FrameLayout) bindings[0];
		this.container.setTag(null);

		setRootTag(root);
		invalidateAll();
	}


	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(this.dirtyFlags != 0)return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Replaces any pending bits with the full-refresh bit.
			this.dirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch(localFieldId) {
			case 0:
				return onChangeItems((LiveData<ItemsPluginUiModel>) object, fieldId);
			}
			return false;
	}

	private boolean onChangeItems(final LiveData<ItemsPluginUiModel> object, final int fieldId) {
		// Only a whole-object change sets the items bit. Other field ids report no change.
		if(fieldId == BindingIds._all) {
			synchronized(this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// This is the only variable this binding takes. Any other id returns false.
		if (BindingIds.viewModel == variableId) {
			setViewModel((ItemsPluginViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable final ItemsPluginViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			this.dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BindingIds.viewModel);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		final ItemsPluginViewModel viewModel = this.mViewModel;
		List<ItemsPluginUiModel.ItemUiModel> newItems = null;
		if((dirtyFlags & 0x7L) != 0) {
			// The cast throws ClassCastException if getSummaryState returns something other than
			// an ItemsPluginState.
			final ItemsPluginState state = (viewModel != null) ? (ItemsPluginState) viewModel.getSummaryState() : null;
			final LiveData<ItemsPluginUiModel> uiModelData = (state != null) ? state.getUiModel() : null;
			// Observes the ui-model LiveData in slot 0. A null registration drops the previous
			// observer, so a new view model or state replaces the old subscription.
			updateLiveDataRegistration(0, uiModelData);
			final ItemsPluginUiModel model = (uiModelData != null) ? uiModelData.getValue() : null;
			if(model != null) {
				newItems = model.getItems();
			}
		}

		if((dirtyFlags & 0x7L) != 0) {
			// Runs before the field is updated, so setItems receives the previous list as its
			// second argument and the new one as its third.
			ViewBindingKt.setItems(this.list, this.items, newItems);
		}
		if((dirtyFlags & 0x7L) != 0) {
			// Keeps the new list for the next comparison, including null when the model had no
			// value.
			this.items = newItems;
		}
	}

}
