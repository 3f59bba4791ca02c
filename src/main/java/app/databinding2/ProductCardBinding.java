/*
 * Holds typed references to fourteen views of a catalog card layout and inflates the layout with
 * id AppResources.LayoutIds.DISCOVERY_CARD_CATALOG_V3 into a binding. The three-argument inflate
 * supplies the default binding component and forwards to the four-argument form. No data is held
 * beyond the view references.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class ProductCardBinding extends ViewDataBinding {
	public final androidx.appcompat.widget.AppCompatTextView eighthText;
	public final androidx.appcompat.widget.AppCompatTextView fifthText;
	/**
	 * The only plain TextView; the other seven text fields are AppCompatTextView.
	 */
	public final android.widget.TextView labelText;
	public final androidx.appcompat.widget.AppCompatTextView seventhText;
	public final androidx.appcompat.widget.AppCompatTextView sixthText;
	public final androidx.appcompat.widget.AppCompatTextView primaryText;
	public final android.widget.ImageView primaryImage;
	public final androidx.cardview.widget.CardView primaryCard;
	public final androidx.appcompat.widget.AppCompatTextView fourthText;
	public final android.widget.ImageView tertiaryImage;
	public final androidx.appcompat.widget.AppCompatTextView secondaryText;
	public final android.widget.ImageView secondaryImage;
	public final androidx.cardview.widget.CardView secondaryCard;
	public final View spacerView;

	/**
	 * Subclasses pass arguments by position in this order, label text first and spacer last, which
	 * differs from the field order. Reordering the parameters means changing every super call
	 * along with them.
	 */
	protected ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.TextView labelText
		, androidx.appcompat.widget.AppCompatTextView primaryText
		, androidx.appcompat.widget.AppCompatTextView secondaryText
		, android.widget.ImageView primaryImage
		, androidx.cardview.widget.CardView primaryCard
		, android.widget.ImageView secondaryImage
		, androidx.cardview.widget.CardView secondaryCard
		, android.widget.ImageView tertiaryImage
		, androidx.appcompat.widget.AppCompatTextView fourthText
		, androidx.appcompat.widget.AppCompatTextView fifthText
		, androidx.appcompat.widget.AppCompatTextView sixthText
		, androidx.appcompat.widget.AppCompatTextView seventhText
		, androidx.appcompat.widget.AppCompatTextView eighthText
		, View spacerView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.eighthText = eighthText;
		this.fifthText = fifthText;
		this.labelText = labelText;
		this.seventhText = seventhText;
		this.sixthText = sixthText;
		this.primaryText = primaryText;
		this.primaryImage = primaryImage;
		this.primaryCard = primaryCard;
		this.fourthText = fourthText;
		this.tertiaryImage = tertiaryImage;
		this.secondaryText = secondaryText;
		this.secondaryImage = secondaryImage;
		this.secondaryCard = secondaryCard;
		this.spacerView = spacerView;
	}

	/**
	 * With attachToRoot true, the inflated view is added to root. With it false, the view is
	 * returned detached and root only supplies layout parameters.
	 */
	public static ProductCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ProductCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.DISCOVERY_CARD_CATALOG_V3, root, attachToRoot, component);
	}

}
