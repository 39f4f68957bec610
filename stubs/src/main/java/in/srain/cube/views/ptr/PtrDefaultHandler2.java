// Stand-in for PtrDefaultHandler2 of ultra-ptr's load-more fork: with the served PtrDefaultHandler's pull-down check,
// the pull-up check (the content is scrolled to its end).
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler2 extends PtrDefaultHandler implements PtrHandler2 {

    public static boolean checkContentCanBePulledUp(PtrFrameLayout frame, View content, View footer) {
        return !content.canScrollVertically(1);
    }
}
