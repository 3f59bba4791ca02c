/*
 * Holds the icon and label views of a small layout and inflates it into a binding. The
 * three-argument inflate supplies the default component and forwards to the four-argument one,
 * which inflates the layout with id
 * AppResources.LayoutIds.DISCOVERY_CARD_MEDIUM_BANNER_CAROUSEL_ITEM.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class IconTextBinding extends ViewDataBinding {
	public final androidx.appcompat.widget.AppCompatTextView labelText;
	public final android.widget.ImageView iconImage;

	/**
	 * The implementing class must pass the image before the label, which is the reverse of the
	 * field order.
	 */
	protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.ImageView iconImage
		, androidx.appcompat.widget.AppCompatTextView labelText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.labelText = labelText;
		this.iconImage = iconImage;
	}

	public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.DISCOVERY_CARD_MEDIUM_BANNER_CAROUSEL_ITEM, root, attachToRoot, component);
	}

}
