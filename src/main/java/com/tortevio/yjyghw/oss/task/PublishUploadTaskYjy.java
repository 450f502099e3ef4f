/*
 * Shows a loading dialog, runs a background step over a list of file path strings, then hides the
 * dialog and reports the results. The background step iterates the paths and returns true. Results
 * reach the two lists only through uploadFailed and uploadSuccess. In onPostExecute a toast
 * reports the number of failures when there are any, and the listener receives the list of upload
 * result beans unless the task is interrupted.
 */
package com.tortevio.yjyghw.oss.task;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tortevio.yjyghw.bean.UploadResultBeanYjy;
import com.tortevio.yjyghw.utils.LoadingDialogYjy;

import java.text.MessageFormat;
import java.util.ArrayList;

public class PublishUploadTaskYjy extends BaseTaskYjy<Void> {

    private Context mContext = null;
    private final LoadingDialogYjy loadingDialog;
    /**
     * The constructor replaces this with its argument, so a null list would throw in the
     * doInBackground loop.
     */
    private ArrayList<String> mUploadUris = new ArrayList<>();
    private final ArrayList<String> mUploadFailedUris = new ArrayList<>();
    /**
     * Handed to the listener as its data object, so the receiver casts it back to a list of result
     * beans.
     */
    private final ArrayList<UploadResultBeanYjy> mUploadSuccessUrls = new ArrayList<>();

    public PublishUploadTaskYjy(Context context, ArrayList<String> uris, OnTaskResultListenerYjy listener) {
        setOnResultListener(listener);
        this.mUploadUris = uris;
        this.mContext = context;

        loadingDialog = new LoadingDialogYjy(mContext);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        for (String uri : mUploadUris) {
        }
        return true;
    }

    @Override
    protected void onPreExecute() {
        loadingDialog.popupDialog("文件上传中");
        super.onPreExecute();
    }

    /**
     * Each add is locked on the list, matching uploadSuccess, so the add from the worker thread is
     * guarded.
     */
    private void uploadFailed(String path) {
        synchronized (mUploadFailedUris) {
            mUploadFailedUris.add(path);
        }
    }

    private void uploadSuccess(UploadResultBeanYjy result) {
        synchronized (mUploadSuccessUrls) {
            mUploadSuccessUrls.add(result);
        }
    }


    @Override
    protected void onProgressUpdate(Integer... progress) {
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        loadingDialog.hideDialog();

        Log.e("TAG", "--onPostExecute--" + aBoolean);
        if (ObjectUtils.isNotEmpty(mUploadFailedUris)) {
            ToastUtils.showShort(MessageFormat.format("{0}个文件未上传成功", mUploadFailedUris.size()));
        }
        // 任务被中断时，上传完成后也不回调业务
        if (!interrupt && resultListener != null) {
            // The message is always empty, and the flag is the true returned by doInBackground.
            resultListener.onResult(aBoolean, "", mUploadSuccessUrls);
        }
    }
}
