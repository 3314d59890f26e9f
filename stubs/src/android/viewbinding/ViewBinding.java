// Stand-in for the view-binding runtime interface (android.viewbinding), which no registry
// serves in this package; the served data-binding library's ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

/**
 * A binding of a layout's views.
 */
public interface ViewBinding {

    /** The outermost view of the bound layout. */
    View getRoot();
}
