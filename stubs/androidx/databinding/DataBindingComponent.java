// Stand-in for the androidx.databinding runtime, which no registry here serves: called members only.
package androidx.databinding;

/** Holds binding adapters in the real runtime; the app's layouts use none. */
public interface DataBindingComponent {
}
