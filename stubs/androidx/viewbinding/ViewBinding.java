// Stand-in for AndroidX's view binding runtime interface ViewBinding: a binding gives its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
