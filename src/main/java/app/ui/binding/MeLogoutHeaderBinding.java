/*
 * Holds the six views of a header row layout as public final fields, each set once by the
 * constructor. Three parameters go to differently named fields: nameText becomes title, detailText
 * becomes description and extraText becomes caption.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;

public abstract class MeLogoutHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView avatarImage;
    public final FontIcon chevronIcon;
    public final TextView description;
    public final TextView caption;
    public final TextView title;
    public final TextView badge;

    /**
     * Four parameters are TextViews, so the subclass must pass them in this exact order. A swap
     * compiles but binds the wrong text view.
     */
    protected MeLogoutHeaderBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView avatarImage, TextView nameText, FontIcon chevronIcon, TextView detailText, TextView extraText, TextView badge) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.title = nameText;
        this.chevronIcon = chevronIcon;
        this.description = detailText;
        this.caption = extraText;
        this.badge = badge;
    }
}
