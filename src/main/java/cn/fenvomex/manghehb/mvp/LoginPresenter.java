/*
 * Runs the account screens' network calls: requesting SMS codes, registering, resetting a password
 * and several login routes. Each method builds a Retrofit service from App.BaseUrl and subscribes
 * with an RxJava chain that does the request on the IO scheduler and delivers callbacks on the
 * Android main thread. Six of the eight methods show the shared loading dialog before subscribing
 * and dismiss it in both onNext and onError. Results reach LoginView only on a success code, or on
 * code -1 in the WeChat route. Any other code reaches no view method here beyond what the
 * MyObserver superclass does.
 */
package cn.fenvomex.manghehb.mvp;

import android.content.Context;
import android.text.TextUtils;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.bean.LoginBean;
import cn.fenvomex.manghehb.data.remote.UserService;
import cn.fenvomex.manghehb.dialog.LoadingDialog;
import cn.fenvomex.manghehb.mvp.view.LoginView;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.utls.UITools;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LoginPresenter {

    private Context context;
    private LoginView view;
    /**
     * One dialog instance is shared by every call, so two overlapping requests show and dismiss
     * the same dialog, and the first to finish closes it for both.
     */
    private final LoadingDialog loadingDialog;

    /**
     * Builds the dialog here so it exists before any request method runs; the context is also
     * handed to each MyObserver.
     */
    public LoginPresenter(Context context, LoginView view) {
        this.context = context;
        this.view = view;
        loadingDialog = new LoadingDialog(context);
    }

    /**
     * Requests an SMS code for mobile through UserService.getSms. The switch on code 1 takes no
     * action, so nothing beyond MyObserver's own onNext runs for any response.
     */
    public void send(String mobile,String captcha,String key) {
        // observeOn moves onNext and onError to the main thread, while subscribeOn puts the
        // request itself on the IO scheduler; its place in the chain does not change that.
        RetrofitUtil.getRetrofitUtil().getRetrofit(App.BaseUrl)
                .create(UserService.class)
                .getSms(mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(context) {
                    @Override
                    public void onNext(XResponse<Object> response) {
                        super.onNext(response);
                        if (response != null) {
                            int code = response.getCode();
                            switch (code) {
                                case 1:
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Same request as send but without the dialog or a code check, so every outcome is left to
     * MyObserver.
     */
    public void getSms(String mobile) {
        RetrofitUtil.getRetrofitUtil().getRetrofit(App.BaseUrl)
                .create(UserService.class)
                .getSms(mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<Object>>(context) {
                    @Override
                    public void onNext(XResponse<Object> response) {
                        super.onNext(response);
                    }
                });
    }

    /**
     * Posts the form as a field map with the keys mobile, code, password and true_password. On
     * code 1 it toasts a success message and calls view.registerSucceed.
     */
    public void register(String username, String captcha,String password,String confirm_password,String invitation_code) {
        loadingDialog.show();
        IService service=RetrofitUtil.getRetrofitUtil().getRetrofit(App.BaseUrl)
                .create(IService.class);

        HashMap<String,String> map=new HashMap<>();
        map.put("mobile",username);
        map.put("code",captcha);
        map.put("password",password);
        map.put("true_password",confirm_password);
        service.register(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<LoginBean>>(context) {
                    @Override
                    public void onNext(XResponse<LoginBean> response) {
                        super.onNext(response);
                        // Dismissed before the code check so the dialog closes for every response,
                        // including codes other than 1.
                        loadingDialog.dismiss();
                        if (response != null) {
                            int code = response.getCode();
                            switch (code) {
                                case 1:
                                    UITools.showToast("注册成功");
                                    view.registerSucceed();
                                    break;
                            }
                        }
                    }

                    // A failed request never reaches onNext, so without this override the dialog
                    // would stay on screen after an error.
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Same map and flow as register but against the forget_pwd endpoint. Success shows a different
     * toast and reuses view.registerSucceed as the completion callback.
     */
    public void forget_pwd(String username, String captcha,String password,String confirm_password,String invitation_code) {
        loadingDialog.show();
        IService service=RetrofitUtil.getRetrofitUtil().getRetrofit(App.BaseUrl)
                .create(IService.class);

        HashMap<String,String> map=new HashMap<>();
        map.put("mobile",username);
        map.put("code",captcha);
        map.put("password",password);
        map.put("true_password",confirm_password);
        service.forget_pwd(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse response) {
                        super.onNext(response);
                        loadingDialog.dismiss();
                        if (response != null) {
                            int code = response.getCode();
                            switch (code) {
                                case 1:
                                    UITools.showToast("设置成功");
                                    view.registerSucceed();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        loadingDialog.dismiss();
                    }
                });
    }


    /**
     * Passes username and password straight to UserService.loginBySms as two arguments rather than
     * a map. Code 1 hands the LoginBean data to view.loginSucceed.
     */
    public void loginBySms(String username, String password) {
        loadingDialog.show();
        RetrofitUtil.getRetrofitUtil().getRetrofit(App.BaseUrl)
                .create(UserService.class)
                .loginBySms(username, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<LoginBean>>(context) {
                    @Override
                    public void onNext(XResponse<LoginBean> response) {
                        super.onNext(response);
                        loadingDialog.dismiss();
                        if (response.getCode() == 1) {
                            view.loginSucceed(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Picks between SMS-code login and password login from one entry point, and both routes share
     * the same observer.
     */
    public void pwd_login(String username, String password,String smscode) {
        loadingDialog.show();
        IService service=RetrofitUtil.getRetrofitUtil().getRetrofit(App.BaseUrl)
                .create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", username);
        Observable<XResponse<LoginBean>> observable;
        // TextUtils.isEmpty is true for both null and an empty string, so either one picks the
        // password endpoint. For example, smscode "123456" sends mobile and code to mobile_login,
        // and the password argument is not sent.
        if(!TextUtils.isEmpty(smscode)){
            map.put("code", smscode);
            observable = service.mobile_login(map);
        }else {
            map.put("password", password);
            observable = service.pwd_login(map);
        }
        observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<LoginBean>>(context) {
                    @Override
                    public void onNext(XResponse<LoginBean> response) {
                        super.onNext(response);
                        loadingDialog.dismiss();
                        // Uses isSuccess instead of comparing the code to 1; what counts as
                        // success is decided inside XResponse.
                        if (response.isSuccess()) {
                            view.loginSucceed(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Sends the openid argument under the key code to wechat_login.
     */
    public void wechat_login(String openid) {
        loadingDialog.show();
        IService service=RetrofitUtil.getRetrofitUtil().getRetrofit(App.BaseUrl)
                .create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("code", openid);
        service.wechat_login(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<LoginBean>>(context) {
                    @Override
                    public void onNext(XResponse<LoginBean> response) {
                        super.onNext(response);
                        loadingDialog.dismiss();
                        // Code 1 logs in. Code -1 passes the openid from the returned data to
                        // view.toBinging. Any other code reaches no view method.
                        if (response.getCode() == 1) {
                            view.loginSucceed(response.getData());
                        }else if(response.getCode()==-1){//没有绑定微信
                            view.toBinging(response.getData().openid);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Logs in with mobile and SMS code and also sends the openid argument under the key identity.
     * Code 1 calls view.loginSucceed with the returned data.
     */
    public void mobile_login(String mobile, String code,String openid) {
        loadingDialog.show();
        IService service=RetrofitUtil.getRetrofitUtil().getRetrofit(App.BaseUrl)
                .create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("identity", openid);
        service.mobile_login(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<LoginBean>>(context) {
                    @Override
                    public void onNext(XResponse<LoginBean> response) {
                        super.onNext(response);
                        loadingDialog.dismiss();
                        if (response.getCode() == 1) {
                            view.loginSucceed(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        loadingDialog.dismiss();
                    }
                });
    }
}
