// Stand-in for ShareSDK's OnekeyShare: shares the title and link through the Android share chooser.
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.Intent;

public class OnekeyShare {

    public void myShare(Activity activity, String url, String imageUrl, String title, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, title + "\n" + url);
        activity.startActivity(Intent.createChooser(send, "分享"));
    }
}
