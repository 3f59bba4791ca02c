/*
 * Declares the views and bindable variables of a row with a font icon, an image and a text label.
 * The three setters are left to a generated subclass, which stores each value and schedules a
 * rebind.
 */
package app.databinding13;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;

import app.common.callback.ActionListener;

public abstract class ActionFontIconBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImageView;
    @NonNull
    public final FontIcon icon;
    @NonNull
    public final TextView labelView;
    @Bindable
    protected ActionListener mAction;
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected String mTitle;
    /**
     * Views arrive already looked up from the inflated layout. The subclass passes them by
     * position, so this parameter order, which differs from the field order, must match the order
     * it passes them in.
     */
    protected ActionFontIconBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull FontIcon icon
        , @NonNull TextView labelView
        , @NonNull AppCompatImageView iconImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.labelView = labelView;
        this.iconImageView = iconImageView;
    }

    public abstract void setSubtitle(@Nullable String Subtitle);

    public abstract void setAction(@Nullable ActionListener Action);

    public abstract void setTitle(@Nullable String Title);

}
