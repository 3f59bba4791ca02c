/*
 * Declares the abstract binding for a font icon paired with a text label, both set once by the
 * constructor and exposed as final fields.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;

public abstract class ChatFontIconBinding extends ViewDataBinding {
    public final FontIcon icon;
    public final TextView labelView;

    protected ChatFontIconBinding(Object _bindingComponent, View _root, int _localFieldCount, FontIcon icon, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.labelView = labelView;
    }
}
