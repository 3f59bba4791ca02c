/*
 * Abstract header binding with a title text view and an image, fed by two variables, a label
 * string and a drawable, whose setters subclasses implement.
 */
package app.binding4;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {

    /**
     * The latest values passed to setDrawable and setLabel, read by the binding pass; both may be
     * null.
     */
    protected Drawable mDrawable;
    protected String mLabel;

    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView image;

    protected ItemHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , TextView title
        , ImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.image = image;
    }

    public abstract void setLabel(@Nullable String label);

    public abstract void setDrawable(@Nullable Drawable drawable);

}
