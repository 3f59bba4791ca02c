/*
 * Declares a binding for the guideline layout: a label and a divider placed between a top and a
 * bottom guideline. It has one variable, a category item model held in mHandler and set through
 * the abstract setHandler, and unlike the details binding it exposes no getter for it. The inflate
 * pair builds instances from CheckoutViewIds.guideline, using the default binding component unless
 * one is passed.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids2.CheckoutViewIds;
import app.cart.presentation.ItemsPluginUiModel;

public abstract class GuidelineBinding extends ViewDataBinding {

	/**
	 * Written only by a subclass setHandler; this class never reads it.
	 */
	protected ItemsPluginUiModel.ItemUiModel.CategoryItemUiModel mHandler;

	@NonNull
	public final Guideline topGuideline;

	@NonNull
	public final TextView label;

	@NonNull
	public final View divider;

	@NonNull
	public final Guideline bottomGuideline;

	/**
	 * Guidelines are stored like views, so subclasses can read their positions as well as the
	 * label and divider.
	 */
	protected GuidelineBinding(Object _bindingComponent , View _root , int _localFieldCount , Guideline topGuideline, TextView label, View divider, Guideline bottomGuideline) {
		super(_bindingComponent, _root, _localFieldCount);
		this.topGuideline = topGuideline;
		this.label = label;
		this.divider = divider;
		this.bottomGuideline = bottomGuideline;
	}

	public abstract void setHandler(@Nullable ItemsPluginUiModel.ItemUiModel.CategoryItemUiModel Handler);

	@NonNull
	public static GuidelineBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
		// Delegates to the deprecated overload with the application's default binding component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static GuidelineBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// With attachToRoot true, the inflated view is added to the root.
		return ViewDataBinding.<GuidelineBinding>inflateInternal(inflater, CheckoutViewIds.guideline, root, attachToRoot, bindingComponent);
	}
}
