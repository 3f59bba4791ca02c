// Stands in for android.databinding.DataBindingComponent (com.android.databinding:library, not served): the old name of androidx.databinding.DataBindingComponent.
package android.databinding;

public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
