/*
 * Holds the root NoAnimationConstraintLayout, an AppCompatImageView, two divider views and a title
 * TextView of one header layout, and inflates CatalogLayoutIds.MERCHANT_MENU_SEARCH_ITEM into this
 * binding. inflate forwards to inflateInternal with the default binding component. The protected
 * constructor lets the subclass fill the final fields once.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.ids2.CatalogLayoutIds;
import br.com.miretec.core.toolkit.view.NoAnimationConstraintLayout;

public abstract class HeaderImageBinding extends ViewDataBinding {

    public final NoAnimationConstraintLayout constraintLayout;

    public final AppCompatImageView imageView;

    public final View topDivider;

    public final View bottomDivider;

    public final TextView title;

    /**
     * topDivider and bottomDivider are adjacent parameters of plain View type, so a subclass must
     * keep their order or the dividers are swapped with no compile error.
     */
    protected HeaderImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NoAnimationConstraintLayout constraintLayout
            , AppCompatImageView imageView
            , View topDivider
            , View bottomDivider
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.title = title;
    }

    public static HeaderImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater
                , root
                , attachToRoot
                , DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderImageBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The inflated binding is cast to this type, so a layout bound to another class throws
        // ClassCastException here.
        return (HeaderImageBinding) ViewDataBinding.inflateInternal(inflater, CatalogLayoutIds.MERCHANT_MENU_SEARCH_ITEM, root, attachToRoot, component);
    }

}
