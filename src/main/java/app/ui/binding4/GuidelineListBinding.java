/*
 * Typed view holder for a layout holding a guideline, a RecyclerView list, title and subtitle
 * texts and an image. Each is exposed as a final field that the subclass constructor sets once.
 * This class has no inflate helpers of its own.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GuidelineListBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final RecyclerView list;
    public final TextView title;
    public final TextView subtitle;
    public final AppCompatImageView image;
    protected GuidelineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline, RecyclerView list, TextView title, TextView subtitle, AppCompatImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
    }

}
