/*
 * Abstract binding that exposes an image view, three text views and a bindable Boolean value,
 * which a subclass sets through setValue. The constructor only stores the views, taking the text
 * views in the order textView, textView1, textView2.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TimeToggleBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView textView;

    @Bindable
    protected Boolean value;

    public final TextView textView2;

    public final TextView textView1;

    protected TimeToggleBinding(Object obj, View root, int i, ImageView imageView,
        TextView textView, TextView textView1, TextView textView2) {
        super(obj, root, i);

        this.imageView = imageView;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    public abstract void setValue(@Nullable Boolean value);

}
