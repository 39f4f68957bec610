/*
 * Request codes for startActivityForResult; PhotoDialog tells camera and gallery results apart
 * with REQUEST_CAMERA and REQUEST_GALLERY.
 */
package com.lornezo.store.widget.photo;

public class RequestCodes {
    public final static int REQUEST_CAMERA = 4;
    public final static int REQUEST_GALLERY = 5;
    public final static int REQUEST_SELECT = 7;
    public final static int REQUEST_CROP = 69;
    public final static int REQUEST_CROP_ERROR = 96;
}
