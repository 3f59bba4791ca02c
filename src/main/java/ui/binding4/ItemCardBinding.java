/*
 * Declares a binding for an item card with two text lines, an icon, a badge, a caption and a
 * subtitle. Four variables are declared, each with an abstract setter: an add-to-cart action, an
 * item model, a remove-from-cart action and a plugin view model. The field names do not follow
 * these types, so setItemHandler carries the add action, setStateHandler the remove action,
 * setListener the item and setHandler the view model. No getters are declared. The inflate pair
 * builds instances from CheckoutViewIds.item_card.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids2.CheckoutViewIds;
import bridanix.BridaNixAction;
import bridanix.BridaNixPluginItemUiModel;
import bridanix.BridaNixPluginViewModel;

public abstract class ItemCardBinding extends ViewDataBinding {

	/**
	 * Holds the add-to-cart action, not a view handler, despite its name.
	 */
	protected BridaNixAction.AddToCart mItemHandler;

	protected BridaNixPluginItemUiModel mListener;

	protected BridaNixAction.RemoveFromCart mStateHandler;

	/**
	 * Holds the plugin view model, set through setHandler, whose parameter is named viewModel.
	 */
	protected BridaNixPluginViewModel mHandler;

	@NonNull
	public final TextView primaryText;

	@NonNull
	public final TextView secondaryText;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final ImageView badge;

	@NonNull
	public final TextView caption;

	@NonNull
	public final TextView subtitle;

	protected ItemCardBinding(Object _bindingComponent , View _root , int _localFieldCount , TextView primaryText, TextView secondaryText, ImageView icon, ImageView badge, TextView caption, TextView subtitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.icon = icon;
		this.badge = badge;
		this.caption = caption;
		this.subtitle = subtitle;
	}

	public abstract void setItemHandler(@Nullable BridaNixAction.AddToCart ItemHandler);

	public abstract void setListener(@Nullable BridaNixPluginItemUiModel Listener);

	public abstract void setStateHandler(@Nullable BridaNixAction.RemoveFromCart StateHandler);

	/**
	 * Implementations should store the view model in mHandler.
	 */
	public abstract void setHandler(@Nullable BridaNixPluginViewModel viewModel);

	@NonNull
	public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
		// Delegates to the deprecated overload with the default binding component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// CheckoutViewIds.item_card selects the inflated layout.
		return ViewDataBinding.<ItemCardBinding>inflateInternal(inflater, CheckoutViewIds.item_card, root, attachToRoot, bindingComponent);
	}
}
