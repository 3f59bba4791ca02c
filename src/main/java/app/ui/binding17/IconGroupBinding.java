/*
 * Base for a binding that exposes five views and one bindable DeliveryFeedbackViewModel.
 * Subclasses supply the views through the protected constructor and implement setUiModel.
 * getUiModel returns the uiModel field as it stands.
 */
package app.ui.binding17;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.delivery.feedback.DeliveryFeedbackViewModel;
import br.com.miretec.designsystem.fonticon.FontIcon;

public abstract class IconGroupBinding extends ViewDataBinding {

    // UiModel
    @Bindable
    protected DeliveryFeedbackViewModel uiModel;
    // Components
    @NonNull
    public final View iconBackground;
    @NonNull
    public final Group iconGroup;
    @NonNull
    public final FontIcon fontIcon;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;

    protected IconGroupBinding(Object bdgComp, View root, int localFieldCount,
                               View iconBackground,
                               Group iconGroup,
                               FontIcon fontIcon,
                               AppCompatTextView primaryText,
                               AppCompatTextView secondaryText) {
        super(bdgComp, root, localFieldCount);
        this.iconBackground = iconBackground;
        this.iconGroup = iconGroup;
        this.fontIcon = fontIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * The base class never assigns uiModel itself, so getUiModel returns null until a subclass
     * implementation stores a model there.
     */
    public abstract void setUiModel(@Nullable DeliveryFeedbackViewModel uiModel);
    public DeliveryFeedbackViewModel getUiModel() {
        return uiModel;
    }
}
