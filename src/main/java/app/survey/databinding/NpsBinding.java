/*
 * Abstract binding for the NPS layout that exposes a seek bar widget, a submit button and two
 * labels. It holds the NpsDialogViewModel variable and leaves setViewModel to the subclass.
 * inflate builds the concrete class from SurveyBr.nps with no parent and no attaching.
 */
package app.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.donation.resources.SurveyBr;
import app.factories4.NpsDialogViewModel;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.survey.nps.widget.NpsSeekBarWidget;
import android.widget.TextView;

public abstract class NpsBinding extends ViewDataBinding {
    public final LoadingButton submitButton;
    /**
     * Written only by setViewModel. The subclass reads it in executeBindings, where a null model
     * leaves the submit button disabled.
     */
    protected NpsDialogViewModel viewModel;
    public final TextView minLabel;
    public final NpsSeekBarWidget seekBar;
    public final TextView maxLabel;

    public abstract void setViewModel(NpsDialogViewModel npsDialogViewModel);

    /**
     * Views are assigned by position: the first TextView becomes minLabel and the second becomes
     * maxLabel.
     */
    protected NpsBinding(Object obj, View view, int i, NpsSeekBarWidget npsSeekBarWidget, LoadingButton loadingButton, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.seekBar = npsSeekBarWidget;
        this.submitButton = loadingButton;
        this.minLabel = textView;
        this.maxLabel = textView2;
    }

    public static NpsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NpsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (NpsBinding) ViewDataBinding.inflateInternal(layoutInflater, SurveyBr.nps, null, false, obj);
    }
}
