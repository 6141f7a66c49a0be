// Stand-in for AndroidX data binding's ViewDataBinding: the base of the hand-kept chat screen binding;
// finds the bound views by id and runs executeBindings() at once when a rebind is requested.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {

    private final View mRoot;

    /**
     * bindingComponent and localFieldCount are ignored here; the library keeps them and sets up
     * listeners for observable fields.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /** Slot 0 holds root; every id in viewsWithIds has the view of that id in its slot. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // includes, and views the library would find by their binding tags, are not handled here;
        // only ids in viewsWithIds are looked up.
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (viewsWithIds != null) {
            for (int i = 0; i < viewsWithIds.size(); i++) {
                bindings[viewsWithIds.valueAt(i)] = root.findViewById(viewsWithIds.keyAt(i));
            }
        }
        return bindings;
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected void requestRebind() {
        executeBindings();
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return mRoot;
    }

    public static class IncludedLayouts {
    }
}
