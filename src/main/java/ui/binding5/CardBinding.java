/*
 * Abstract binding that keeps final references to the icon, card, label and shadowCard views of
 * one layout and declares four nullable variables; CardBindingImpl implements their setters by
 * marking one dirty bit per variable and requesting a rebind.
 */
package ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.payment2.ImageUrlType;
import app.dialog.model.ItemWeight;

public abstract class CardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextView label;

    @NonNull
    public final CardView shadowCard;

    /**
     * The variables are boxed so each can be unset; CardBindingImpl turns a null alpha or
     * badgeCount into 0 with safeUnbox before using it.
     */
    @Nullable
    protected Float alpha;
    @Nullable
    protected ImageUrlType image;
    @Nullable
    protected Integer badgeCount;
    @Nullable
    protected ItemWeight detail;
    protected CardBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView icon
        , CardView card
        , TextView label
        , CardView shadowCard
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.card = card;
        this.label = label;
        this.shadowCard = shadowCard;
    }
    public abstract void setAlpha(@Nullable Float alpha);
    public abstract void setImage(@Nullable ImageUrlType image);
    public abstract void setBadgeCount(@Nullable Integer badgeCount);
    public abstract void setDetail(@Nullable ItemWeight detail);

}
