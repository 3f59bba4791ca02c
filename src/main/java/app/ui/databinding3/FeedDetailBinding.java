/*
 * Declares the abstract data-binding base for a detail screen with a collapsing app bar, an
 * included toolbar binding, a list and a loading view. The constructor captures each view once as
 * a final field, so callers reach views directly instead of looking them up. Two bindable
 * variables, presenter and viewModel, are stored here but written only through the abstract
 * setters. The generated subclass implements those setters to mark its dirty state and schedule a
 * rebind. The static helpers attach a binding to a view hierarchy that is already inflated rather
 * than creating one.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics6.ScreenViewState;

import br.com.miretec.designsystem.loading.CustomLoadingView;

import callback2.CheckoutLoadListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import feeddetail.FeedDetailLayoutIds;

public abstract class FeedDetailBinding extends ViewDataBinding {
	public final AppBarLayout appBar;

	public final CollapsingToolbarLayout collapsingToolbar;

	public final CoordinatorLayout coordinator;

	public final ImageView headerImage;

	public final ImageView toolbarImage;

	public final TextView titleText;

	public final FeedDetailToolbarBinding toolbarInclude;

	public final Toolbar toolbar;

	public final RecyclerView recyclerView;

	public final ImageView backgroundImage;

	public final CustomLoadingView loadingView;

	public final View overlayBottom;

	public final View overlayTop;

	/**
	 * Protected so that only the subclass setters assign them; executeBindings reads them on each
	 * pass.
	 */
	protected ScreenViewState presenter;
	protected CheckoutLoadListener viewModel;

	protected FeedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
			CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator, ImageView headerImage,
			ImageView toolbarImage, TextView titleText, FeedDetailToolbarBinding toolbarInclude, Toolbar toolbar,
			RecyclerView recyclerView, ImageView backgroundImage, CustomLoadingView loadingView, View overlayBottom,
			View overlayTop) {
		// The local field count tells the base class how many observable slots to track; the
		// subclass passes two.
		super(_bindingComponent, _root, _localFieldCount);

		this.appBar = appBar;
		this.collapsingToolbar = collapsingToolbar;
		this.coordinator = coordinator;
		this.headerImage = headerImage;
		this.toolbarImage = toolbarImage;
		this.titleText = titleText;
		this.toolbarInclude = toolbarInclude;
		this.toolbar = toolbar;
		this.recyclerView = recyclerView;
		this.backgroundImage = backgroundImage;
		this.loadingView = loadingView;
		this.overlayBottom = overlayBottom;
		this.overlayTop = overlayTop;
	}

	public abstract void setViewModel(CheckoutLoadListener viewModel);

	public abstract void setPresenter(ScreenViewState presenter);

	/**
	 * Despite its name, this binds an existing view through the default binding component and
	 * creates no views.
	 */
	public static FeedDetailBinding inflate(View view) {
		return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	/** @deprecated */
	@Deprecated
	public static FeedDetailBinding inflateWithComponent(View view, Object component) {
		return (FeedDetailBinding) ViewDataBinding.bind(component, view,
				FeedDetailLayoutIds.feedDetail);
	}
}
