// Stand-in for PtrUIHandler of ultra-ptr's load-more fork (replaces the served 1.0.11 interface): a header's or
// footer's view of a pull. The fork tells refresh-complete with a flag (true for the header's refresh, false for the
// footer's load); served 1.0.11 handlers (StoreHouseHeader ...) implement the one-argument form, which the
// flagged form calls unless a handler overrides it.
package in.srain.cube.views.ptr;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

public interface PtrUIHandler {

    /** Back at rest, nothing pulled. */
    void onUIReset(PtrFrameLayout frame);

    /** A pull has started. */
    void onUIRefreshPrepare(PtrFrameLayout frame);

    /** The refresh or load has started. */
    void onUIRefreshBegin(PtrFrameLayout frame);

    /** The pull moved; the indicator holds how far. */
    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator);

    /**
     * This method has a default with an empty body here. In ultra-ptr 1.0.11 it is abstract, so
     * every handler must implement it.
     */
    default void onUIRefreshComplete(PtrFrameLayout frame) {
    }

    default void onUIRefreshComplete(PtrFrameLayout frame, boolean isHeader) {
        onUIRefreshComplete(frame);
    }
}
