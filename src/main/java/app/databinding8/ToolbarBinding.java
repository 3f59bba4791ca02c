/*
 * Abstract holder for a title and subtitle TextView pair; the constructor takes the subtitle view
 * first and the title view second.
 */
package app.databinding8;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding
{

    public final TextView subtitleView;
    public final TextView titleView;

    protected ToolbarBinding(Object obj, View view, int i, TextView textview, TextView textview1)
    {
        super(obj, view, i);
        subtitleView = textview;
        titleView = textview1;
    }
}
