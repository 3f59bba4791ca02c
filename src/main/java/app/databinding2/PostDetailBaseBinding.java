/*
 * Abstract binding for the post detail screen layout. Each view of the screen is exposed as a
 * public final field, filled once by the protected constructor. Subclasses find the views and pass
 * them in, and this class only stores them after the base ViewDataBinding constructor has run. The
 * static inflate overloads inflate post_detail_screen through the data-binding library, and the
 * three-argument form uses the default component.
 */
package app.databinding2;

import app.resources.AppResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base binding for the post detail screen; postDetail is a nested binding for an included layout,
 * not a plain view.
 */
public abstract class PostDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView imageLikeAnimation;

    @NonNull
    public final ButtonRowBinding postDetail;

    /**
     * A ConstraintLayout Group, so a visibility change on it applies to every view it references.
     */
    @NonNull
    public final Group reactionsGroup;

    @NonNull
    public final TextView socialCarouselItemCounter;

    /**
     * A RecyclerView subclass. This class sets no adapter or layout manager on it.
     */
    @NonNull
    public final NestedScrollableRecyclerView socialContentList;

    @NonNull
    public final TextView socialDescription;

    /**
     * Both this field and imageLikeAnimation are Lottie views; neither is started or configured
     * here.
     */
    @NonNull
    public final LottieAnimationView socialLike;

    @NonNull
    public final TextView socialLikeText;

    @NonNull
    public final TextView counter;

    @NonNull
    public final ImageButton socialReactionShare;

    @NonNull
    public final TextView socialShareText;

    protected PostDetailBaseBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LottieAnimationView imageLikeAnimation,
            ButtonRowBinding postDetail,
            Group reactionsGroup,
            TextView socialCarouselItemCounter,
            NestedScrollableRecyclerView socialContentList,
            TextView socialDescription,
            LottieAnimationView socialLike,
            TextView socialLikeText,
            TextView counter,
            ImageButton socialReactionShare,
            TextView socialShareText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLikeAnimation = imageLikeAnimation;
        this.postDetail = postDetail;
        this.reactionsGroup = reactionsGroup;
        this.socialCarouselItemCounter = socialCarouselItemCounter;
        this.socialContentList = socialContentList;
        this.socialDescription = socialDescription;
        this.socialLike = socialLike;
        this.socialLikeText = socialLikeText;
        this.counter = counter;
        this.socialReactionShare = socialReactionShare;
        this.socialShareText = socialShareText;
    }

    @NonNull
    public static PostDetailBaseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Passes the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostDetailBaseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Uses the post_detail_screen layout id. The result is the binding the library creates for
        // it, returned as this type.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.post_detail_screen, root, attachToRoot, component);
    }
}
