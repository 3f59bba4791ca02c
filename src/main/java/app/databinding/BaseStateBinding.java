/*
 * Holds the views of a state panel (icon, loading indicator, title, subtitle, title container and
 * root layout) for subclasses that map them from a view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.LoadingView;

public abstract class BaseStateBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final LoadingView loading;
    public final TextView title;
    public final TextView subtitle;
    public final LinearLayout titleContainer;
    /**
     * The root layout is exposed here, so a subclass that maps slot 0 to it needs no private root
     * field of its own.
     */
    public final ConstraintLayout rootLayout;

    protected BaseStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , LoadingView loading
        , TextView title
        , TextView subtitle
        , LinearLayout titleContainer
        , ConstraintLayout rootLayout
    ) {
        // The local field count is forwarded unchanged, and this class registers nothing itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.loading = loading;
        this.title = title;
        this.subtitle = subtitle;
        this.titleContainer = titleContainer;
        this.rootLayout = rootLayout;
    }
}
