/*
 * Declares the abstract binding for a card item layout with an icon, a thumbnail and three text
 * views held as final fields. The static helpers inflate the itemCard layout with no parent and
 * without attaching it, so the caller must add the root view itself. The default binding component
 * is used unless one is passed.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import feeddetail.FeedDetailLayoutIds;

public abstract class ItemCardBinding extends ViewDataBinding {

	public final ImageView iconImage;

	public final TextView titleText;

	public final ImageView thumbImage;

	public final TextView bodyText;

	public final TextView footerText;

	/**
	 * Parameter order differs from field order, with titleText before iconImage, and subclasses
	 * must pass arguments in this order.
	 */
	protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView iconImage, ImageView thumbImage,
			TextView bodyText, TextView footerText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.iconImage = iconImage;
		this.thumbImage = thumbImage;
		this.bodyText = bodyText;
		this.footerText = footerText;
	}

	public static ItemCardBinding inflate(LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/** @deprecated */
	@Deprecated
	public static ItemCardBinding inflateWithComponent(LayoutInflater inflater, Object component) {
		return (ItemCardBinding) ViewDataBinding.inflateInternal(inflater, FeedDetailLayoutIds.itemCard,
				null, false, component);
	}
}
