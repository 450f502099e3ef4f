/*
 * Uploads a list of image URIs to object storage on a background thread while a loading popup is
 * shown, then reports the stored paths. Each URI is uploaded in turn. A non-empty returned path
 * counts as a success; otherwise the URI is recorded as failed. The bucket is read from the stored
 * OSS settings for each upload, and a non-empty type switches to the feedback bucket. Afterwards
 * the popup closes, a toast gives the failure count, and the listener gets the success list unless
 * the task is interrupted.
 */
package com.tortevio.yjyghw.oss.task;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tortevio.yjyghw.net.spconstants.SpAppConstantsYjy;
import com.tortevio.yjyghw.oss.MyOssUtilsYjy;
import com.tortevio.yjyghw.utils.UtilsYjy;

import java.text.MessageFormat;
import java.util.ArrayList;

public class ImageUploadTaskYjy extends BaseTaskYjy<Void> {

    /**
     * Empty selects the ordinary bucket, and any non-empty value selects the feedback bucket.
     */
    private String type = "";
    private Context mContext = null;
    private BasePopupView popupView;
    /**
     * The constructor replaces this with its argument, so a null list passed in would throw when
     * doInBackground iterates it.
     */
    private ArrayList<Uri> mUploadUris = new ArrayList<>();
    private final ArrayList<Uri> mUploadFailedUris = new ArrayList<>();
    private final ArrayList<String> mUploadSuccessUrls = new ArrayList<>();

    public ImageUploadTaskYjy(Context context, ArrayList<Uri> uris, OnTaskResultListenerYjy listener) {
        setOnResultListener(listener);
        this.mUploadUris = uris;
        this.mContext = context;

        // Built here, shown in onPreExecute and dismissed in onPostExecute; back press can close
        // it, but touching outside cannot.
        popupView = new XPopup.Builder(mContext)
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asLoading("图片上传中..");
    }

    public ImageUploadTaskYjy(Context context, ArrayList<Uri> uris,String type ,OnTaskResultListenerYjy listener) {
        this.type = type;
        setOnResultListener(listener);
        this.mUploadUris = uris;
        this.mContext = context;

        popupView = new XPopup.Builder(mContext)
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(false)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asLoading("图片上传中..");
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // 文件依次上传
        for (Uri uri : mUploadUris) {
            executeUploadImageTask(uri);
        }
        return true;
    }

    @Override
    protected void onPreExecute() {
        popupView.show();
        super.onPreExecute();
    }

    private void executeUploadImageTask(Uri fileUri) {
        String filePath = "";

        //备用桶名
        String  bucket = "jyght2";
        //选择桶名时验证
        if (ObjectUtils.isNotEmpty(type)) {
            if (ObjectUtils.isNotEmpty(SpAppConstantsYjy.getOSS()) && ObjectUtils.isNotEmpty(SpAppConstantsYjy.getOSS().bucketname_feedback)) {
                bucket = SpAppConstantsYjy.getOSS().bucketname_feedback;
            }
        } else {
            if (ObjectUtils.isNotEmpty(SpAppConstantsYjy.getOSS()) && ObjectUtils.isNotEmpty(SpAppConstantsYjy.getOSS().bucketname)) {
                bucket = SpAppConstantsYjy.getOSS().bucketname;
            }
        }

        // Blocks until this file finishes, so images upload one at a time in list order.
        filePath = MyOssUtilsYjy.getInstance().uploadSynchronousImage(UtilsYjy.getContext(), bucket, fileUri);
        if (ObjectUtils.isNotEmpty(filePath)) {
            uploadSuccess(filePath);
        } else {
            uploadFailed(fileUri);
        }
    }

    private void uploadFailed(Uri fileUri) {
        // Adds happen on the background thread, and onPostExecute reads the list later on the UI
        // thread; the lock guards each add.
        synchronized (mUploadFailedUris) {
            mUploadFailedUris.add(fileUri);
        }
    }

    private void uploadSuccess(String filePath) {
        synchronized (mUploadSuccessUrls) {
            mUploadSuccessUrls.add(filePath);
        }
    }


    @Override
    protected void onProgressUpdate(Integer... progress) {
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        popupView.dismiss();
        Log.e("TAG", "--onPostExecute--" + aBoolean);
        // With two failed URIs this shows "2个文件未上传成功".
        if (ObjectUtils.isNotEmpty(mUploadFailedUris)) {
            ToastUtils.showShort(MessageFormat.format("{0}个文件未上传成功", mUploadFailedUris.size()));
        }
        // 任务被中断时，上传完成后也不回调业务
        if (!interrupt && resultListener != null) {
            // The success list is passed even when empty, so a run where every upload failed still
            // calls back with true.
            resultListener.onResult(aBoolean, "", mUploadSuccessUrls);
        }
    }
}
