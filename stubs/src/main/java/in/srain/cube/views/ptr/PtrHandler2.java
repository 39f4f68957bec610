// Stand-in for PtrHandler2 of ultra-ptr's load-more fork (the served ultra-ptr 1.0.11 lacks it): a PtrHandler that
// also says when the content may be pulled up to load more, and loads it.
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler2 extends PtrHandler {

    boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer);

    void onLoadMoreBegin(PtrFrameLayout frame);
}
