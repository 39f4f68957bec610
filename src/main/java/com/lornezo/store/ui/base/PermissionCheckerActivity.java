/*
 * Base activity for screens that use the camera, with two entry points: ticket checks, which open
 * one of three scanner activities, and picture uploads, which run a photo dialog, then a crop,
 * then the ON_CROP callback. Both go through PermissionCheckerActivityPermissionsDispatcher. It
 * calls startScan or startCamera once the camera permission is held, and the rationale, denied or
 * never-ask hooks otherwise. State is handed between calls in fields: isBatch is set before the
 * permission request, and cropUri is set when a crop starts and read when its result returns.
 */
package com.lornezo.store.ui.base;

import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import com.lornezo.store.BTGApplication;
import com.lornezo.store.ui.consumeSale.PosScannerActivity;
import com.lornezo.store.ui.consumeSale.PosScannerFrontActivity;
import com.lornezo.store.ui.consumeSale.ScannerActivity;
import com.lornezo.store.util.AppUtil;
import com.lornezo.store.util.VersionUpdater;
import com.lornezo.store.util.callback.Callback;
import com.lornezo.store.util.callback.CallbackRegistry;
import com.lornezo.store.util.callback.CallbackType;
import com.lornezo.store.widget.photo.ImageUriHolder;
import com.lornezo.store.widget.photo.PhotoUtils;
import com.lornezo.store.widget.photo.RequestCodes;

import java.io.File;

import javax.inject.Inject;

import permissions.dispatcher.PermissionRequest;

/**
 * 需要相机权限的页面：验券扫码（相机或 POS 扫码，按 FeatureSwitch）和上传图片（拍照或相册，裁剪后
 * 交给 CallbackType.ON_CROP 注册的回调）。权限经 PermissionCheckerActivityPermissionsDispatcher 申请。
 */
public abstract class PermissionCheckerActivity extends ToolBarActivity {

    @Inject
    VersionUpdater versionUpdater;

    /**
     * Kept in a field because startScan takes no arguments and may only run after the user answers
     * the permission dialog.
     */
    private boolean isBatch;
    /**
     * Target file of the crop in progress; set by startCrop and handed to the ON_CROP callback
     * when REQUEST_CROP comes back OK.
     */
    private Uri cropUri;

    /**
     * 验券
     */
    public void checkTicket() {
        checkTicket(false);
    }

    /**
     * 验券，isBatch 为批量验券
     */
    public void checkTicket(boolean isBatch) {
        this.isBatch = isBatch;
        // The flag is stored before the request, so a scan started later from
        // onRequestPermissionsResult still sees the caller's choice.
        PermissionCheckerActivityPermissionsDispatcher.startScanWithCheck(this);
    }

    /**
     * 上传图片：拍照或相册，裁剪后交给 ON_CROP 回调
     */
    public void uploadPicture() {
        PermissionCheckerActivityPermissionsDispatcher.startCameraWithCheck(this);
    }

    void startScan() {
        // 非 POS 用相机扫码；POS 上批量验券走前置扫码，其余走 POS 扫码
        Class<?> scanner = !AppUtil.FeatureSwitch.isPosEnabled() ? ScannerActivity.class
                : isBatch ? PosScannerFrontActivity.class : PosScannerActivity.class;
        Intent intent = new Intent(this, scanner);
        // Sent to every scanner, including ScannerActivity, so all three receive the same flag.
        intent.putExtra("isBatch", isBatch);
        startActivity(intent);
    }

    void startCamera() {
        PhotoUtils.showPhotoDialog(this);
    }

    void onCameraRationale(final PermissionRequest request) {
        // PermissionRequest.proceed asks the system for the permission again, and cancel ends the
        // request without asking.
        new AlertDialog.Builder(this)
                .setMessage("扫码和拍照需要使用相机")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    void onCameraDenied() {
        BTGApplication.get(this).showToast("未获得相机权限");
    }

    void onCameraNever() {
        BTGApplication.get(this).showToast("相机权限已被禁止，请在设置中开启");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is what lets the dispatcher run startScan, startCamera or the denied and
        // never-ask hooks after the system dialog closes. Without it, nothing follows the user's
        // answer.
        PermissionCheckerActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera, gallery and crop results all stop here, so a cancelled crop never
        // reaches the ON_CROP callback.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RequestCodes.REQUEST_CAMERA:
                // The camera wrote into the file whose URI ImageUriHolder holds. Its path is
                // shared again through shareUri so the crop activity can read it.
                startCrop(shareUri(new File(ImageUriHolder.getInstance().getUri().getPath())));
                break;
            case RequestCodes.REQUEST_GALLERY:
                // The gallery may return no URI; then no crop starts and no callback runs.
                if (data != null && data.getData() != null) {
                    startCrop(data.getData());
                }
                break;
            case RequestCodes.REQUEST_CROP:
                // The callback is looked up when the result arrives. If nothing is registered for
                // ON_CROP, the cropped file is left as it is.
                Callback callback = CallbackRegistry.getInstance().get(CallbackType.ON_CROP);
                if (callback != null) {
                    callback.onResult(cropUri);
                }
                break;
        }
    }

    /**
     * 裁剪结果写入 PhotoUtils.getCropUri() 指向的文件
     */
    private void startCrop(Uri source) {
        // Each crop gets a new target from PhotoUtils, and the field keeps it for the REQUEST_CROP
        // result.
        cropUri = PhotoUtils.getCropUri();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        Uri output = shareUri(new File(cropUri.getPath()));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // From Android N on, the output URI is also put in ClipData, so the read and write grant
        // flags below reach it as well as the data URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, output));
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, RequestCodes.REQUEST_CROP);
    }

    private Uri shareUri(File file) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, "com.btghl.FileProvider", file) : Uri.fromFile(file);
    }
}
