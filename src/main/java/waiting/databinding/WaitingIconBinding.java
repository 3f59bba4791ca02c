/*
 * Base for a layout bound to one text and one drawable: it holds both values for the subclass
 * setters and inflates the layout through ViewDataBinding, casting the result to this type.
 */
package waiting.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class WaitingIconBinding extends ViewDataBinding {
    protected String mText;
    protected Drawable mIcon;

    protected WaitingIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIcon(Drawable Icon);

    public abstract void setText(String Text);

    /**
     * Uses the default DataBindingComponent registered with DataBindingUtil, which may be null.
     */
    public static WaitingIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WaitingIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only when the binding created for this layout id is a WaitingIconBinding
        // subtype.
        return (WaitingIconBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.waiting_icon, root, attachToRoot, bindingComponent);
    }

}
