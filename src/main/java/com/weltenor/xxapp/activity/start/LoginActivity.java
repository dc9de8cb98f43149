/*
 * Drives the login screen, which offers four paths: account and password login, a visitor login
 * with fixed credentials, QR-code login that fills the fields from scanned text, and third-party
 * login through LoginApi. Each path builds a RequestBean and hands it to the LoginPresenter
 * created in onCreate. Results arrive through the LoginView methods implemented here. For a
 * third-party account, onLogin stores the platform code and user id in fields, and bind passes
 * them to LoginThirdActivity. That activity's result (code 1, with username and password) triggers
 * loginThird. setData registers the push alias, logs into the chat service when that feature is
 * on, saves the user as JSON and opens MainActivity.
 */
package com.weltenor.xxapp.activity.start;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.left.LeftSettingWebViewActivity;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.bean.UserBean;
import com.weltenor.xxapp.contract.LoginContract;
import com.weltenor.xxapp.login.LoginApi;
import com.weltenor.xxapp.login.OnLoginListener;
import com.weltenor.xxapp.login.UserInfo;
import com.weltenor.xxapp.presenterImpl.LoginPresenter;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.erweima.CaptureActivity;

import java.util.HashMap;
import java.util.Set;

import rx.functions.Action1;

/**
 * Implements LoginContract.LoginView so the presenter, constructed with this activity, can call
 * back into it.
 */
public class LoginActivity extends BaseActivity implements LoginContract.LoginView {


    @BindView(R.id.rb_fang)
    RadioButton rb_fang;
    @BindView(R.id.rb_msg)
    RadioButton rb_msg;
    @BindView(R.id.login_phone)
    TextView login_phone;
    @BindView(R.id.login_secret)
    TextView login_secret;
    @BindView(R.id.tv_regist)
    TextView tv_regist;
    @BindView(R.id.login_scan)
    ImageView login_scan;
    @BindView(R.id.lay_login_out)
    LinearLayout lay_login_out;
    //第一次绑定的时候保存要绑定的平台
    String platformId = "1";
    //第一次绑定的时候保存要绑定的id
    String platformUserId = "1";

    //第二次绑定保存的用户名密码
    String username = "";
    /**
     * username and password are filled only from LoginThirdActivity's result and then sent by
     * loginThird; until then they stay empty.
     */
    String password = "";

    /**
     * Assigned in onCreate after initView. loginBtn, loginThird and the onLogin callback all call
     * it.
     */
    private LoginContract.LoginPresenter presenter;
    /**
     * Each RequestBean is rebuilt by its init method right before a request, so parameters from an
     * earlier attempt are not carried over.
     */
    private RequestBean requestBean;
    private RequestBean requestBeanBind;
    private RequestBean requestBeanThird;

    //qq登录
    @OnClick({R.id.tv_qq})
    public void qq() {
        // The platform names passed to login must match the ones onLogin maps to short codes.
        login("QQ");
    }

    //微信登录
    @OnClick({R.id.tv_wechat})
    public void wechat() {
        login("Wechat");
    }

    //新浪登录
    @OnClick({R.id.tv_sinawebo})
    public void sina() {
        login("SinaWeibo");
    }

    /**
     * Starts a third-party login on the named platform. The presenter is called only later, from
     * the onLogin callback, once the platform's user id is known.
     */
    private void login(String platformName) {
        LoginApi api = new LoginApi();
        api.setPlatform(platformName);//设置登陆的平台后执行登陆的方法
        api.setOnLoginListener(new OnLoginListener() {
            @Override
            public boolean onLogin(String platform, String userId, HashMap<String, Object> res) {
                Log.e("platform:---- ", platform + "----: " + userId);
                // Platform names are mapped to the short codes sent as thirdType, e.g. "SinaWeibo"
                // becomes "wb". Any other name passes through unchanged.
                if (platform.equals("QQ")) {
                    platform = "qq";
                } else if (platform.equals("SinaWeibo")) {
                    platform = "wb";
                } else if (platform.equals("Wechat")) {
                    platform = "wx";
                }

                // Stored on fields rather than passed along because bind() reads them later, in a
                // separate callback.
                platformId = platform;
                platformUserId = userId;
                initRequestBeanBind();
                // The request carries thirdType and thirdMark built from the fields just set.
                presenter.isBindThird(requestBeanBind, true);
                return true;
            }

            @Override
            public boolean onRegister(UserInfo info) {
                return true;
            }
        });
        api.login(LoginActivity.this);
    }


    //二维码
    @OnClick({R.id.login_scan})
    public void erweima(View v) {
        // Started with request code 1, the same code bind() uses. onActivityResult tells results
        // apart only by result code: 100 is handled as a scan, 1 as a binding.
        startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 1);
    }

    // 访客登陆
    @OnClick({R.id.fklogin_btn})
    public void fklogin_btn(View v) {
        // Any exception while logging out of the chat client is ignored, so the visitor login
        // still goes ahead.
        try {
            if (SysConfigUtils.isCHAT_FUNC()) {
                //调用EMClient的logout方法登出
                EMClient.getInstance().logout(true);
            }
        } catch (Exception e) {
        }
        // The visitor credentials are written into the visible fields because loginBtn and
        // initRequestBean read the account and password from those fields, not from parameters.
        login_phone.setText("hy_px_demo");
        login_secret.setText("DEMO_PASSWORD");

        // true marks this as the visitor login; it is the only caller passing true.
        loginBtn(true);
    }

    // 忽略
    @OnClick({R.id.login_next})
    public void login_next() {
        // Only hides the lay_login_out layout; no request is made.
        lay_login_out.setVisibility(View.GONE);
    }

    //登陆
    @OnClick({R.id.login_btn})
    public void login_btn() {
        loginBtn(false);
    }

    //忘记密码
    @OnClick(R.id.login_forget_pass)
    public void login_forget_pass() {
        activity.startActivity(new Intent(activity, ForgetPassActivity.class));
    }

    //注册
    @OnClick(R.id.tv_regist)
    public void onClick() {
        Intent intent = new Intent(this, LeftSettingWebViewActivity.class);
        // The registration page address comes from preferences under "regurl"; an empty string is
        // passed when none is stored.
        intent.putExtra("content", (String) SPUtils.get(this, "regurl", ""));
        intent.putExtra("title","注册");
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.login;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The translucent status bar is set only on API 19 and above, where that window flag
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // RxPermissions emits one Boolean for the whole group, true only when all four permissions
        // are granted, so denying any one of them shows the toast.
        RxPermissions.getInstance(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (!aBoolean) {
                            Toast.makeText(BaseActivity.activity, "未获取录音权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText(BaseActivity.activity, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

        // initView only sets visibility and makes no request, so it can run before the presenter
        // exists.
        initView();

        presenter = new LoginPresenter(this);
    }

    @Override
    public void initView() {
        // The chat and property radio buttons follow the feature switches in SysConfigUtils.
        if (SysConfigUtils.isCHAT_FUNC()) {
            rb_msg.setVisibility(View.VISIBLE);
        } else {
            rb_msg.setVisibility(View.GONE);
        }
        if (SysConfigUtils.isFANG_FUNC()) {
            rb_fang.setVisibility(View.VISIBLE);
        } else {
            rb_fang.setVisibility(View.GONE);
        }
        // The registration and scan entries read string flags from preferences. Only the exact
        // value "on" shows them, and a missing key counts as "off". INVISIBLE rather than GONE
        // keeps their space in the layout.
        if ("on".equals(SPUtils.get(activity, "regfunc", "off"))) {
            tv_regist.setVisibility(View.VISIBLE);
        } else {
            tv_regist.setVisibility(View.INVISIBLE);
        }
        if ("on".equals(SPUtils.get(activity, "outscanewm", "off"))) {
            login_scan.setVisibility(View.VISIBLE);
        } else {
            login_scan.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 扫描二维码/条码回传
        if (resultCode == 100) {
            // A scan result is expected to be wrapped in one character on each side, with the
            // account and password separated by a colon.
            String resutl = data.getStringExtra("result");
            if (resutl != null && resutl.length() > 1) {//判断返回结果有首尾字符
                // For example, "[abc:xyz]" is cut to "abc:xyz" and split into ["abc", "xyz"], and
                // any further colon-separated parts are ignored. A two-character result leaves an
                // empty string that splits to one element and is rejected below.
                String result_arr[] = resutl.substring(1, resutl.length() - 1).split(":");//去掉首尾字符，然后用split拆成数组
                if (result_arr != null && result_arr.length >= 2) {//判断解析后的数组不为空，并且长度不小于2
                    String username_str = result_arr[0];
                    String password_str = result_arr[1];
                    login_phone.setText(username_str);
                    login_secret.setText(password_str);
                    // The fields are filled first because loginBtn reads the credentials back from
                    // them; the scan is sent as a non-visitor login.
                    loginBtn(false);
                } else {
                    Toast.makeText(LoginActivity.this, "无效二维码", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(LoginActivity.this, "无效二维码", Toast.LENGTH_SHORT).show();
            }
        }

        // Result code 1 is what LoginThirdActivity.setData sets after a successful binding,
        // together with the account and password it used.
        if (resultCode == 1) {
            username = data.getStringExtra("username");
            password = data.getStringExtra("password");
            loginThird();
        }
    }

    /**
     * Sends the account and password returned by LoginThirdActivity as a non-visitor login.
     */
    private void loginThird() {
        initRequestBeanThird();
        presenter.loginIn(requestBeanThird, true, false);
    }

    /*
   登陆
    */
    private void loginBtn(boolean isVisitor) {
    // An empty account or password stops here with a toast and no request. Whitespace-only text is
    // not empty, so it passes.
    String telephone = login_phone.getText().toString();
        String password = login_secret.getText().toString();
        if (TextUtils.isEmpty(telephone)) {
            ToastUtil.showToast(activity, "请输入账号!");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(activity, "请输入密码!");
            return;
        }
        // initRequestBean reads the fields again, so the values checked above are the ones sent.
        initRequestBean();
        presenter.loginIn(requestBean, true, isVisitor);
    }

    /*
    构造参数
     */
    private RequestBean initRequestBean() {
        // Uses the keys loginName and password, the same keys initRequestBeanThird uses.
        requestBean = new RequestBean();
        requestBean.addParams("loginName", login_phone.getText().toString());
        requestBean.addParams("password", login_secret.getText().toString());
        return requestBean;
    }


    //第一次
    private void initRequestBeanBind() {
        // thirdType holds the short platform code and thirdMark the platform's user id; both hold
        // "1" until a third-party login completes.
        requestBeanBind = new RequestBean();
        requestBeanBind.addParams("thirdType", platformId);
        requestBeanBind.addParams("thirdMark", platformUserId);
    }

    //第二次
    private void initRequestBeanThird() {
        requestBeanThird = new RequestBean();
        requestBeanThird.addParams("loginName", username);
        requestBeanThird.addParams("password", password);
    }


    @Override
    public void setData(UserBean datas, boolean isShowLoadingUI) {
        // The push alias is the user id as text. It is registered on every successful login,
        // before the branch, with calNum 1 as the first attempt.
        setPush(datas.getUserId() + "", 1);
        // Visitors, and builds without the chat feature, finish right away: the user is saved as
        // JSON under "userInfo", the dialog closed, MainActivity started and this screen finished.
        if(datas.isVisitor()){
            SPUtils.put(activity, "userInfo", new Gson().toJson(datas));
            closeProgressDialog();
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        }else if (!SysConfigUtils.isCHAT_FUNC()) {
            SPUtils.put(activity, "userInfo", new Gson().toJson(datas));
            closeProgressDialog();
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        } else {
            // Any previous chat session is logged out first, so the chat login runs under the new
            // user id.
            EMClient.getInstance().logout(true);
            EMClient.getInstance().login(datas.getUserId() + "", "CHAT_PASSWORD", new EMCallBack() {//回调
                @Override
                public void onSuccess() {
                    // Groups and conversations are loaded before the user is saved and
                    // MainActivity started.
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    // The toast is posted through runOnUiThread so it runs on the UI thread,
                    // whichever thread the callback arrives on.
                    BaseActivity.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(BaseActivity.activity, "同步登录聊天服务成功！");
                            Log.e("zns", "登录聊天服务器成功！");
                        }
                    });
                    SPUtils.put(BaseActivity.activity, "userInfo", new Gson().toJson(datas));
                    closeProgressDialog();
                    ActivityUtils.startActivity(MainActivity.class);
                    finish();
                }

                @Override
                public void onProgress(int progress, String status) {
                    // Each progress report shows the progress dialog again.
                    showProgressDialog("");
                }

                @Override
                public void onError(int code, String message) {
                    // On chat failure nothing is saved and the user stays on this screen, with a
                    // toast asking for a new login.
                    closeProgressDialog();
                    BaseActivity.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(BaseActivity.activity, "同步登录聊天不成功，请重新登录才能聊天!");
                            Log.e(this.getClass().toString(), "登录聊天服务器失败！" + message);
                        }
                    });
                }

            });
        }
    }

    /**
     * Registers the push alias and retries on any non-zero response code. calNum counts attempts:
     * a first call with 1 that keeps failing runs with 1 through 10, ten calls in total.
     */
    void setPush(final String alias, final int calNum) {
        JPushInterface.setAlias(activity, alias, new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String s, Set<String> set) {
                //注册不成功从新尝试
                if (responseCode != 0 && calNum < 10) {
                    setPush(alias, calNum + 1);
                }
            }
        });
    }

    @Override
    public void bind() {
        // Hands the stored platform code and user id to LoginThirdActivity; its result comes back
        // to onActivityResult with code 1.
        Intent intent = new Intent();
        intent.putExtra("thirdType", platformId);
        intent.putExtra("thirdMark", platformUserId);
        intent.setClass(LoginActivity.this, LoginThirdActivity.class);
        startActivityForResult(intent, 1);
    }


    /**
     * Left empty: the presenter is created directly in onCreate instead of being assigned here.
     */
    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {

    }

    /**
     * 展示错误信息
     */
    @Override
    public void fail(String msg) {
        // Shows the given error text as a toast.
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void noData() {

    }

    /**
     * 进度显示
     */
    @Override
    public void showProgress() {
        // Shows the progress dialog with an empty string as its text.
        showProgressDialog("");
    }

    /**
     * 隐藏进度
     */
    @Override
    public void hideProgress() {
        closeProgressDialog();
    }


}
