/*
 * Declares the chat input bar's mapped views and its view model variable; ChatInputBindingImpl
 * supplies the constructor arguments and the setter that stores the model and requests a rebind.
 */
package app.binding2;

import androidx.databinding.ViewDataBinding;

public abstract class ChatInputBinding extends ViewDataBinding  {

    // views
    public final androidx.appcompat.widget.AppCompatEditText editText;
    public final androidx.appcompat.widget.AppCompatImageView iconLeft;
    public final androidx.appcompat.widget.AppCompatImageView iconRight;
    public final android.view.View separator;
    // variables
    protected app.order.di2.ChatViewModel mViewModel;
    protected ChatInputBinding(
          final java.lang.Object bindingComponent,
          final android.view.View root,
          final int localFieldCount,
          final androidx.appcompat.widget.AppCompatEditText editText,
          final androidx.appcompat.widget.AppCompatImageView iconLeft,
          final androidx.appcompat.widget.AppCompatImageView iconRight,
          final android.view.View separator
        ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.separator = separator;
    }

    public abstract void setViewModel(app.order.di2.ChatViewModel ViewModel);

}
