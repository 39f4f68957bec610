/*
 * Takes a snapshot of a CircularProgressButton's enabled flag and progress at construction.
 * saveProgress refreshes only the progress, and restore compares the snapshot with the button's
 * current values.
 */
package com.lornezo.store.widget.progressButton;

class ButtonState {

    private boolean enabled;
    private int progress;

    public ButtonState(CircularProgressButton button) {
        this.enabled = button.isEnabled();
        this.progress = button.getProgress();
    }

    public void saveProgress(CircularProgressButton button) {
        this.progress = button.getProgress();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Progress is compared first, so at most one of the two branches runs per call.
     */
    public void restore(CircularProgressButton button) {
        // 恢复状态触发属性
        if (button.getProgress() != getProgress()) {
            button.setProgress(button.getProgress());
        } else if (button.isEnabled() != isEnabled()) {
            button.setEnabled(button.isEnabled());
        }
    }
}
