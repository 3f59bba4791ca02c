/*
 * Abstract binding for a section with a title, description, footer, switch, divider and group,
 * plus five included row layouts. Each included binding is registered as contained right after its
 * field is set, so rebind requests from those rows are routed through this binding.
 */
package app.ui.binding16;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;


public abstract class SwitchSectionBinding extends ViewDataBinding
{
    public final RadioRowBinding  radioRow;
    public final ThreeTextBinding threeTextRow;
    public final View  divider;
    public final Group  detailsGroup;
    public final TextView descriptionText;
    public final TextView footerText;
    public final SwitchCompat  toggle;
    public final TextView  titleText;
    public final WhiteScreenLoadingBinding whiteScreenLoading;
    public final ImageTextBinding imageTextRow;
    public final ImageTextPairBinding  imagePairRow;

    /**
     * Parameter order differs from field order; the subclass passes the views by slot, e.g.
     * radioRow from slot 1 and whiteScreenLoading from slot 5.
     */
    protected SwitchSectionBinding(final Object obj, final View view, final int i, final TextView titleText, final View divider, final TextView descriptionText, final RadioRowBinding radioRow, final ThreeTextBinding threeTextRow, final WhiteScreenLoadingBinding whiteScreenLoading, final ImageTextBinding imageTextRow, final ImageTextPairBinding imagePairRow, final Group detailsGroup, final TextView footerText, final SwitchCompat toggle) {
        super(obj, view, i);
        this.titleText = titleText;
        this.divider = divider;
        this.descriptionText = descriptionText;
        this.radioRow = radioRow;
        this.setContainedBinding(radioRow);
        this.threeTextRow = threeTextRow;
        this.setContainedBinding(threeTextRow);
        this.whiteScreenLoading = whiteScreenLoading;
        this.setContainedBinding(whiteScreenLoading);
        this.imageTextRow = imageTextRow;
        this.setContainedBinding(imageTextRow);
        this.imagePairRow = imagePairRow;
        this.setContainedBinding(imagePairRow);
        this.detailsGroup = detailsGroup;
        this.footerText = footerText;
        this.toggle = toggle;
    }
}
