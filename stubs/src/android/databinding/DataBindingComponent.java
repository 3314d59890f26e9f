// Stand-in for the DataBindingComponent interface that the data-binding compiler generates into
// an app (no registry serves it). The app's binding adapters are all static, so the generated
// bindings ask it for nothing.
package android.databinding;

/**
 * Supplies instance binding adapters to generated bindings; this app has none.
 */
public interface DataBindingComponent {
}
