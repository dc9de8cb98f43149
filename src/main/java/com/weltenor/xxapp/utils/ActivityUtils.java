/*
 * Starts activities by class. One overload starts from the activity UIUtils reports as in front;
 * the other starts from a given activity and adds a Bundle of extras.
 */
package com.weltenor.xxapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivityUtils {

    /**
     * Starts cls from the activity in front.
     */
    public static void startActivity(Class<?> cls) {
        // If UIUtils.getActivity returns null, the next line throws a NullPointerException.
        Activity activity = UIUtils.getActivity();
        activity.startActivity(new Intent(activity, cls));
    }

    public static void startActivity(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
