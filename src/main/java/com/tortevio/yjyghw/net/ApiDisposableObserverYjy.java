package com.tortevio.yjyghw.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tortevio.yjyghw.utils.LoadingDialogYjy;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of every API call: success(T) when code is 200, otherwise failed(code, body); when
 * failed returns false the server's msg is toasted. A network or parse error calls
 * failed(-1, null) after a short toast. Callers observe on the main thread.
 */
public abstract class ApiDisposableObserverYjy<T extends ApiBaseBeanYjy> extends DisposableObserver<T> {

    /**
     * Third constructor argument: failures stay silent (used where a failure is an expected
     * answer, as for article_status).
     */
    public static final int NO_TOAST = 1;

    private static final String TAG = "ApiObserverYjy";
    private static final int CODE_SUCCESS = 200;

    private final Context context;
    private final boolean showToast;
    private LoadingDialogYjy loadingDialog;

    public ApiDisposableObserverYjy(Context context, boolean showLoading) {
        this(context, showLoading, 0);
    }

    public ApiDisposableObserverYjy(Context context, boolean showLoading, int type) {
        this.context = context;
        this.showToast = type != NO_TOAST;
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            loadingDialog = new LoadingDialogYjy(context);
        }
    }

    /**
     * Called with the body when code is 200.
     */
    public abstract void success(T t);

    /**
     * Called with the code and body otherwise (-1 and null for a network or parse error); return
     * true when handled, false to have msg toasted.
     */
    public abstract boolean failed(int code, ApiBaseBeanYjy data);

    @Override
    protected void onStart() {
        if (loadingDialog != null) {
            try {
                loadingDialog.popupDialog("加载中...");
            } catch (Exception e) {
                Log.w(TAG, "loading dialog not shown", e);
            }
        }
    }

    @Override
    public void onNext(T t) {
        hideLoading();
        try {
            if (t != null && t.code == CODE_SUCCESS) {
                success(t);
            } else if (!failed(t == null ? -1 : t.code, t) && t != null) {
                toast(t.msg);
            }
        } catch (Exception e) {
            Log.e(TAG, "response handler failed", e);
        }
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        Log.e(TAG, "request failed", e);
        toast("网络异常，请稍后重试");
        try {
            failed(-1, null);
        } catch (Exception ex) {
            Log.e(TAG, "failure handler failed", ex);
        }
    }

    @Override
    public void onComplete() {
        hideLoading();
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            try {
                loadingDialog.hideDialog();
            } catch (Exception e) {
                Log.w(TAG, "loading dialog not hidden", e);
            }
            loadingDialog = null;
        }
    }

    private void toast(String msg) {
        if (showToast && context != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
