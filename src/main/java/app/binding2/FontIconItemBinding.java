/*
 * Abstract binding that exposes the views of the font_icon_item layout: four guidelines, four text
 * views, a font icon, an image view and a plain view. The constructor only stores each resolved
 * view in a final field, so every field is set once. Callers create instances with inflate; the
 * shorter overload fills in the default DataBindingComponent and the longer one passes any
 * component straight through.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;
import br.com.miretec.designsystem.fonticon.FontIcon;

public abstract class FontIconItemBinding extends ViewDataBinding {

    public final TextView textView;

    public final AppCompatImageView imageView;

    public final TextView textView1;

    public final FontIcon fontIcon;

    public final View view;

    public final Guideline guideline;

    public final Guideline guideline1;

    public final Guideline guideline2;

    public final Guideline guideline3;

    public final TextView textView2;

    public final TextView textView3;

    protected FontIconItemBinding(Object obj, View root, int i, TextView textView,
        AppCompatImageView imageView, TextView textView1, FontIcon fontIcon,
        View view1, Guideline guideline, Guideline guideline1,
        Guideline guideline2, Guideline guideline3, TextView textView2,
        TextView textView3) {
        super(obj, root, i);

        this.textView = textView;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.fontIcon = fontIcon;
        this.view = view1;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @NonNull
    public static FontIconItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FontIconItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates font_icon_item under root. With attachToRoot false, root only
        // supplies layout parameters, and a null root supplies none.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.font_icon_item, root, attachToRoot,
            component);
    }

}
