/*
 * Lets the user send feedback text, a contact email or phone number and optional pictures.
 * Submitting with pictures first runs an image upload task, joins the returned URLs with commas,
 * then calls postData; without pictures postData is called directly with an empty string. postData
 * validates the fields, builds the request map and posts it to the feedback endpoint, closing the
 * screen on success. mUploadTask is the state shared between taps: a task still running blocks a
 * new upload. Permission results for request code 100 are only logged, and a flag is stored
 * whenever an entry falls outside the three granted cases.
 */
package com.tortevio.yjyghw.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.tortevio.yjyghw.R;
import com.tortevio.yjyghw.app.BaseActivityYjy;
import com.tortevio.yjyghw.databinding.ActivityFeedBackYjyBinding;
import com.tortevio.yjyghw.net.ApiBaseBeanYjy;
import com.tortevio.yjyghw.net.ApiDisposableObserverYjy;
import com.tortevio.yjyghw.net.RetrofitClientYjy;
import com.tortevio.yjyghw.net.spconstants.SpUserConstantsYjy;
import com.tortevio.yjyghw.oss.task.ImageUploadTaskYjy;
import com.tortevio.yjyghw.oss.task.OnTaskResultListenerYjy;
import com.tortevio.yjyghw.oss.task.TaskUtilYjy;
import com.tortevio.yjyghw.url.ApiServiceYjy;
import com.tortevio.yjyghw.utils.ToastObjectYjy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * @describe 用户反馈
 */

public class FeedBackActivityYjy extends BaseActivityYjy<ActivityFeedBackYjyBinding> {

    /**
     * Kept so a repeated tap on submit can see an upload still in progress and be ignored.
     */
    private ImageUploadTaskYjy mUploadTask = null;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back_yjy;
    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(v -> finish());
        // The hint asks for the registered phone number only when no token is stored.
        if(ObjectUtils.isEmpty(SpUserConstantsYjy.getToken())){binding.editSuggestion.setHint("请输入您的需求或者意见（如获取验证码失败，请填写当前注册的手机号）");}else{binding.editSuggestion.setHint("请输入您的需求或者意见！");}

        binding.btnSubmit.setOnClickListener(v -> {
            ArrayList<Uri> picPathList = binding.prvPicture.getLocalPicPathList();
            // With no pictures the form is posted at once; the empty image string is then left out
            // of the request body.
            if (ObjectUtils.isNotEmpty(picPathList) && picPathList.size() > 0) {
                uploadFileForOss(picPathList);
            }else{
                postData("");
            }
        });
    }

    /**
     * Field checks happen here, so when pictures are attached an empty content or contact field is
     * reported only after the upload has finished.
     */
    private void postData(String image) {
        try {
            String content = binding.editSuggestion.getText().toString().trim();
            if (ObjectUtils.isEmpty(content)) {
                ToastObjectYjy.showShort("内容不能为空");
                return;
            }
            String email = binding.email.getText().toString().trim();
            if (ObjectUtils.isEmpty(email)) {
                ToastObjectYjy.showShort("请输入您的邮箱或手机号，以便为您答复。");
                return;
            }

            // The map is the whole request body; the same keys are filled on every submit, with
            // image added only when present.
            WeakHashMap<String, Object> mWeakHashMap = new WeakHashMap<>();
            mWeakHashMap.put("content", content);
            mWeakHashMap.put("mobile", email);
            mWeakHashMap.put("userid", SpUserConstantsYjy.getUserId());
            mWeakHashMap.put("token", SpUserConstantsYjy.getToken());
            if (ObjectUtils.isNotEmpty(image)) {
                mWeakHashMap.put("image", image);
            }
            // The version code is appended to a fixed prefix; a version code of 12 gives
            // "约京医挂号网_version:12-Android".
            mWeakHashMap.put("tag", "约京医挂号网_version:" + AppUtils.getAppVersionCode() + "-Android");
            RetrofitClientYjy.globalBodyParam(this, mWeakHashMap);

            // The request is subscribed on the io scheduler and its callbacks are delivered on the
            // main thread, so success can show a toast and finish the activity.
            RetrofitClientYjy.getInstance().create(ApiServiceYjy.class)
                    .getFeedBackData(mWeakHashMap)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ApiDisposableObserverYjy<ApiBaseBeanYjy>(this,true) {
                        @Override
                        public void success(ApiBaseBeanYjy response) {
                            ToastObjectYjy.showShort("反馈成功！");
                            FeedBackActivityYjy.this.finish();
                        }

                        @Override
                        public boolean failed(int errorCode, ApiBaseBeanYjy error) {
                            return false;
                        }
                    });
        } catch (Exception e) {

        }
    }

    private void uploadFileForOss(ArrayList<Uri> pathList) {
        // Only a task in RUNNING state blocks; a finished or never-started task is replaced by a
        // new one.
        if (mUploadTask != null && mUploadTask.getStatus() == AsyncTask.Status.RUNNING) {
            return;
        }
        mUploadTask = new ImageUploadTaskYjy(this, pathList,
                "FeedBack", new OnTaskResultListenerYjy() {
            @Override
            public void onResult(boolean isSuccess, String msg, Object obj) {
                // Nothing is posted unless the upload reports success with a non-empty list, so a
                // failed upload leaves the form unsent.
                if (isSuccess && ObjectUtils.isNotEmpty(obj)
                        && obj instanceof ArrayList) {
                    // The cast assumes the task delivers the uploaded URLs as strings.
                    ArrayList<String> mUrlList = (ArrayList<String>) obj;
                    StringBuffer sbPic = new StringBuffer();
                    sbPic.append("");
                    // The comma goes after every URL but the last, so ["a", "b", "c"] becomes
                    // "a,b,c" and a single URL has no comma.
                    for (int i = 0; i < mUrlList.size(); i++) {
                        if (i == mUrlList.size() - 1) {
                            sbPic.append(mUrlList.get(i));
                        } else {
                            sbPic.append(mUrlList.get(i));
                            sbPic.append(",");
                        }
                    }
                    postData(sbPic.toString());
                }
            }
        });
        TaskUtilYjy.execute(mUploadTask);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //requestCode即所声明的权限申请码
        if (requestCode == 100) {
            // permissions and grantResults are parallel arrays, so index i pairs each name with
            // its result.
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    //判断用户同意的是用途权限，还是拒绝的
                    Log.e("TAG", "WRITE_EXTERNAL_STORAGE");
                } else if (permissions[i].equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                        && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("TAG", "READ_EXTERNAL_STORAGE");
                } else if (permissions[i].equals(Manifest.permission.CAMERA)
                        && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("TAG", "CAMERA");
                } else {

                    // Reached for any denied entry and for any permission other than the three
                    // checked, so one denial among several still sets the flag.
                    SPStaticUtils.put("CAMERA", "1");
                    Log.e("TAG", "111111111");
                }
            }
        }
    }
}
