package com.weltenor.xxapp.bean;

/**
 * One system config entry of code, name and value strings, delivered in a list to the config view;
 * it has no setters.
 */
public class SysConfigBean {
    private String configCode;
    private String configName;
    private String configValue;

    public String getConfigCode() {
        return configCode;
    }

    public String getConfigName() {
        return configName;
    }

    public String getConfigValue() {
        return configValue;
    }
}
