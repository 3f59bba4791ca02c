/*
 * Gives typed access to the views of the promo accumulator details layout and to the bindings of
 * three layouts included in it: two accumulator circles and a toolbar. Callers get an instance in
 * one of two ways. The static inflate methods build the view tree from the layout resource, and
 * bind wraps a tree that already exists. Both paths go through DataBindingUtil, which returns the
 * concrete subclass; that subclass's constructor fills every final field once. Overloads that take
 * no DataBindingComponent use DataBindingUtil's default component.
 */
package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.miretec.R;

/**
 * Abstract because only a subclass that knows where each view sits in the inflated tree can supply
 * the constructor arguments.
 */
public abstract class PromoAccumulatorDetailsFragmentBinding extends ViewDataBinding {

	@NonNull
	public final AccumulatorCircleBinding accumulator;

	@NonNull
	public final AccumulatorCircle3Binding accumulator3;

	@NonNull
	public final TextView check;

	@NonNull
	public final TextView description;

	@NonNull
	public final RelativeLayout mgmContent;

	@NonNull
	public final TextView promoStatusMessage;

	@NonNull
	public final NestedScrollView scrollContainer;

	@NonNull
	public final ImageView shareContentIllustrativeImage;

	@NonNull
	public final TextView title;

	@NonNull
	public final CommonSimpleToolbarBinding toolbar;

	/**
	 * localFieldCount is the number of fields the subclass observes for change callbacks; it is
	 * handed to ViewDataBinding unchanged.
	 */
	protected PromoAccumulatorDetailsFragmentBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount,
			final AccumulatorCircleBinding accumulator, final AccumulatorCircle3Binding accumulator3, final TextView check,
			final TextView description, final RelativeLayout mgmContent, final TextView promoStatusMessage,
			final NestedScrollView scrollContainer, final ImageView shareContentIllustrativeImage, final TextView title,
			final CommonSimpleToolbarBinding toolbar) {
		super(bindingComponent, root, localFieldCount);
		this.accumulator = accumulator;
		// Registers this binding as the container of the included accumulator binding, so that
		// layout is rebound as part of this one; accumulator3 and toolbar get the same call, plain
		// views do not.
		this.setContainedBinding(this.accumulator);
		this.accumulator3 = accumulator3;
		this.setContainedBinding(this.accumulator3);
		this.check = check;
		this.description = description;
		this.mgmContent = mgmContent;
		this.promoStatusMessage = promoStatusMessage;
		this.scrollContainer = scrollContainer;
		this.shareContentIllustrativeImage = shareContentIllustrativeImage;
		this.title = title;
		this.toolbar = toolbar;
		this.setContainedBinding(this.toolbar);
	}

	@NonNull
	public static PromoAccumulatorDetailsFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return PromoAccumulatorDetailsFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * With attachToRoot true the inflated tree is added to root; with false, root only supplies
	 * layout parameters, as with LayoutInflater.
	 */
	@NonNull
	public static PromoAccumulatorDetailsFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
		return (PromoAccumulatorDetailsFragmentBinding)DataBindingUtil
				.<PromoAccumulatorDetailsFragmentBinding>inflate(inflater, R.layout.promo_accumulator_details_fragment, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static PromoAccumulatorDetailsFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
		return PromoAccumulatorDetailsFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Passes a null parent and attachToRoot false, so the returned root view is detached and the
	 * caller must add it to a container.
	 */
	@NonNull
	public static PromoAccumulatorDetailsFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
		return (PromoAccumulatorDetailsFragmentBinding)DataBindingUtil
				.<PromoAccumulatorDetailsFragmentBinding>inflate(inflater, R.layout.promo_accumulator_details_fragment, null, false, bindingComponent);
	}

	public static PromoAccumulatorDetailsFragmentBinding bind(@NonNull final View view) {
		return PromoAccumulatorDetailsFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Returns the binding for a tree already inflated from promo_accumulator_details_fragment,
	 * looked up by that layout's resource id.
	 */
	public static PromoAccumulatorDetailsFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		return (PromoAccumulatorDetailsFragmentBinding)bind(bindingComponent, view, R.layout.promo_accumulator_details_fragment);
	}
}
