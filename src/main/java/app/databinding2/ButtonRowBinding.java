/*
 * Holds seven view references as public final fields, each assigned once by the constructor from
 * what a subclass such as ButtonsBinding maps. No inflate helper is declared, so instances come
 * only through subclass constructors.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the seven views of the post detail header that a subclass supplies.
 */
public abstract class ButtonRowBinding extends ViewDataBinding{
    public final Button socialPostFollow;
    public final ImageButton socialPostOptions;
    public final TextView socialPostTitle;
    public final ImageView socialLogoImage;
    public final ImageView socialPostImage;
    public final View logoContainer;
    public final View seeMoreDots;
    
    /**
     * Parameter order differs from field order: logo image, options, post image, follow, title,
     * logo container, see-more dots. Subclasses must match positions, and n goes to
     * ViewDataBinding unchanged.
     */
    protected ButtonRowBinding(final Object o, final View view, final int n, final ImageView socialLogoImage, final ImageButton socialPostOptions, final ImageView socialPostImage, final Button socialPostFollow, final TextView socialPostTitle, final View logoContainer, final View seeMoreDots) {
        super(o, view, n);
        this.socialLogoImage = socialLogoImage;
        this.socialPostOptions = socialPostOptions;
        this.socialPostImage = socialPostImage;
        this.socialPostFollow = socialPostFollow;
        this.socialPostTitle = socialPostTitle;
        this.logoContainer = logoContainer;
        this.seeMoreDots = seeMoreDots;
    }
}
