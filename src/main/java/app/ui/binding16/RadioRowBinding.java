/*
 * Abstract binding for a row with two radio buttons and their labels, an icon, a badge, a title
 * and subtitle, three dividers and a group; the constructor stores each view the subclass
 * extracts. The root layout is exposed as the public field container.
 */
package app.ui.binding16;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.normemex.android.core.image.RemoteImageView;

public abstract class RadioRowBinding extends ViewDataBinding
{
    public final RadioButton  primaryRadio;
    public final TextView primaryLabel;
    public final Group  detailsGroup;
    public final RadioButton  secondaryRadio;
    public final TextView  secondaryLabel;
    public final RemoteImageView  iconImage;
    public final View  topDivider;
    public final TextView  titleText;
    public final TextView  subtitleText;
    public final View  middleDivider;
    public final View bottomDivider;
    public final AppCompatImageView  badgeImage;
    /**
     * The row's root layout; the subclass passes slot 0 of its view array here.
     */
    public final ConstraintLayout container;

    /**
     * Parameter order differs from field order, so a subclass must pass the views in exactly this
     * sequence, from titleText to badgeImage.
     */
    protected RadioRowBinding(final Object obj, final View view, final int i, final TextView titleText, final View topDivider, final Group detailsGroup, final View bottomDivider, final RadioButton primaryRadio, final TextView primaryLabel, final View middleDivider, final RadioButton secondaryRadio, final TextView secondaryLabel, final ConstraintLayout container, final RemoteImageView iconImage, final TextView subtitleText, final AppCompatImageView badgeImage) {
        super(obj, view, i);
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.detailsGroup = detailsGroup;
        this.bottomDivider = bottomDivider;
        this.primaryRadio = primaryRadio;
        this.primaryLabel = primaryLabel;
        this.middleDivider = middleDivider;
        this.secondaryRadio = secondaryRadio;
        this.secondaryLabel = secondaryLabel;
        this.container = container;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
    }
}
