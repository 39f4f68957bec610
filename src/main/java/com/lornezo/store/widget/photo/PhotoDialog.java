/*
 * Shows a bottom panel with cancel, take-photo and pick-from-gallery buttons over a
 * PermissionCheckerActivity. Take-photo picks an output file, records its file Uri in
 * ImageUriHolder and starts the camera with REQUEST_CAMERA. Gallery opens a content chooser with
 * REQUEST_GALLERY. Both results reach the activity's onActivityResult, where the camera case reads
 * the saved Uri from ImageUriHolder. Either action cancels the panel right after starting the
 * other activity.
 */
package com.lornezo.store.widget.photo;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.FileUtils;
import com.lornezo.store.R;
import com.lornezo.store.ui.base.PermissionCheckerActivity;
import com.lornezo.store.util.FileUtils2;

import java.io.File;

public class PhotoDialog implements View.OnClickListener {

    private final PermissionCheckerActivity activity;
    private final AlertDialog dialog;

    public PhotoDialog(PermissionCheckerActivity activity) {
        this.activity = activity;
        this.dialog = new AlertDialog.Builder(activity).create();
    }

    final void show() {
        // The panel layout is set into the window after show, so it replaces the AlertDialog's own
        // content, and the buttons are then found in that window.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_camera_panel);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.anim_panel_up_from_bottom);
            // Color 0 is fully transparent, so only the panel layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Assigning instead of OR-ing replaces every existing window flag with FLAG_DIM_BEHIND
            // alone.
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
            window.setAttributes(lp);
            window.findViewById(R.id.photodialog_btn_cancel).setOnClickListener(this);
            window.findViewById(R.id.photodialog_btn_take).setOnClickListener(this);
            window.findViewById(R.id.photodialog_btn_native).setOnClickListener(this);
        }
    }

    private String createImageFileName(){
        return FileUtils2.buildTimestampFileName("IMG", "jpg");
    }

    private void takePhoto() {
        final String fileName =  createImageFileName();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File imgFile = new File(FileUtils2.CAMERA_DIR, fileName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ContentValues contentValues = new ContentValues(1);
            // DATA holds the absolute path, so the new MediaStore row points at the timestamped
            // file in CAMERA_DIR.
            contentValues.put(MediaStore.Images.Media.DATA, imgFile.getPath());
            Uri tempUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

            Uri target = Uri.fromFile(
                    FileUtils.getFileByPath(FileUtils2.getPathFromUri(activity, tempUri)));
            ImageUriHolder.getInstance().setUri(target);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        } else {
            Uri tempUri = Uri.fromFile(imgFile);
            ImageUriHolder.getInstance().setUri(tempUri);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        }
        activity.startActivityForResult(intent, RequestCodes.REQUEST_CAMERA);
    }

    private void pickFromGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The result returns to the activity under REQUEST_GALLERY (5), with the picked image's
        // Uri in the result Intent's data.
        activity.startActivityForResult(Intent.createChooser(intent, "选择获取图片的方式"), RequestCodes.REQUEST_GALLERY);
    }

    @Override
    public void onClick(View v) {
        // Views other than the three buttons fall through with no action.
        switch (v.getId()) {
            case R.id.photodialog_btn_cancel:
                dialog.cancel();
                break;
            case R.id.photodialog_btn_take:
                //相机拍照
                takePhoto();
                dialog.cancel();
                break;
            case R.id.photodialog_btn_native:
                //手机相册获取
                pickFromGallery();
                dialog.cancel();
                break;
        }
    }
}
