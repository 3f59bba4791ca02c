package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holder for the social post card; socialCard is an included binding, not a view, and must be
 * refreshed along with this one.
 */
public abstract class CardDetailBinding extends ViewDataBinding {
    public final LottieAnimationView animation;

    public final ButtonRowBinding socialCard;

    public final TextView titleText;

    public final ImageView avatar;

    public final TextView nameText;

    public final TextView dateText;

    public final Group headerGroup;

    public final Group footerGroup;

    public final TextView commentCountText;

    public final NestedScrollableRecyclerView commentsList;

    public final TextView likeCountText;

    public final LottieAnimationView likeAnimation;

    public final TextView shareText;

    public final TextView messageText;

    public final Group actionGroup;

    public final ImageButton menuButton;

    public final TextView extraText;

    /**
     * Seventeen references arrive in the order the subclass maps them, so reordering parameters
     * silently swaps views of the same type, such as the three Groups.
     */
    protected CardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animation, ButtonRowBinding socialCard, TextView titleText, ImageView avatar,
        TextView nameText, TextView dateText, Group headerGroup, Group footerGroup, TextView commentCountText,
        NestedScrollableRecyclerView commentsList, TextView likeCountText, LottieAnimationView likeAnimation,
        TextView shareText, TextView messageText, Group actionGroup, ImageButton menuButton, TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.socialCard = socialCard;
        this.titleText = titleText;
        this.avatar = avatar;
        this.nameText = nameText;
        this.dateText = dateText;
        this.headerGroup = headerGroup;
        this.footerGroup = footerGroup;
        this.commentCountText = commentCountText;
        this.commentsList = commentsList;
        this.likeCountText = likeCountText;
        this.likeAnimation = likeAnimation;
        this.shareText = shareText;
        this.messageText = messageText;
        this.actionGroup = actionGroup;
        this.menuButton = menuButton;
        this.extraText = extraText;
    }

    public static CardDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Inflates social_post_card with the default binding component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardDetailBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // root may be null only when attachToRoot is false; otherwise the result is attached to
        // root.
        return inflateInternal(inflater, app.resources.LayoutIds.social_post_card, root, attachToRoot, _bindingComponent);
    }
}
