/*
 * Builds a plain ListView in code and asks the server for a list of tests, using three values from
 * the fragment arguments. Each test's "testName" is shown as one simple row. The received list
 * replaces tests. The click handler reads that list by position and passes the row's "testUrl" and
 * "testName" on to CeyanDetailActivity.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.utils.ExceptionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The tests of an object (args "userId", "objectId", "type"); a row opens CeyanDetailActivity.
 */
public class ZuoyeCeshiFragment extends BaseFragment {

    /**
     * Starts empty and is replaced by the server list. Rows and entries share indexes because the
     * adapter's names are built from this list in the same order.
     */
    private List<Map<String, String>> tests = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // final so that the success callback can set its adapter later.
        final ListView listView = new ListView(activity);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position maps straight into tests, because the names were added in list order.
                startActivity(new Intent(activity, CeyanDetailActivity.class)
                        .putExtra("content", tests.get(position).get("testUrl"))
                        .putExtra("name", tests.get(position).get("testName")));
            }
        });
        RequestBean requestBean = new RequestBean();
        // The arguments must be set with these three keys before the fragment creates its view.
        requestBean.addParams("userId", getArguments().getString("userId"));
        requestBean.addParams("objectId", getArguments().getString("objectId"));
        requestBean.addParams("type", getArguments().getString("type"));
        ApiManager.getApiService().courseTestList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<Map<String, String>>>>() {
                    @Override
                    public void call(ResponseData<List<Map<String, String>>> data) {
                        // On a server-side failure the message is shown and no adapter is set, so
                        // the list stays empty.
                        if (!data.isSuccess()) {
                            ExceptionUtil.showServerErrorMsg(activity, data.getMessage());
                            return;
                        }
                        // The field is reassigned here, so later clicks read this response's
                        // entries.
                        tests = data.getData();
                        List<String> names = new ArrayList<>();
                        for (Map<String, String> test : tests) {
                            names.add(test.get("testName"));
                        }
                        // A new ArrayAdapter is built over the names on each response; for
                        // example, two tests give two rows in list order.
                        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A thrown error is only reported, and the list keeps whatever adapter it
                        // had.
                        ExceptionUtil.exception(activity, throwable);
                    }
                });
        return listView;
    }
}
