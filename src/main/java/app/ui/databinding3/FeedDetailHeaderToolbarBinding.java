package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.com.miretec.feed.detail.impl.R;

/**
 * View binding of the feed detail header toolbar (layout feed_detail_header_toolbar): back and
 * share buttons over their round backgrounds, and the title between them.
 */
public final class FeedDetailHeaderToolbarBinding implements ViewBinding {
	private final FrameLayout rootView;

	public final View backButtonBackground;

	public final ImageButton backButton;

	public final TextView title;

	public final View shareButtonBackground;

	public final ImageButton feedDetailToolbarShare;

	private FeedDetailHeaderToolbarBinding(FrameLayout rootView, View backButtonBackground,
			ImageButton backButton, TextView title, View shareButtonBackground,
			ImageButton feedDetailToolbarShare) {
		this.rootView = rootView;
		this.backButtonBackground = backButtonBackground;
		this.backButton = backButton;
		this.title = title;
		this.shareButtonBackground = shareButtonBackground;
		this.feedDetailToolbarShare = feedDetailToolbarShare;
	}

	@Override
	public FrameLayout getRoot() {
		return rootView;
	}

	public static FeedDetailHeaderToolbarBinding bind(View rootView) {
		return new FeedDetailHeaderToolbarBinding((FrameLayout) rootView,
				rootView.findViewById(R.id.back_button_background),
				rootView.findViewById(R.id.back_button),
				rootView.findViewById(R.id.title),
				rootView.findViewById(R.id.share_button_background),
				rootView.findViewById(R.id.feed_detail_toolbar_share));
	}
}
