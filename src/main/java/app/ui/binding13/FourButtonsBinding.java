/*
 * Holds four loading buttons of a layout that binds no data. The protected constructor only stores
 * buttons found by a subclass, and with no inflate method the type is reached as an included
 * section of another layout.
 */
package app.ui.binding13;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.button.LoadingButton;

public abstract class FourButtonsBinding extends ViewDataBinding {

    @NonNull
    public final LoadingButton firstButton;

    @NonNull
    public final LoadingButton secondButton;

    @NonNull
    public final LoadingButton thirdButton;

    @NonNull
    public final LoadingButton fourthButton;

    protected FourButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingButton firstButton, LoadingButton secondButton, LoadingButton thirdButton,
        LoadingButton fourthButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }
}
