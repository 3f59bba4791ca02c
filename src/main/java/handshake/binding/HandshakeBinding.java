/*
 * Abstract data-binding class for the handshake layout. It holds direct references to the layout's
 * views plus two bound variables, a HandshakeView.Listener and a HandshakeViewUiModel. Subclasses
 * receive the views through the constructor and implement the two setters, which store the
 * variable and schedule a rebind; the getters return whatever was last stored. Callers obtain an
 * instance through inflate, which passes the handshake layout resource to
 * ViewDataBinding.inflateInternal to build the concrete binding.
 */
package handshake.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;
import br.com.miretec.handshake.presentation.view.HandshakeView;

import handshake.ui2.HandshakeViewUiModel;
import resources.HandshakeViewBindingIds;

public abstract class HandshakeBinding extends ViewDataBinding {

    public final TextView confirmButton;

    public final Group contentGroup;

    public final FrameLayout clickArea;

    public final FontIcon icon;

    public final LinearLayout infoLayout;

    public final TextView messageText;

    public final TextView subtitleText;

    public final View dividerTop;

    /**
     * Written only through setListener in a subclass, so it stays null until a listener is
     * supplied.
     */
    protected HandshakeView.Listener listener;

    protected HandshakeViewUiModel viewModel;

    public final Guideline endGuideline;

    public final Guideline startGuideline;

    public final View divider;

    public final CardView card;

    public final LinearLayout footerLayout;

    public final TextView descriptionText;


    /**
     * Parameter order differs from field order; subclasses must pass each view in the slot named
     * here, or the fields point at the wrong views.
     */
    protected HandshakeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmButton, TextView subtitleText, Group contentGroup, View divider, Guideline startGuideline, View dividerTop, LinearLayout infoLayout, FrameLayout clickArea, TextView messageText, FontIcon icon, CardView card, LinearLayout footerLayout, Guideline endGuideline, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.subtitleText = subtitleText;
        this.contentGroup = contentGroup;
        this.divider = divider;
        this.startGuideline = startGuideline;
        this.dividerTop = dividerTop;
        this.infoLayout = infoLayout;
        this.clickArea = clickArea;
        this.messageText = messageText;
        this.icon = icon;
        this.card = card;
        this.footerLayout = footerLayout;
        this.endGuideline = endGuideline;
        this.descriptionText = descriptionText;
    }

    /**
     * Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null when none
     * has been configured.
     */
    public static HandshakeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HandshakeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The generic result is inferred as HandshakeBinding, so the layout must map to a subclass
        // of this type or the cast fails.
        return ViewDataBinding.inflateInternal(inflater, HandshakeViewBindingIds.handshakeLayout, parent, attachToParent, component);
    }

    public abstract void setListener(HandshakeView.Listener listener);

    public abstract void setViewModel(HandshakeViewUiModel viewModel);

    public HandshakeView.Listener getListener() {

        return listener;

    }


    public HandshakeViewUiModel getViewModel() {

        return viewModel;

    }
}
