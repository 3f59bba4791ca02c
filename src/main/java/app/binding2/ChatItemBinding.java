/*
 * Holds the views of a chat item: an icon, an avatar, three text views and the root
 * ConstraintLayout, plus bindable title and subtitle strings. A subclass passes the resolved views
 * to the constructor, which stores each one once. The class itself declares no inflate, bind or
 * setter methods.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ChatItemBinding extends ViewDataBinding {

    @Bindable
    protected String title;

    @Bindable
    protected String subtitle;

    public final AppCompatImageView icon;

    public final TextView primaryText;

    public final ImageView avatar;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    public final ConstraintLayout rootLayout;

    protected ChatItemBinding(Object obj, View root, int i, AppCompatImageView icon,
        TextView primaryText, ImageView avatar,
        TextView secondaryText, TextView tertiaryText, ConstraintLayout layout) {
        super(obj, root, i);

        this.icon = icon;
        this.primaryText = primaryText;
        this.avatar = avatar;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.rootLayout = layout;
    }

}
