// Stand-in for AndroidX data binding's DataBindingComponent: nothing here supplies binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
