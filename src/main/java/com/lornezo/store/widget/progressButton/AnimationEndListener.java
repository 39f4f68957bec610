/*
 * Callback that ProgressButtonAnimator invokes when its whole animation set ends.
 */
package com.lornezo.store.widget.progressButton;

interface AnimationEndListener {
    void onAnimationEnd();
}
