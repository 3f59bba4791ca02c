package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the post detail header included in the second post card layout: the title, subtitle
 * and date texts, the options button and the see-more dots that a subclass supplies.
 */
public abstract class GuidelineButtonBinding extends ViewDataBinding {
    public final View button;
    public final View seeMoreDots;
    public final TextView socialPostTitle;
    public final TextView subtitleText;
    public final TextView titleText;

    protected GuidelineButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View button, View seeMoreDots, TextView socialPostTitle, TextView subtitleText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.seeMoreDots = seeMoreDots;
        this.socialPostTitle = socialPostTitle;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
