/*
 * Abstract holder for a price tag layout that exposes an image, a PriceTagView and a nested
 * GuidelineBinding for an included layout, all as final fields. The inflate overloads pass the
 * price_tag layout id to ViewDataBinding.inflateInternal and cast the result, so that layout must
 * be built into a subclass of this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import appresources.LayoutIds;
import br.com.miretec.nortalin.cards.social.content.PriceTagView;

public abstract class PriceTagBinding extends ViewDataBinding {
    @NonNull
    public final ImageView socialImage;

    /**
     * Holds the binding object of an included layout rather than a single view; that layout's
     * views are reached through it.
     */
    @NonNull
    public final GuidelineBinding stripePriceTag;

    @NonNull
    public final PriceTagView socialTag;

    /**
     * The nested stripePriceTag comes last in the parameter list. Subclasses must keep this
     * order.
     */
    protected PriceTagBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView socialImage, PriceTagView socialTag, GuidelineBinding stripePriceTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.socialImage = socialImage;
        this.socialTag = socialTag;
        this.stripePriceTag = stripePriceTag;
    }

    @NonNull
    public static PriceTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PriceTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PriceTagBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.price_tag, root, attachToRoot, component);
    }
}
