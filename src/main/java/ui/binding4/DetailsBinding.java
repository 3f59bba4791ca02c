/*
 * Declares the bound views of the details layout and its three variables: a summary view model, a
 * service-fee adapter named handler, and an expanded flag. The setters are abstract, and each
 * getter returns the protected field that a subclass setter is expected to write. The static
 * inflate methods build an instance from CheckoutViewIds.details through
 * ViewDataBinding.inflateInternal. The constructor only stores the views it is given, including
 * the nested donationLabel binding of an included layout.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids2.CheckoutViewIds;
import checkout.summary.SummaryViewModel;
import checkout.summary.ServiceFeeAdapter;

public abstract class DetailsBinding extends ViewDataBinding {

	/**
	 * Returned by getViewModel. It is only non-null once a subclass setViewModel stores a value
	 * here.
	 */
	protected SummaryViewModel mViewModel;

	protected ServiceFeeAdapter mHandler;

	/**
	 * A boxed Boolean, so null means the flag has not been set, not false.
	 */
	protected Boolean mExpanded;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final Group detailsGroup;

	@NonNull
	public final TextView primaryText;

	@NonNull
	public final TextView secondaryText;

	@NonNull
	public final TextView valueText;

	@NonNull
	public final TextView footerText;

	@NonNull
	public final RecyclerView itemsList;

	@NonNull
	public final TextView emptyText;

	@NonNull
	public final TextView stateText;

	/**
	 * This is a child binding, not a View, so its variables and rebinds are handled through its
	 * own binding object.
	 */
	@NonNull
	public final DonationLabelBinding donationLabel;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final TextView actionText;

	@NonNull
	public final TextView itemText;

	@NonNull
	public final TextView totalText;

	@NonNull
	public final TextView priceText;

	@NonNull
	public final TextView discountText;

	@NonNull
	public final TextView originalText;

	@NonNull
	public final TextView badgeText;

	@NonNull
	public final TextView stepText;

	@NonNull
	public final Group secondaryGroup;

	@NonNull
	public final TextView messageText;

	protected DetailsBinding(Object _bindingComponent , View _root , int _localFieldCount , TextView titleText, TextView subtitleText, Group detailsGroup, TextView primaryText, TextView secondaryText, TextView valueText, TextView footerText, RecyclerView itemsList, TextView emptyText, TextView stateText, DonationLabelBinding donationLabel, ConstraintLayout rootLayout, TextView actionText, TextView itemText, TextView totalText, TextView priceText, TextView discountText, TextView originalText, TextView badgeText, TextView stepText, Group secondaryGroup, TextView messageText) {
		// The local field count tells ViewDataBinding how many observable slots a subclass may
		// register.
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.detailsGroup = detailsGroup;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.valueText = valueText;
		this.footerText = footerText;
		this.itemsList = itemsList;
		this.emptyText = emptyText;
		this.stateText = stateText;
		this.donationLabel = donationLabel;
		this.rootLayout = rootLayout;
		this.actionText = actionText;
		this.itemText = itemText;
		this.totalText = totalText;
		this.priceText = priceText;
		this.discountText = discountText;
		this.originalText = originalText;
		this.badgeText = badgeText;
		this.stepText = stepText;
		this.secondaryGroup = secondaryGroup;
		this.messageText = messageText;
	}

	/**
	 * Implementations should store the value in mHandler, because getHandler reads only that
	 * field.
	 */
	public abstract void setHandler(@Nullable ServiceFeeAdapter Handler);

	public abstract void setExpanded(@Nullable Boolean Expanded);

	public abstract void setViewModel(@Nullable SummaryViewModel ViewModel);

	@Nullable
	public ServiceFeeAdapter getHandler() {
		return mHandler;
	}

	@Nullable
	public Boolean getExpanded() {
		return mExpanded;
	}

	@Nullable
	public SummaryViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static DetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
		// Uses the application's default binding component. The four-argument overload this
		// delegates to is deprecated.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The layout id CheckoutViewIds.details picks which layout is inflated. With attachToRoot
		// false, the root only supplies layout parameters and the view is not added to it.
		return ViewDataBinding.<DetailsBinding>inflateInternal(inflater, CheckoutViewIds.details, root, attachToRoot, bindingComponent);
	}
}
