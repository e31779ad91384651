// Stand-in for the androidx.databinding runtime, which no registry serves: the binding-component
// interface. The app's layouts use no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
