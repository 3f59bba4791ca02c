/*
 * Abstract binding for a chip group driven by a DonationLiveData model, a CampaignViewCallbacks
 * presenter and a Boolean enabled flag. A concrete binding stores these three values through the
 * setters and applies them to its chips when it binds.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.factory3.DonationLiveData;
import app.valredex.callbacks.CampaignViewCallbacks;

import com.google.android.material.chip.ChipGroup;

public abstract class CustomValueChipsBinding extends ViewDataBinding {

    public final ChipGroup chipGroup;

    public abstract void setPresenter(CampaignViewCallbacks Presenter);

    public abstract void setModel(DonationLiveData Model);

    public abstract void setEnabled(Boolean Enabled);

    protected DonationLiveData model;

    protected CampaignViewCallbacks presenter;

    protected Boolean enabled;

    protected CustomValueChipsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ChipGroup chipGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
    }

}
