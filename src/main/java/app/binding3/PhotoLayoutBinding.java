/*
 * Holds the two view handles of a photo layout, a PhotoView inside a ConstraintLayout, and
 * inflates that layout through the data binding library under the id from ResourceIds3.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import app.resources.ResourceIds3;

public abstract class PhotoLayoutBinding extends ViewDataBinding {

    public final PhotoView photoView;

    public final ConstraintLayout container;

    protected PhotoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PhotoView photoView, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.container = container;
    }

    public static PhotoLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Unlike the pager binding, this passes the caller's parent and attachToRoot through. With
        // a non-null root and attachToRoot true, the view is added to that parent during
        // inflation.
        return (PhotoLayoutBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds3.resourceIdB, root,
                attachToRoot, component);
    }

}
