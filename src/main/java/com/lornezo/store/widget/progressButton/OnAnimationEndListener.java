package com.lornezo.store.widget.progressButton;

/* package */ interface OnAnimationEndListener {
    /**
     * Notifies the end of the animation.
     */
    void onAnimationEnd();
}
