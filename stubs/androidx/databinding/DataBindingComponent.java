// Stand-in for the androidx.databinding runtime, which is not served here: the component type
// that generated bindings pass around. The app defines no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
