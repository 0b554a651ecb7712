package cn.fenvomex.manghehb.network;

import android.content.Context;
import android.text.TextUtils;

import cn.fenvomex.manghehb.utls.AppLog;
import cn.fenvomex.manghehb.utls.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Base observer of the app's requests. Subclasses override onNext and onError and call super;
 * a server answer that is not a success shows its msg as a toast (the callers handle only
 * success), and a request error is logged and shown as a toast.
 */
public class MyObserver<T> implements Observer<T> {
    private static final String TAG = "MyObserver";
    private final Context mContext;

    public MyObserver(Context context) {
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (t instanceof XResponse && !((XResponse<?>) t).isSuccess()
                && !TextUtils.isEmpty(((XResponse<?>) t).getMsg())) {
            ToastUtils.showToast(mContext, ((XResponse<?>) t).getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        AppLog.e(TAG, e);
        ToastUtils.showToast(mContext, "网络连接失败，请稍后重试");
    }

    @Override
    public void onComplete() {
    }
}
