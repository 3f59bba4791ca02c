/*
 * Abstract binding for the seek bar layout that exposes its six views, including the root
 * ConstraintLayout, as public fields. inflate creates the concrete binding from SurveyBr.seekBar
 * through ViewDataBinding.inflateInternal. It takes a parent and an attach flag, so the layout can
 * be inflated straight into a container.
 */
package app.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.donation.resources.SurveyBr;

public abstract class SeekBarBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final LinearLayout trackLayout;
    public final TextView captionView;
    public final ConstraintLayout rootLayout;
    public final AppCompatSeekBar seekBar;
    public final TextView valueLabel;

    /**
     * The two TextViews are told apart only by position: the first becomes valueLabel and the last
     * becomes captionView.
     */
    protected SeekBarBinding(Object obj, View view, int i, TextView textView, Guideline guideline2, LinearLayout linearLayout, ConstraintLayout constraintLayout, AppCompatSeekBar appCompatSeekBar, TextView textView2) {
        super(obj, view, i);
        this.valueLabel = textView;
        this.guideline = guideline2;
        this.trackLayout = linearLayout;
        this.rootLayout = constraintLayout;
        this.seekBar = appCompatSeekBar;
        this.captionView = textView2;
    }

    /**
     * With z true the root is attached to viewGroup at once; with false, viewGroup only supplies
     * layout parameters.
     */
    public static SeekBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeekBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (SeekBarBinding) ViewDataBinding.inflateInternal(layoutInflater, SurveyBr.seekBar, viewGroup, z, obj);
    }
}
