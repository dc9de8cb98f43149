// Stand-in for RxPermissions (RxJava 1): reports whether the permissions are already granted; asks nothing.
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import rx.Observable;

public class RxPermissions {
    private final Context context;

    private RxPermissions(Context context) {
        this.context = context;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    public Observable<Boolean> request(String... permissions) {
        // With no permissions this emits true; RxPermissions throws IllegalArgumentException for
        // an empty request.
        boolean granted = true;
        for (String p : permissions) {
            granted &= context.checkPermission(p, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        }
        return Observable.just(granted);
    }
}
