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
 * Base binding for the post detail screen; postCard is a nested binding for an included layout,
 * not a plain view.
 */
public abstract class PostDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView headerAnimation;

    @NonNull
    public final ButtonRowBinding postCard;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final TextView title;

    @NonNull
    public final NestedScrollableRecyclerView list;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView counter;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView footer;

    /**
     * The order of parameters must match the subclass's super call, which picks each view by its
     * slot in the bindings array.
     */
    protected PostDetailBaseBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LottieAnimationView headerAnimation,
            ButtonRowBinding postCard,
            Group contentGroup,
            TextView title,
            NestedScrollableRecyclerView list,
            TextView subtitle,
            LottieAnimationView loadingAnimation,
            TextView status,
            TextView counter,
            ImageButton closeButton,
            TextView footer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerAnimation = headerAnimation;
        this.postCard = postCard;
        this.contentGroup = contentGroup;
        this.title = title;
        this.list = list;
        this.subtitle = subtitle;
        this.loadingAnimation = loadingAnimation;
        this.status = status;
        this.counter = counter;
        this.closeButton = closeButton;
        this.footer = footer;
    }

    /**
     * Inflates with the process-wide default binding component.
     */
    @NonNull
    public static PostDetailBaseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id chosen here decides which concrete binding inflateInternal returns; it must
     * stay the post detail screen layout.
     */
    @Deprecated
    @NonNull
    public static PostDetailBaseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.post_detail_screen, root, attachToRoot, component);
    }
}
