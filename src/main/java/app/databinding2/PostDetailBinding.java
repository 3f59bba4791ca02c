/*
 * Exposes the views of social_card and inflates that layout into a binding. The three-argument
 * inflate supplies the default component and forwards to the four-argument form, which inflates
 * the layout identified by AppResources.LayoutIds.SOCIAL_CARD. The fields hold references only;
 * the implementing class decides which view fills each one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

/**
 * Binding for social_card. The included button row is a nested binding, while the remaining fields
 * are plain views.
 */
public abstract class PostDetailBinding extends ViewDataBinding {
	/**
	 * Comes from the social_card_post_detail include in slot 2 of the implementing class. Changes
	 * inside it reach the parent as local field 0.
	 */
	public final ButtonRowBinding postDetail;
	public final android.widget.TextView timeText;
	public final android.widget.ImageView mediaImage;
	public final android.widget.TextView commentsText;
	public final android.widget.ImageButton socialReactionShare;
	public final android.widget.ImageView avatarImage;
	/**
	 * The implementing class applies a strike-through to this text whenever a full rebind runs.
	 */
	public final android.widget.TextView likesText;
	public final androidx.constraintlayout.widget.Group groupContent;
	public final View divider;
	public final android.widget.TextView nameText;

	/**
	 * The implementing class passes arguments by position in this order, divider first and share
	 * button last. Parameters here and its super call must change together.
	 */
	protected PostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
		, View divider
		, androidx.constraintlayout.widget.Group groupContent
		, ButtonRowBinding postDetail
		, android.widget.ImageView avatarImage
		, android.widget.TextView nameText
		, android.widget.TextView timeText
		, android.widget.ImageView mediaImage
		, android.widget.TextView likesText
		, android.widget.TextView commentsText
		, android.widget.ImageButton socialReactionShare
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.postDetail = postDetail;
		this.timeText = timeText;
		this.mediaImage = mediaImage;
		this.commentsText = commentsText;
		this.socialReactionShare = socialReactionShare;
		this.avatarImage = avatarImage;
		this.likesText = likesText;
		this.divider = divider;
		this.groupContent = groupContent;
		this.nameText = nameText;
	}

	public static PostDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PostDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.SOCIAL_CARD, root, attachToRoot, component);
	}

}
