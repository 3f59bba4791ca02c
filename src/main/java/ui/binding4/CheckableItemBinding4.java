/*
 * Binds one checkable option row: an item model drives the checked text view's checked, enabled,
 * focusable, clickable and text state, and a click sends the stored action to the stored view
 * model. The three setters only record a value, raise one bit in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and touches the view only when the item bit
 * (0x4) or the full-refresh bit (0x8) is set. The presenter and view model never change the view;
 * onItemClick reads them at click time.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.BindingIds;
import app.donation3.DonationOptionUiModel;
import app.donation3.DonationPluginAction;
import app.donation3.DonationPluginViewModel;
import app.listener3.ClickDelegate;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckableItemBinding4 extends CheckableItemBinding3 implements ClickDelegate.ItemClickListener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;

	@Nullable
	private static final SparseIntArray viewsWithIds = null;

	@NonNull
	private final FrameLayout container;

	@Nullable
	private final View.OnClickListener clickListener;

	/**
	 * Bit map: 0x1 presenter, 0x2 view model, 0x4 item, 0x8 full refresh. The constructor's
	 * invalidateAll replaces the starting -1 with 0x8, so the first pass binds the whole view.
	 */
	private long dirtyFlags = -1L;

	public CheckableItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The 2 is the size of the bindings array that mapBindings fills from the root: slot 0 is
		// the container and slot 1 is the checked text view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
	}

	private CheckableItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0, (AppCompatCheckedTextView) bindings[1]);

		this.container = (FrameLayout) bindings[0];
		// Clearing the tags removes the markers mapBindings used to find these views.
		this.container.setTag(null);

		this.checkedText.setTag(null);

		setRootTag(root);
		// The delegate gets this binding as its ItemClickListener and id 1. It becomes the checked
		// text view's click listener in executeBindings.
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
			// Assigns rather than ORs, so any bits already pending are replaced by the one
			// full-refresh bit. That bit alone satisfies the 0xc mask in executeBindings.
			this.dirtyFlags = 8;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// There are no observed fields (the superclass gets a local field count of 0), so no
		// change notification ever marks this binding dirty.
		return false;
	}

	@Override
	public final void onItemClick(final int position, final View view) {
		final DonationPluginAction.SetDonationOption presenter = this.presenter;
		final DonationPluginViewModel handler = this.viewModel;
		final boolean action = false || (handler != null);
		if(action) {
			// The presenter may be null here; only the view model is checked.
			handler.sendViewAction(presenter);
		}
	}

	@Override
	public void setItem(@Nullable final DonationOptionUiModel Item) {
		this.item = Item;
		synchronized(this) {
			// Only 0x4 is in the 0xc mask, so an item change is the only setter change that
			// rewrites the view.
			this.dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BindingIds.item);
		super.requestRebind();
	}

	@Override
	public void setPresenter(@Nullable final DonationPluginAction.SetDonationOption presenter) {
		this.presenter = presenter;
		synchronized(this) {
			this.dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingIds.optionAction);
		super.requestRebind();
	}

	@Override
	public void setViewModel(@Nullable final DonationPluginViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			this.dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BindingIds.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Casts throw ClassCastException if a value of the wrong type arrives under a known id. An
		// unknown id returns false and changes nothing.
		if (BindingIds.item == variableId) {
			setItem((DonationOptionUiModel) variable);
		} else if (BindingIds.optionAction == variableId) {
			setPresenter((DonationPluginAction.SetDonationOption) variable);
		} else if (BindingIds.viewModel == variableId) {
			setViewModel((DonationPluginViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			// Dirty bits are read and cleared under the lock, so a setter that runs during this
			// pass sets fresh bits and triggers another pass.
			this.dirtyFlags = 0;
		}
		final DonationOptionUiModel item = this.item;
		// A null item gives false for all three flags and null text. The row then shows unchecked,
		// disabled, unfocusable, empty and unclickable.
		final boolean input1 = (dirtyFlags & 0xcL) != 0 ? (item != null) ? item.isEnabled() : false : false;
		final boolean input2 = (dirtyFlags & 0xcL) != 0 ? (item != null) ? item.isSelectable() : false : false;
		final boolean input3 = (dirtyFlags & 0xcL) != 0 ? (item != null) ? item.isSelected() : false : false;
		final String input10 = (dirtyFlags & 0xcL) != 0 ? (item != null) ? item.getText() : null : null;

		if((dirtyFlags & 0xcL) != 0) {
			this.checkedText.setChecked(input3);
			this.checkedText.setEnabled(input1);
			this.checkedText.setFocusable(input2);
			TextViewBindingAdapter.setText(this.checkedText, input10);
			// The selectable flag sets both focusability and clickability. For example, an item
			// with enabled true, selectable false and selected true shows checked and enabled but
			// takes no clicks.
			ViewBindingAdapter.setOnClick(this.checkedText, this.clickListener, input2);
		}
	}

}
