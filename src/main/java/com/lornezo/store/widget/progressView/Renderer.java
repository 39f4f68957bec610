/*
 * Declares a single operation that builds a Path for a value against a maximum.
 */
package com.lornezo.store.widget.progressView;

import android.graphics.Path;

interface Renderer {
    Path buildPath(float value, float maxValue);
}
