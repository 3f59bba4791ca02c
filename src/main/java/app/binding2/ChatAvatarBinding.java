/*
 * Declares the abstract binding for an avatar row: an image view and two text views fixed at
 * construction, plus a Boolean that subclasses bind through setVisible.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChatAvatarBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final TextView nameView;
    public final TextView subtitleView;

    /**
     * Holds the last value passed to setVisible, which subclasses read when rebinding.
     */
    protected Boolean mAvatar;

    public abstract void setVisible(Boolean avatar);

    protected ChatAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, TextView nameView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
    }
}
