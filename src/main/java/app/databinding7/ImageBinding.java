/*
 * Abstract binding for the image layout, holding its image view. The static inflate methods
 * inflate PurchaseCardLayouts.image through ViewDataBinding.inflateInternal and cast the result;
 * the three-argument form uses the default binding component.
 */
package app.databinding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import purchasecard.PurchaseCardLayouts;

public abstract class ImageBinding extends ViewDataBinding {
    public final ImageView image;

    protected ImageBinding(Object obj, View view, int localFieldCount, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.image = imageView;
    }

    public static ImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // attachToParent decides whether the inflated root is added to viewGroup; the cast relies
        // on that layout's binding extending ImageBinding.
        return (ImageBinding) ViewDataBinding.inflateInternal(layoutInflater, PurchaseCardLayouts.image, viewGroup, attachToParent, obj);
    }
}
