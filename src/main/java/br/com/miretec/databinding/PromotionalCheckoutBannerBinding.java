/*
 * Exposes the views of the promotional checkout banner layout as final fields: an add-button text,
 * a container, a coupon icon, a title and a subtitle. Static inflate and bind entry points return
 * the concrete binding through DataBindingUtil. There are no included layouts, so the constructor
 * only stores views.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.miretec.R;

/**
 * Abstract because only a subclass that knows each view's position in the inflated tree can supply
 * the constructor arguments.
 */
public abstract class PromotionalCheckoutBannerBinding extends ViewDataBinding {

	@NonNull
	public final TextView addButton;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final ImageView couponIcon;

	@NonNull
	public final TextView subtitle;

	@NonNull
	public final TextView title;

	/**
	 * Subclasses must keep this parameter order; the three TextView parameters share a type, so a
	 * swap compiles but binds the wrong view.
	 */
	protected PromotionalCheckoutBannerBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount,
			final TextView addButton, final ConstraintLayout container, final ImageView couponIcon, final TextView subtitle,
			final TextView title) {
		super(bindingComponent, root, localFieldCount);
		this.addButton = addButton;
		this.container = container;
		this.couponIcon = couponIcon;
		this.subtitle = subtitle;
		this.title = title;
	}

	/**
	 * Falls back to DataBindingUtil's default component when none is given.
	 */
	@NonNull
	public static PromotionalCheckoutBannerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return PromotionalCheckoutBannerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * With attachToRoot true the tree is added to root; otherwise root only supplies layout
	 * parameters.
	 */
	@NonNull
	public static PromotionalCheckoutBannerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
		return (PromotionalCheckoutBannerBinding)DataBindingUtil
				.<PromotionalCheckoutBannerBinding>inflate(inflater, R.layout.promotional_checkout_banner, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static PromotionalCheckoutBannerBinding inflate(@NonNull final LayoutInflater inflater) {
		return PromotionalCheckoutBannerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent, so the caller must attach the returned root view itself.
	 */
	@NonNull
	public static PromotionalCheckoutBannerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
		return (PromotionalCheckoutBannerBinding)DataBindingUtil
				.<PromotionalCheckoutBannerBinding>inflate(inflater, R.layout.promotional_checkout_banner, null, false, bindingComponent);
	}

	public static PromotionalCheckoutBannerBinding bind(@NonNull final View view) {
		return PromotionalCheckoutBannerBinding.bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Returns the binding for a tree already inflated from promotional_checkout_banner, found by
	 * that layout's resource id.
	 */
	public static PromotionalCheckoutBannerBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		return (PromotionalCheckoutBannerBinding)bind(bindingComponent, view, R.layout.promotional_checkout_banner);
	}
}
