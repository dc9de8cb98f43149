/*
 * Fetches system configuration entries and uses them to offer an app download before handing the
 * list to a SysConfigView. On success it looks for an entry whose configCode is apk_version_err.
 * If one is present, a dialog shows its configName, and either button delivers the list; the
 * confirm button also opens configValue as a URL. On a failed response it reports the message and
 * opens that entry's URL straight away without asking. The view must be an Activity, since it is
 * cast to one for the dialog and for startActivity.
 */
package com.weltenor.xxapp.presenterImpl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.SysConfigBean;
import com.weltenor.xxapp.contract.SysConfigContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SysConfigPresenter implements SysConfigContract.SysConfigPresenter {

    SysConfigContract.SysConfigView sysConfigpView;
    private CompositeSubscription mSubscriptions; //管理所有Subscription 最后执行unsubscribe方法

    public SysConfigPresenter(SysConfigContract.SysConfigView sysConfigpView) {
        this.sysConfigpView = sysConfigpView;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }

    @Override
    public void loadData(RequestBean requestBean, final boolean isShouLoadingUI) {
        if (isShouLoadingUI)
            sysConfigpView.showProgress();
        // Cancels any earlier configuration request before starting this one.
        mSubscriptions.clear();

        Subscription subscription = ApiManager.getSysConfigApiService()
                .sysConfig(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<SysConfigBean>>>() {
                    @Override
                    public void call(final ResponseData<List<SysConfigBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            SysConfigBean rs = null;
                            if (listResponseData.getData() != null) {
                                // Scans the whole list, so if several entries carry that code the
                                // last one wins.
                                for (SysConfigBean it : listResponseData.getData()) {
                                    if ("apk_version_err".equals(it.getConfigCode())) {
                                        rs = it;
                                    }
                                }
                            }
                            // Wraps delivery of the list so it can run immediately or be deferred
                            // until the user answers the dialog.
                            class Ret {
                                public void exe() {
                                    // Null or empty data becomes noData, preceded by fail when the
                                    // response carries a non-empty message.
                                    if (listResponseData.getData() == null || listResponseData.getData().size() <= 0) {
                                        if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                            sysConfigpView.fail(listResponseData.getMessage());
                                        }
                                        sysConfigpView.noData();
                                    } else {
                                        sysConfigpView.setData(listResponseData.getData(), isShouLoadingUI);
                                    }
                                }
                            }
                            final Ret r = new Ret();
                            if (rs != null) {
                                final String downUrl = rs.getConfigValue();
                                // Throws ClassCastException if the view is not an Activity.
                                AlertDialog.Builder builder = new AlertDialog.Builder((Activity) sysConfigpView);
                                builder.setMessage("发现新版本：" + rs.getConfigName() + "，确认下载吗？");
                                builder.setTitle("提示");
                                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The list is delivered before the ACTION_VIEW intent for
                                        // downUrl starts, so the view gets its data even when the
                                        // user leaves for the download.
                                        r.exe();
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        Uri content_url = Uri.parse(downUrl);
                                        intent.setData(content_url);
                                        ((Activity)sysConfigpView).startActivity(intent);
                                    }
                                });
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        r.exe();
                                    }
                                });
                                AlertDialog dialog = builder.create();
                                // show() does not block, so hideProgress runs while the dialog is
                                // still open and the data arrives only after a button is pressed.
                                // If the dialog is dismissed another way, such as with the back
                                // key, neither listener runs and the list is not delivered.
                                dialog.show();
                            } else {
                                r.exe();
                            }
                        } else {
                            // A failed response still shows its message and, when it lists an
                            // apk_version_err entry, opens that URL with no dialog; the list
                            // itself is not passed to setData.
                            sysConfigpView.fail(listResponseData.getMessage());
                            if(listResponseData.getData() != null && listResponseData.getData().size() > 0){
                                SysConfigBean rs = null;
                                for (SysConfigBean it : listResponseData.getData()) {
                                    if ("apk_version_err".equals(it.getConfigCode())) {
                                        rs = it;
                                    }
                                }
                                if(rs != null){
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    Uri content_url = Uri.parse(rs.getConfigValue());
                                    intent.setData(content_url);
                                    ((Activity)sysConfigpView).startActivity(intent);
                                }
                            }
                        }
                        // Unlike the error path, this calls hideProgress regardless of
                        // isShouLoadingUI.
                        sysConfigpView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShouLoadingUI)
                            sysConfigpView.hideProgress();
                        // Thrown errors are reported first and then end in noData.
                        sysConfigpView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

}
