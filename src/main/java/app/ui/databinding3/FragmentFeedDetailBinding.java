package app.ui.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics6.ScreenViewState;

import br.com.miretec.feed.detail.impl.R;

import callback2.CheckoutLoadListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import feeddetail.BindingIds;

/**
 * Binding of the feed detail screen (layout fragment_feed_detail): the collapsing header with its
 * included toolbar, the loading shimmer and the card list. The presenter receives the toolbar's
 * clicks: back goes to onLoadFailed and share to onLoadStarted.
 */
public class FragmentFeedDetailBinding extends ViewDataBinding {
	public final AppBarLayout feedDetailAppbarHeader;

	public final CollapsingToolbarLayout collapsingToolbar;

	public final View underlay;

	public final ImageView feedDetailHeaderImage;

	public final View logoContainer;

	public final ImageView feedDetailLogoImage;

	public final TextView titleText;

	public final FeedDetailHeaderToolbarBinding feedDetailToolbar;

	public final ShimmerFrameLayout shimmerLoadingView;

	public final RecyclerView list;

	protected ScreenViewState mViewModel;

	protected CheckoutLoadListener mPresenter;

	/** Bit 1 the view model, bit 2 the presenter, bit 4 a full invalidation. */
	private long mDirtyFlags = -1;

	private FragmentFeedDetailBinding(Object bindingComponent, View root) {
		super(bindingComponent, root, 0);
		feedDetailAppbarHeader = root.findViewById(R.id.feed_detail_appbar_header);
		collapsingToolbar = root.findViewById(R.id.collapsing_toolbar);
		underlay = root.findViewById(R.id.underlay);
		feedDetailHeaderImage = root.findViewById(R.id.feed_detail_header_image);
		logoContainer = root.findViewById(R.id.logo_container);
		feedDetailLogoImage = root.findViewById(R.id.feed_detail_logo_image);
		titleText = root.findViewById(R.id.title_text);
		feedDetailToolbar = FeedDetailHeaderToolbarBinding.bind(root.findViewById(R.id.feed_detail_toolbar));
		shimmerLoadingView = root.findViewById(R.id.shimmer_loading_view);
		list = root.findViewById(R.id.list);
		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Binds a view inflated from fragment_feed_detail.
	 */
	public static FragmentFeedDetailBinding bind(View view) {
		return new FragmentFeedDetailBinding(DataBindingUtil.getDefaultComponent(), view);
	}

	public ScreenViewState getViewModel() {
		return mViewModel;
	}

	public void setViewModel(ScreenViewState viewModel) {
		mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(BindingIds.viewModel);
		super.requestRebind();
	}

	public CheckoutLoadListener getPresenter() {
		return mPresenter;
	}

	public void setPresenter(CheckoutLoadListener presenter) {
		mPresenter = presenter;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(BindingIds.presenter);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BindingIds.viewModel == variableId) {
			setViewModel((ScreenViewState) variable);
		} else if (BindingIds.presenter == variableId) {
			setPresenter((CheckoutLoadListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long flags;
		synchronized (this) {
			flags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The listeners read the presenter when clicked, so they are set once, on a full bind.
		if ((flags & 4) != 0) {
			feedDetailToolbar.backButton.setOnClickListener(view -> {
				CheckoutLoadListener presenter = mPresenter;
				if (presenter != null) {
					presenter.onLoadFailed();
				}
			});
			feedDetailToolbar.feedDetailToolbarShare.setOnClickListener(view -> {
				CheckoutLoadListener presenter = mPresenter;
				if (presenter != null) {
					presenter.onLoadStarted();
				}
			});
		}
	}
}
