/*
 * Declares the abstract binding for the toolbar layout that the detail screen includes, exposing
 * six views as final fields set once by the constructor. It holds two bindable variables, a view
 * model and a title string, written only through the abstract setters that the generated subclass
 * implements.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback2.CheckoutLoadListener;

public abstract class FeedDetailToolbarBinding extends ViewDataBinding {
	public final ImageButton backButton;

	public final View dividerView;

	public final ConstraintLayout contentLayout;

	public final ImageView iconView;

	public final View overlayView;

	public final TextView titleView;

	protected CheckoutLoadListener viewModel;

	/**
	 * This is the title as passed in from the parent binding, which sends null when it has no
	 * title.
	 */
	protected String title;

	protected FeedDetailToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageButton backButton, View dividerView, ConstraintLayout contentLayout, ImageView iconView,
			View overlayView, TextView titleView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backButton = backButton;
		this.dividerView = dividerView;
		this.contentLayout = contentLayout;
		this.iconView = iconView;
		this.overlayView = overlayView;
		this.titleView = titleView;
	}

	public abstract void setViewModel(CheckoutLoadListener viewModel);

	public abstract void setTitle(String title);
}
