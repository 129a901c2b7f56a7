// Stand-in for the androidx.databinding runtime, which no registry here serves: called members only.
package androidx.databinding;

import android.view.View;

/** Base of the generated bindings: keeps the root view of the bound layout. */
public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
