/*
 * Abstract binding for the actionBlock layout: it holds the layout's buttons, texts, icon and an
 * included DetailedItemBinding, plus four bound variables. Subclasses implement the setters, which
 * store into the protected fields that the getters return, and inflate creates the binding through
 * the data binding library.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.DetailedItemBinding;
import app.res.ids5.LayoutIds;
import app.resume.ActionBlockViewAction;
import app.resume.ResumeBaseViewModel;
import screen.ScreenState;
import br.com.miretec.designsystem.button.LoadingButton;

public abstract class ActionBlockBinding extends ViewDataBinding {

    public final LoadingButton primaryButton;
    public final TextView primaryText;
    public final LoadingButton secondaryButton;
    public final TextView secondaryText;
    public final TextView captionText;
    public final TextView labelText;
    public final TextView footerText;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final DetailedItemBinding stateHolder;
    /**
     * The four protected variables stay null until a subclass setter stores them; the getters
     * below read them directly.
     */
    protected ActionBlockViewAction.Secondary secondaryAction;
    protected ScreenState statusModel;
    protected ActionBlockViewAction.Primary viewAction;
    protected ResumeBaseViewModel viewModel;

    /**
     * Parameters arrive in a different order from the field declarations: the first two TextViews
     * become primaryText and secondaryText, the first LoadingButton becomes primaryButton, and the
     * last argument becomes the included stateHolder binding.
     */
    protected ActionBlockBinding(Object object, View view, int i, TextView textView, TextView textView2, LoadingButton loadingButton, TextView textView3, TextView textView4, LoadingButton loadingButton2, TextView textView5, ImageView imageView, TextView textView6, DetailedItemBinding detailedItemBinding) {
        super(object, view, i);
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.primaryButton = loadingButton;
        this.subtitleText = textView3;
        this.captionText = textView4;
        this.secondaryButton = loadingButton2;
        this.labelText = textView5;
        this.iconView = imageView;
        this.footerText = textView6;
        this.stateHolder = detailedItemBinding;
    }

    public static ActionBlockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionBlockBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActionBlockBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.actionBlock, viewGroup, z, obj);
    }

    public abstract void setSecondaryAction(ActionBlockViewAction.Secondary secondary);

    public abstract void setStatus(ScreenState screenState);

    public abstract void setViewAction(ActionBlockViewAction.Primary primary);

    public abstract void setViewModel(ResumeBaseViewModel voucherPaymentResumeBaseViewModel);

  public ActionBlockViewAction.Secondary getSecondaryAction() {
    return secondaryAction;
  }

  public ActionBlockViewAction.Primary getViewAction() {
    return viewAction;
  }

  public ResumeBaseViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Returns whatever setStatus last stored, or null before any call.
   */
  public ScreenState getStatus() {
    return statusModel;
  }
}
