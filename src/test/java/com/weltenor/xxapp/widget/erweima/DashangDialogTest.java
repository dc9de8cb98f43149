/*
 * Walks the reward dialog on the study detail of course 201: an amount button, then a typed amount
 * of 8, a payment type and the pay button. Payment does not complete here, so the test expects the
 * payment result alert, the dialog closed, and a stored order with onlineFee 8 and paid false.
 */
package com.weltenor.xxapp.widget.erweima;

import android.app.Dialog;
import android.widget.EditText;

import com.weltenor.xxapp.AppHarness;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashangDialogTest {

    @Test
    public void rewardOrderGoesToPaymentAndStaysUnpaid() throws Exception {
        AppHarness.startServer();
        StudyDetailActivity a = StudyDetailActivityTest.open("201").get();
        a.findViewById(R.id.dashang).performClick();
        AppHarness.settle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // dashang_5 is picked first; the stored fee of 8 then shows that the typed amount replaced
        // that choice.
        dialog.findViewById(R.id.dashang_5).performClick();
        AppHarness.settle(0);
        // then the user's own amount: the field is tapped, then typed in
        dialog.findViewById(R.id.dashang_other).performClick();
        AppHarness.settle(0);
        ((EditText) dialog.findViewById(R.id.dashang_other)).setText("8");
        dialog.findViewById(R.id.zhifu_type_1).performClick();
        AppHarness.settle(0);
        dialog.findViewById(R.id.dashang_button).performClick();
        // Polls until the latest alert has the payment result title, which marks the end of the
        // pay flow.
        AppHarness.until(() -> "支付结果通知".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        assertFalse(dialog.isShowing());
        // A delta of 0 means the fee must be exactly 8.
        assertEquals(8, StubServer.list("orders").get(0).getAsJsonObject().get("onlineFee").getAsDouble(), 0);
        assertFalse(StubServer.list("orders").get(0).getAsJsonObject().get("paid").getAsBoolean());
    }
}
