/*
 * Gives typed access to the nineteen views of the merchant_evaluation layout and inflates that
 * layout into a binding. Only view references are stored; no data or variables are held. The
 * three-argument inflate passes the default binding component to the four-argument one, which
 * hands LayoutIds.merchant_evaluation to ViewDataBinding for inflation.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class MerchantEvaluationBinding extends ViewDataBinding {
	/**
	 * The custom evaluation view. The implementing class takes it from the view with id
	 * restaurantEvaluation.
	 */
	public final br.com.miretec.merchant.view.RestaurantEvaluation evaluationView;
	public final android.widget.ImageView imageIconLeft;
	public final android.widget.ImageView imageIconRight;
	public final android.widget.ImageView imageChevron;
	/**
	 * A ConstraintLayout Group, so visibility set on it applies to every view it references.
	 */
	public final androidx.constraintlayout.widget.Group groupPrimary;
	public final View dividerView;
	public final androidx.constraintlayout.widget.Group groupSecondary;
	public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
	public final android.widget.TextView subtitleText;
	public final android.widget.ImageView imageStar1;
	public final android.widget.ImageView imageStar2;
	public final android.widget.ImageView imageStar3;
	/**
	 * Filled from the view with id headerImage. priceText likewise comes from headerTitle.
	 */
	public final android.widget.ImageView imageClose;
	public final android.widget.TextView priceText;
	public final android.widget.TextView ratingText;
	public final android.widget.TextView titleText;
	public final android.widget.Space spaceStart;
	public final android.widget.Space spaceMiddle;
	public final android.widget.Space spaceEnd;

	/**
	 * Parameters arrive with the root first, then icons, groups, texts and stars, rather than in
	 * field order. The implementing class passes them by position, so reordering here without
	 * changing its super call would shift views into the wrong fields or fail the casts.
	 */
	protected MerchantEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.constraintlayout.widget.ConstraintLayout constraintRoot
		, android.widget.ImageView imageIconLeft
		, android.widget.ImageView imageIconRight
		, android.widget.ImageView imageChevron
		, androidx.constraintlayout.widget.Group groupPrimary
		, View dividerView
		, androidx.constraintlayout.widget.Group groupSecondary
		, android.widget.TextView titleText
		, android.widget.TextView subtitleText
		, android.widget.ImageView imageStar1
		, android.widget.ImageView imageStar2
		, android.widget.ImageView imageStar3
		, android.widget.TextView ratingText
		, android.widget.ImageView imageClose
		, android.widget.TextView priceText
		, br.com.miretec.merchant.view.RestaurantEvaluation evaluationView
		, android.widget.Space spaceStart
		, android.widget.Space spaceMiddle
		, android.widget.Space spaceEnd
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.evaluationView = evaluationView;
		this.imageIconLeft = imageIconLeft;
		this.imageIconRight = imageIconRight;
		this.imageChevron = imageChevron;
		this.groupPrimary = groupPrimary;
		this.dividerView = dividerView;
		this.groupSecondary = groupSecondary;
		this.constraintRoot = constraintRoot;
		this.subtitleText = subtitleText;
		this.imageStar1 = imageStar1;
		this.imageStar2 = imageStar2;
		this.imageStar3 = imageStar3;
		this.imageClose = imageClose;
		this.priceText = priceText;
		this.ratingText = ratingText;
		this.titleText = titleText;
		this.spaceStart = spaceStart;
		this.spaceMiddle = spaceMiddle;
		this.spaceEnd = spaceEnd;
	}

	/**
	 * With attachToRoot true, the inflated view is added to root. With it false, root only
	 * supplies layout parameters.
	 */
	public static MerchantEvaluationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MerchantEvaluationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.inflateInternal(inflater, LayoutIds.merchant_evaluation, root, attachToRoot, component);
	}

}
