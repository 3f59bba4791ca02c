/*
 * Declares the typed view fields and the two settable variables of the survey fragment layout, and
 * leaves the binding logic to a subclass. The fields are assigned once in the constructor. Callers
 * get an instance through inflate, which inflates the layout with no parent and returns the
 * binding that data binding creates for it.
 */
package app.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import screen.ScreenState;
import app.donation.resources.SurveyBr;
import app.databinding10.SimpleToolbarBinding;
import app.viewmodel.factory.NpsViewModel;
import app.viewmodel.factory.ViewAction;

import br.com.miretec.survey.nps.widget.NpsSeekBarWidget;

public abstract class NpsSurveyFragmentBinding extends ViewDataBinding {
  public final EditText commentInput;

  public final TextView titleText;

  public final TextView scoreLabel;

  public final Button submitButton;

  public final NpsSeekBarWidget scoreSeekBar;

  public final TextView feedbackLabel;

  /**
   * Read by the subclass, which passes it to the toolbar binding as its model; this class declares
   * no setter for it.
   */
  protected ScreenState mViewModel;

  public final SimpleToolbarBinding toolbarViewModel;

  protected ViewAction.Submit mViewAction;

  protected NpsViewModel mPresenter;

  protected NpsSurveyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentInput, TextView titleText, TextView scoreLabel, Button submitButton,
      NpsSeekBarWidget scoreSeekBar, TextView feedbackLabel, SimpleToolbarBinding toolbarViewModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInput = commentInput;
    this.titleText = titleText;
    this.scoreLabel = scoreLabel;
    this.submitButton = submitButton;
    this.scoreSeekBar = scoreSeekBar;
    this.feedbackLabel = feedbackLabel;
    this.toolbarViewModel = toolbarViewModel;
  }

  public abstract void setViewAction(ViewAction.Submit viewAction);

  public abstract void setPresenter(NpsViewModel presenter);

  public static NpsSurveyFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NpsSurveyFragmentBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // Uses a null parent and attachToParent false, so the root is not added to any view group and
    // the caller must attach it.
    return ((NpsSurveyFragmentBinding)ViewDataBinding.inflateInternal(inflater, SurveyBr.npsSurveyFragment, null, false, _bindingComponent));
  }
}
