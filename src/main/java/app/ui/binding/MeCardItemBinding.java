package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;

import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for a card row. It exposes two cards with their texts and icons, set once in the
 * constructor.
 */
public abstract class MeCardItemBinding extends ViewDataBinding {
    public final TextView badgeText;
    public final TextView captionText;
    public final TextView labelText;
    public final MaterialCardView primaryCard;
    public final MaterialCardView secondaryCard;
    public final TextView subtitleText;
    public final TextView titleText;
    public final FontIcon trailingIcon;
    public final TextView valueText;
    public final FontIcon leadingIcon;

    /**
     * The parameter order differs from the field order. Subclasses must pass the views in this
     * exact sequence.
     */
    protected MeCardItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, MaterialCardView primaryCard, MaterialCardView secondaryCard, FontIcon leadingIcon, FontIcon trailingIcon, TextView valueText, TextView labelText, TextView captionText, TextView badgeText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.valueText = valueText;
        this.labelText = labelText;
        this.captionText = captionText;
        this.badgeText = badgeText;
    }
}
