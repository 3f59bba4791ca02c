/*
 * Gives typed access to the promotional banner details layout: an image, subtitle, description and
 * rules texts, and the binding of an included toolbar. Callers get an instance in one of two ways.
 * The static inflate methods build the tree from the layout resource, and bind wraps a tree that
 * already exists. DataBindingUtil returns the concrete subclass, whose constructor fills every
 * final field once. Overloads that take no DataBindingComponent fall back to DataBindingUtil's
 * default component.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.miretec.R;

public abstract class PromotionalBannerDetailsFragmentBinding extends ViewDataBinding {

	@NonNull
	public final TextView description;

	@NonNull
	public final TextView descriptionRules;

	@NonNull
	public final ImageView image;

	@NonNull
	public final TextView rules;

	@NonNull
	public final TextView subtitle;

	/**
	 * Holds the included toolbar layout's binding rather than a view; the toolbar's own views are
	 * reached through it.
	 */
	@NonNull
	public final CommonSimpleToolbarBinding toolbar;

	/**
	 * Four parameters are TextViews, so swapping two of them compiles but binds the wrong view.
	 */
	protected PromotionalBannerDetailsFragmentBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount,
			final TextView description, final TextView descriptionRules, final ImageView image, final TextView rules,
			final TextView subtitle, final CommonSimpleToolbarBinding toolbar) {
		super(bindingComponent, root, localFieldCount);
		this.description = description;
		this.descriptionRules = descriptionRules;
		this.image = image;
		this.rules = rules;
		this.subtitle = subtitle;
		this.toolbar = toolbar;
		// Registers this binding as the toolbar binding's container, so the toolbar is rebound as
		// part of this layout.
		this.setContainedBinding(this.toolbar);
	}

	@NonNull
	public static PromotionalBannerDetailsFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return PromotionalBannerDetailsFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * With attachToRoot true the tree is added to root; otherwise root only supplies layout
	 * parameters.
	 */
	@NonNull
	public static PromotionalBannerDetailsFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
		return (PromotionalBannerDetailsFragmentBinding)DataBindingUtil
				.<PromotionalBannerDetailsFragmentBinding>inflate(inflater, R.layout.promotional_banner_details_fragment, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static PromotionalBannerDetailsFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
		return PromotionalBannerDetailsFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Null parent and attachToRoot false, so the returned root view is detached until the caller
	 * adds it somewhere.
	 */
	@NonNull
	public static PromotionalBannerDetailsFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
		return (PromotionalBannerDetailsFragmentBinding)DataBindingUtil
				.<PromotionalBannerDetailsFragmentBinding>inflate(inflater, R.layout.promotional_banner_details_fragment, null, false, bindingComponent);
	}

	public static PromotionalBannerDetailsFragmentBinding bind(@NonNull final View view) {
		return PromotionalBannerDetailsFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Returns the binding for a tree already inflated from promotional_banner_details_fragment,
	 * found by that layout's resource id.
	 */
	public static PromotionalBannerDetailsFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		return (PromotionalBannerDetailsFragmentBinding)bind(bindingComponent, view, R.layout.promotional_banner_details_fragment);
	}
}
