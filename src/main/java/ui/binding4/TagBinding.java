/*
 * Abstract data-binding base for a single tag view bound to an item tag model. inflate has the
 * binding library create the concrete subclass for the item tag layout. The model is supplied
 * through setTagModel, which subclasses implement.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cart.presentation.ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel;
import app.ids2.CheckoutViewIds;
import br.com.miretec.designsystem.tag.TagView;

public abstract class TagBinding extends ViewDataBinding {
    @NonNull
    public final TagView tagView;
    /**
     * Backing field for the tag model; it is protected and has no getter, so only subclasses and
     * classes in this package read it.
     */
    @Bindable
    protected ItemTagUiModel tagModel;

    protected TagBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TagView tagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagView = tagView;
    }

    @NonNull
    public static TagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (TagBinding)ViewDataBinding.inflateInternal(inflater, CheckoutViewIds.checkout__item_tag,
                parent, attachToParent, component);
    }

    /**
     * Unlike the inflate methods, this parameter has no nullness annotation; the concrete subclass
     * marks it nullable.
     */
    public abstract void setTagModel(ItemTagUiModel tagModel);
}
