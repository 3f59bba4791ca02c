/*
 * Abstract data binding for the tag item layout, holding a title, an image, a divider, a main
 * container, a tags container and three TagView instances, plus an AddCardOptionsModel view model.
 * AddPaymentBottomDialogItemBinding extends it and binds only the title from the model. The
 * inflate overloads inflate LayoutIds.tag_item into an optional parent using the given or default
 * component. getViewModel returns whatever the subclass setter last stored.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.tag.TagView;
import payment.presentation.AddCardOptionsModel;
import resources.LayoutIds;

public abstract class TagItemBinding extends ViewDataBinding {

    public final TagView tagView;

    public final AppCompatImageView image;

    public final View divider;

    public final LinearLayout container;

    public final TextView title;
    public final LinearLayout tagsContainer;
    public final TagView dialogDiscountTag;
    public final TagView allowedCombinationTag;

    /**
     * Null until set; the subclass setter writes it before requesting a rebind, so getViewModel
     * returns the new model immediately.
     */
    protected AddCardOptionsModel mViewModel;

    protected TagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TagView tagView
        , AppCompatImageView image
        , View divider
        , LinearLayout container
        , TextView title
        , LinearLayout tagsContainer
        , TagView dialogDiscountTag
        , TagView allowedCombinationTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagView = tagView;
        this.image = image;
        this.divider = divider;
        this.container = container;
        this.title = title;
        this.tagsContainer = tagsContainer;
        this.dialogDiscountTag = dialogDiscountTag;
        this.allowedCombinationTag = allowedCombinationTag;
    }

    public static TagItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TagItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TagItemBinding>inflateInternal(inflater, LayoutIds.tag_item, root, attachToRoot, component);
    }

    public abstract void setViewModel(AddCardOptionsModel viewModel);

    public AddCardOptionsModel getViewModel() {
        return mViewModel;
    }

}
