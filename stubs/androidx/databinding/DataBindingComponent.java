// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime.
package androidx.databinding;

public interface DataBindingComponent {
}
