/*
 * Exposes the five views of the promotional banner layout as final fields: a container, an image,
 * title and subtitle texts, and an arrow image. Static inflate and bind entry points return the
 * concrete binding through DataBindingUtil. The layout has no included layouts, so the constructor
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

public abstract class PromotionalBannerBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final ImageView promotionImage;

	@NonNull
	public final TextView subtitle;

	@NonNull
	public final TextView title;

	@NonNull
	public final ImageView trackOrderArrow;

	/**
	 * Subclasses must pass views in this parameter order; the two TextViews and the two ImageViews
	 * share types, so a swap would still compile but bind the wrong view.
	 */
	protected PromotionalBannerBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount,
			final ConstraintLayout container, final ImageView promotionImage, final TextView subtitle, final TextView title,
			final ImageView trackOrderArrow) {
		super(bindingComponent, root, localFieldCount);
		this.container = container;
		this.promotionImage = promotionImage;
		this.subtitle = subtitle;
		this.title = title;
		this.trackOrderArrow = trackOrderArrow;
	}

	/**
	 * Uses DataBindingUtil's default component when the caller supplies none.
	 */
	@NonNull
	public static PromotionalBannerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return PromotionalBannerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * With attachToRoot true the inflated tree is added to root; with false, root only provides
	 * layout parameters.
	 */
	@NonNull
	public static PromotionalBannerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
		return (PromotionalBannerBinding)DataBindingUtil
				.<PromotionalBannerBinding>inflate(inflater, R.layout.promotional_banner, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static PromotionalBannerBinding inflate(@NonNull final LayoutInflater inflater) {
		return PromotionalBannerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent, so the caller must add the returned root view to a container.
	 */
	@NonNull
	public static PromotionalBannerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
		return (PromotionalBannerBinding)DataBindingUtil
				.<PromotionalBannerBinding>inflate(inflater, R.layout.promotional_banner, null, false, bindingComponent);
	}

	public static PromotionalBannerBinding bind(@NonNull final View view) {
		return PromotionalBannerBinding.bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Returns the binding for a tree already inflated from promotional_banner, found by that
	 * layout's resource id.
	 */
	public static PromotionalBannerBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		return (PromotionalBannerBinding)bind(bindingComponent, view, R.layout.promotional_banner);
	}
}
