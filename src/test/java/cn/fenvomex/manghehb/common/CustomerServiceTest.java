/*
 * Hosts MySelfFragment in a bare activity, taps its phone icon and expects the latest dialog to be
 * a KefuDialog. That dialog's phone label is filled only after the looper runs. Tapping the label
 * must then fire ACTION_DIAL with the matching tel: URI, which is read from the host's shadow.
 */
package cn.fenvomex.manghehb.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.dialog.KefuDialog;
import cn.fenvomex.manghehb.ui.main.mine.MySelfFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The customer-service dialog of the profile page shows the stand-in's contact and dials it.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    @Test
    public void customerService_showsTheServersContactAndDialsIt() throws Exception {
        TestSupport.signIn("13800000002", "abc123");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MySelfFragment()).commitNow();
        host.findViewById(R.id.phoneIv).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof KefuDialog);
        TextView phone = dialog.findViewById(R.id.phone);
        // The label is set later, so the test idles until the exact text appears.
        TestSupport.idleUntil(() -> phone.getText().toString().equals("呼叫客服 400-800-8888"));
        phone.performClick();
        Intent dial = shadowOf(host).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; nothing is called.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-8888", dial.getDataString());
    }
}
