// Stand-in for the JPush push SDK (cn.jpush.android.api): no push service, the alias is accepted at once.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        callback.gotResult(0, alias, null);
    }
}
