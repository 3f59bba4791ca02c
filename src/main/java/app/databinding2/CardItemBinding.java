/*
 * Holds typed references to the five views of the card_item layout and inflates that layout into a
 * concrete binding. The three-argument inflate supplies the default binding component and forwards
 * to the four-argument form, which asks ViewDataBinding to inflate LayoutIds.card_item under root
 * and return its binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class CardItemBinding extends ViewDataBinding {
	public final androidx.cardview.widget.CardView cardRoot;
	public final android.widget.ImageView imageLeft;
	public final android.widget.TextView subtitleText;
	public final android.widget.ImageView imageRight;
	public final android.widget.TextView titleText;

	/**
	 * The parameter order differs from the field order. CardItemBindingImpl passes views by
	 * position, so any reorder here must be mirrored in its super call.
	 */
	protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.cardview.widget.CardView cardRoot
		, android.widget.ImageView imageLeft
		, android.widget.ImageView imageRight
		, android.widget.TextView titleText
		, android.widget.TextView subtitleText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cardRoot = cardRoot;
		this.imageLeft = imageLeft;
		this.subtitleText = subtitleText;
		this.imageRight = imageRight;
		this.titleText = titleText;
	}
	public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.inflateInternal(inflater, LayoutIds.card_item, root, attachToRoot, component);
	}

}
