/*
 * Builds a map of string request parameters that starts with fixed defaults and grows through
 * addParams.
 */
package com.weltenor.xxapp.bean;

import com.weltenor.xxapp.BuildConfig;
import com.weltenor.xxapp.utils.IntenetUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RequestBean implements Serializable {
    private Map<String,String> params = new HashMap<>();

    public RequestBean( ) {
        params.put("t", "d");
        params.put("s", "d");
        params.put("version",String.valueOf(BuildConfig.VERSION_CODE));
        params.put("osId", "android");
        // Network type is read once, at construction, so a later network change does not show in
        // this bean.
        params.put("net_type",IntenetUtil.getNetworkState(UIUtils.getContext()));
    }

    public Map<String,String> getParams() {
        return params;
    }

    /**
     * Replacing the map drops the defaults set by the constructor.
     */
    public void setParams(Map<String,String> params) {
        this.params = params;
    }

    /**
     * Any value becomes text by concatenation, so null becomes "null", and a repeated key replaces
     * the earlier value.
     */
    public void addParams(String key ,Object object){
        if(key.equals("SESSION_TOKEN")) {
            this.params.put("SESSION_TOKEN", object+"");
        }else {
            this.params.put(key, object+"");
        }
    }
}
