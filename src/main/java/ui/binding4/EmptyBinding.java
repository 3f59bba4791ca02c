/*
 * Declares a binding for the empty layout that holds a single divider view and the same three
 * variables as the details binding: a view model, a handler and an expanded flag. Subclasses must
 * implement the setters. The getters and isExpanded only return the protected fields. The inflate
 * methods take no parent, so the view is inflated detached.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids2.CheckoutViewIds;
import checkout.summary.ServiceFeeAdapter;
import checkout.summary.SummaryViewModel;

public abstract class EmptyBinding extends ViewDataBinding {

	protected SummaryViewModel mViewModel;

	protected ServiceFeeAdapter mHandler;

	/**
	 * Boxed, so isExpanded may return null before setExpanded runs.
	 */
	protected Boolean mExpanded;

	@NonNull
	public final View divider;

	protected EmptyBinding(Object _bindingComponent , View _root , int _localFieldCount , View divider) {
		super(_bindingComponent, _root, _localFieldCount);
		this.divider = divider;
	}

	/**
	 * Subclasses should write mHandler here, since getHandler only reads that field.
	 */
	public abstract void setHandler(@Nullable ServiceFeeAdapter Handler);

	public abstract void setExpanded(@Nullable Boolean Expanded);

	public abstract void setViewModel(@Nullable SummaryViewModel ViewModel);

	@Nullable
	public ServiceFeeAdapter getHandler() {
		return mHandler;
	}

	/** Read by Kotlin callers as the property isExpanded (set through setExpanded). */
	@Nullable
	public Boolean isExpanded() {
		return mExpanded;
	}

	@Nullable
	public SummaryViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static EmptyBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the default binding component and delegates to the deprecated overload below.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// The parent is null and attachToRoot is false, so no parent layout parameters are
		// applied. The caller must add the returned root to a container itself.
		return ViewDataBinding.<EmptyBinding>inflateInternal(inflater, CheckoutViewIds.empty, null, false, bindingComponent);
	}
}
