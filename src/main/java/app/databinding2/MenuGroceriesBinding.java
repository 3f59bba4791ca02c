/*
 * Exposes a FrameLayout root and a nested DropDownPairBinding for an included row, and inflates
 * LayoutIds.menu_groceries into a binding. The three-argument inflate uses the default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;
import ui.binding2.DropDownPairBinding;

public abstract class MenuGroceriesBinding extends ViewDataBinding {
	/**
	 * This is a child binding, not a view. The subclass registers it so that changes inside it
	 * reach this parent.
	 */
	public final DropDownPairBinding includedMenuRow;
	public final android.widget.FrameLayout rootLayout;

	protected MenuGroceriesBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.FrameLayout rootLayout
		, DropDownPairBinding includedMenuRow
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.includedMenuRow = includedMenuRow;
		this.rootLayout = rootLayout;
	}

	public static MenuGroceriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MenuGroceriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.inflateInternal(inflater, LayoutIds.menu_groceries, root, attachToRoot, component);
	}

}
