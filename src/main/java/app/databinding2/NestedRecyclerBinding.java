/*
 * Holds the scrollable list and three text views of a section layout, and inflates the layout with
 * id AppResources.LayoutIds.DISCOVERY_CARD_MEDIUM_BANNER_CAROUSEL into a binding. The
 * three-argument inflate supplies the default component and forwards to the four-argument form.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class NestedRecyclerBinding extends ViewDataBinding {
	public final br.com.miretec.viewpager.utils.NestedScrollableRecyclerView recyclerView;
	public final android.widget.TextView footerText;
	public final android.widget.TextView subtitleText;
	public final android.widget.TextView titleText;

	/**
	 * The implementing class passes views by position in this order: list, footer, subtitle,
	 * title.
	 */
	protected NestedRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
		, br.com.miretec.viewpager.utils.NestedScrollableRecyclerView recyclerView
		, android.widget.TextView footerText
		, android.widget.TextView subtitleText
		, android.widget.TextView titleText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.footerText = footerText;
		this.subtitleText = subtitleText;
		this.titleText = titleText;
	}
	/**
	 * With attachToRoot false, root only supplies layout parameters and the view is returned
	 * detached.
	 */
	public static NestedRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static NestedRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.DISCOVERY_CARD_MEDIUM_BANNER_CAROUSEL, root, attachToRoot, component);
	}

}
