/*
 * Holds one process-wide Uri, which PhotoDialog.takePhoto sets to the camera's output file so the
 * code handling the camera result can read it later.
 */
package com.lornezo.store.widget.photo;

import android.net.Uri;

public class ImageUriHolder {

    private static final ImageUriHolder instance = new ImageUriHolder();

    private Uri uri;

    public ImageUriHolder(){
        uri = null;
    }

    public static ImageUriHolder getInstance(){
        return instance;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
