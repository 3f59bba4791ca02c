/*
 * Binds a clickable info row to a shopping-list plugin view model. Its visibility comes from one
 * LiveData, and the text and visibility of its value field come from a ui-model LiveData, both
 * read from the view model's summary state. Setters and LiveData observers raise dirty bits, and
 * executeBindings clears them and updates only the parts whose bits are set. A row click sends the
 * stored dismiss action to the view model.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ids2.BindingIds;
import app.ids2.Ids;
import checkout.plugin.CheckoutPluginViewModel;
import app.shoppinglist.plugin.ShoppingListPluginAction;
import app.shoppinglist.plugin.MarketFlagViewModel;
import app.shoppinglist.plugin.ShoppingListPluginUiModel;
import app.shoppinglist.plugin.ShoppingListPluginViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener3.ClickDelegate;

public class ToggleInfoBinding extends PriceBinding implements ClickDelegate.ItemClickListener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;

	/**
	 * Filled by the static block at the end of the class, which runs at class initialization
	 * before any constructor can call mapBindings.
	 */
	@Nullable
	private static final SparseIntArray viewsWithIds;

	@Nullable
	private final View.OnClickListener clickListener;

	/**
	 * Bit map: 0x1 visibility LiveData, 0x2 ui-model LiveData, 0x4 view model, 0x8 dismiss action,
	 * 0x10 full refresh.
	 */
	private long dirtyFlags = -1L;

	public ToggleInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The 4 is the size of the bindings array. Slots 0 and 1 hold tagged views, and slots 2
		// and 3 come from the id mapping in viewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}

	private ToggleInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// A local field count of 2 reserves observer slots 0 and 1. The superclass takes slot 3,
		// slot 0, slot 1 and slot 2 in that order.
		super(bindingComponent, root, 2, (TextView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);

		this.rootLayout.setTag(null);

		this.valueText.setTag(null);

		setRootTag(root);
		this.clickListener = new ClickDelegate(this, 1);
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
			// Assigns the full-refresh bit alone. It is in every mask, so the next pass rebinds
			// everything.
			this.dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Casts throw ClassCastException for values of the wrong type under a known id. Unknown
		// ids return false.
		if (BindingIds.dismissAction == variableId) {
			setPresenter((ShoppingListPluginAction.Dismiss) variable);
		} else if (BindingIds.viewModel == variableId) {
			setViewModel((ShoppingListPluginViewModel) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Slot 0 is the visibility LiveData and slot 1 the ui-model LiveData, matching the
		// registrations in executeBindings.
		switch(localFieldId) {
			case 0:
				return onChangeLoading((LiveData< java.lang.Boolean >) object, fieldId);
			case 1:
				return onChangeInfo((LiveData<ShoppingListPluginUiModel>) object, fieldId);
			}
			return false;
	}

	private boolean onChangeLoading(final LiveData< java.lang.Boolean > object, final int fieldId) {
		if(fieldId == BindingIds._all) {
			synchronized(this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeInfo(final LiveData<ShoppingListPluginUiModel> object, final int fieldId) {
		if(fieldId == BindingIds._all) {
			synchronized(this) {
				this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void onItemClick(final int position, final View view) {
		final CheckoutPluginViewModel handler = this.mViewModel;
		final ShoppingListPluginAction.Dismiss presenter = this.mPresenter;
		// The dismiss action is read at click time and may be null. Only a missing view model
		// suppresses the call.
		final boolean action = false || (handler != null);
		if(action) {
			handler.sendViewAction(presenter);
		}
	}

	@Override
	public void setPresenter(@Nullable final ShoppingListPluginAction.Dismiss presenter) {
		this.mPresenter = presenter;
		synchronized(this) {
			// No mask in executeBindings contains 0x8, so a new dismiss action only takes effect
			// at the next click.
			this.dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BindingIds.dismissAction);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable final ShoppingListPluginViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			this.dirtyFlags |= 0x4L;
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
		final CheckoutPluginViewModel viewModel = this.mViewModel;
		int visibility = 0;
		String name = null;
		Boolean visible = null;
		// 0x17 covers both LiveData bits, the view-model bit and the full-refresh bit. The
		// presenter bit alone skips this block.
		if((dirtyFlags & 0x17L) != 0) {
			// The cast throws ClassCastException if the summary state is not a
			// MarketFlagViewModel.
			final MarketFlagViewModel state = (viewModel != null) ? (MarketFlagViewModel) viewModel.getSummaryState() : null;
			if((dirtyFlags & 0x15L) != 0) {
				final LiveData<Boolean> visibleData = (state != null) ? state.getVisibility() : null;
				updateLiveDataRegistration(0, visibleData);
				// A missing or null value leaves visible null, which setVisible then receives.
				visible = (visibleData != null) ? visibleData.getValue() : null;
			}
			if((dirtyFlags & 0x16L) != 0) {
				final LiveData<ShoppingListPluginUiModel> uiModelData = (state != null) ? state.getUiModel() : null;
				updateLiveDataRegistration(1, uiModelData);
				final ShoppingListPluginUiModel uiModel = (uiModelData != null) ? uiModelData.getValue() : null;
				if(uiModel != null) {
					// When the ui model is null, visibility stays 0 and name stays null, so the
					// value view is shown with no text.
					visibility = uiModel.getNameListVisibility();
					name = uiModel.getNameList();
				}
			}
		}

		if((dirtyFlags & 0x15L) != 0) {
			ViewExtensionsKt.setVisible(this.rootLayout, visible);
		}
		// The listener is attached only on a full refresh.
		if((dirtyFlags & 0x10L) != 0) {
			this.rootLayout.setOnClickListener(clickListener);
		}
		if((dirtyFlags & 0x16L) != 0) {
			// For example, a view-model change alone (0x4) is in both 0x15 and 0x16, so row
			// visibility and the value text are both refreshed.
			TextViewBindingAdapter.setText(this.valueText, name);
			this.valueText.setVisibility(visibility);
		}
	}

	static {
		viewsWithIds = new SparseIntArray();
		// Maps the title and label views, which carry no binding tag, to slots 2 and 3 of the
		// bindings array.
		viewsWithIds.put(Ids.titleText, 2);
		viewsWithIds.put(Ids.labelText, 3);
	}
}
