/*
 * Declares the image and text views of an icon layout as public final fields, filled only through
 * the protected constructor that subclasses call with views they have already found.
 */
package ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;

    public final TextView iconText;

    protected IconBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, TextView textView) {
        super(obj, view, i);
        this.iconImage = appCompatImageView;
        this.iconText = textView;
    }
}
