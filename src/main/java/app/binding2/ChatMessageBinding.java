/*
 * Declares the abstract binding for a message item holding a caption, a title, an icon and two
 * image widgets inside a ConstraintLayout. The static inflate methods create it from the userAlbum
 * layout, optionally attaching it to a parent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.chat.presentation.widget.ChatImageWidget;
import app.res.LayoutRes;

public abstract class ChatMessageBinding extends ViewDataBinding {
    public final TextView captionView;
    public final TextView titleView;
    public final ChatImageWidget imageWidget;
    public final ConstraintLayout layout;
    public final AppCompatImageView iconView;
    public final ChatImageWidget secondaryImageWidget;

    /**
     * The constructor takes the views in a different order from the field declarations, with the
     * title last, so subclasses must pass them in this parameter order.
     */
    protected ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView captionView, ChatImageWidget imageWidget, ConstraintLayout layout, AppCompatImageView iconView, ChatImageWidget secondaryImageWidget, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionView = captionView;
        this.imageWidget = imageWidget;
        this.layout = layout;
        this.iconView = iconView;
        this.secondaryImageWidget = secondaryImageWidget;
        this.titleView = titleView;
    }

    public static ChatMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit binding component, and the three-argument form passes
     * DataBindingUtil's default.
     */
    @Deprecated
    public static ChatMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ChatMessageBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.userAlbum, root, attachToRoot, component);
    }
}
