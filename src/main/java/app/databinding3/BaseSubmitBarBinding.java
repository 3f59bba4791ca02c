/*
 * Abstract binding for a submit bar: it holds an error-content container and two text buttons, and
 * stores the presenter and enabled values that its setters receive. A concrete binding passes the
 * three views to the constructor and reads presenter and enabled when it binds.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.valredex.callbacks.CampaignRefreshCallback;

public abstract class BaseSubmitBarBinding extends ViewDataBinding {

    public final TextView firstButton;

    public final LinearLayout errorContent;

    public final TextView secondButton;

    protected BaseSubmitBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container, TextView firstBtn, TextView secondBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorContent = container;
        this.firstButton = firstBtn;
        this.secondButton = secondBtn;
    }

    public abstract void setPresenter(CampaignRefreshCallback Presenter);

    public abstract void setEnabled(Boolean Enabled);

    protected CampaignRefreshCallback presenter;

    protected Boolean enabled;

}
