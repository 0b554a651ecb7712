/*
 * Tests drawing from a box through to shipping confirmation, and the draw records, by driving
 * screens under Robolectric against the stub server. The draw test clears the user's addresses
 * through Screens.post and opens BoxListActivity with a GoodsPayBean extra. It then passes through
 * ConfirmExtractActivity, AddressActivity and AddOrEditAddressActivity. Robolectric does not
 * deliver activity results by itself, so returnResult hands each finished screen's result to the
 * screen that asked for it. The records test creates and pays for a draw through the server API,
 * then checks only how the records screen labels it.
 */
package cn.fenvomex.manghehb.box;

import static cn.fenvomex.manghehb.box.Screens.account;
import static cn.fenvomex.manghehb.box.Screens.follow;
import static cn.fenvomex.manghehb.box.Screens.idle;
import static cn.fenvomex.manghehb.box.Screens.post;
import static cn.fenvomex.manghehb.box.Screens.until;
import static cn.fenvomex.manghehb.box.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.bean.GoodsPayBean;
import cn.fenvomex.manghehb.ui.box.makefriend.records.ExtractRecordActivity;
import cn.fenvomex.manghehb.ui.home.BoxListActivity;
import cn.fenvomex.manghehb.ui.home.ConfirmExtractActivity;
import cn.fenvomex.manghehb.ui.user.logistics.receivedaddress.AddOrEditAddressActivity;
import cn.fenvomex.manghehb.ui.user.logistics.receivedaddress.AddressActivity;
import cn.fenvomex.manghehb.ui.user.score.box.BoxScoreActivity;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Drawing from a box and having the goods sent (ConfirmExtractActivity, with an address added
 * and picked in AddressActivity), and the draw records.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmExtractTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        Screens.pacedFrames();
    }

    /** Ends the started screen's result back in the screen that asked for it. */
    private static void returnResult(Activity from, Activity to) {
        // Pops the next for-result start recorded on to, and delivers from's result code and
        // intent as if from had returned. It is called after from has finished, so the result is
        // already set.
        Intent asked = shadowOf(to).getNextStartedActivityForResult().intent;
        shadowOf(to).receiveResult(asked, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void singleDraw_addAndPickAnAddress_alipayEndsUnpaid() throws Exception {
        TestSupport.signIn("13800000003", "888888");
        // Deletes the addresses the list call returns, so the submit check finds no address and
        // the picker's first row is the one added here.
        for (JsonElement a : post("address/address_list", "").getAsJsonArray("list")) {
            post("address/del_address", "id=" + a.getAsJsonObject().get("id").getAsString());
        }
        // The balance is kept as a string, to show afterwards that the unpaid draw took nothing.
        String money = account().get("money").getAsString();
        GoodsPayBean box = new GoodsPayBean();
        box.id = "2";
        box.name = "数码惊喜盒";
        box.price = "99.00";
        // BoxListActivity reads its box from the bean extra, built here with id, name and price.
        BoxListActivity boxPage = Screens.start(BoxListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BoxListActivity.class).putExtra("bean", box));
        boxPage.findViewById(R.id.danchou).performClick();
        ConfirmExtractActivity confirm = follow(ConfirmExtractActivity.class);
        assertEquals("一发入魂", ((TextView) confirm.findViewById(R.id.name2)).getText().toString());
        // A short idle before the submit lets the confirm screen's loading settle first.
        idle(300);
        confirm.findViewById(R.id.submit).performClick();
        // With no address chosen, the submit stops at the address check and shows a toast at once.
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());

        // A new address, added in the picker's form and picked there.
        confirm.findViewById(R.id.addressLl).performClick();
        AddressActivity picker = follow(AddressActivity.class);
        picker.findViewById(R.id.btn_add_address).performClick();
        AddOrEditAddressActivity form = follow(AddOrEditAddressActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText("李四");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) form.findViewById(R.id.et_address)).setText("人民路1号");
        form.findViewById(R.id.tv_area).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Accepting the picker's initial selection fills the area field with the province, city
        // and district names joined together.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("北京市北京市东城区", ((TextView) form.findViewById(R.id.tv_area)).getText().toString());
        form.findViewById(R.id.btn_save).performClick();
        until(form::isFinishing);
        // Saving finishes the form. Its result is handed to the picker, and the list is then
        // waited on until the new address appears.
        returnResult(form, picker);
        RecyclerView list = picker.findViewById(R.id.recycler);
        until(() -> withText(list, "李四") != null);
        // The first row is the new address, because the earlier addresses were deleted; tapping it
        // finishes the picker at once.
        list.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        returnResult(picker, confirm);
        // The confirm screen shows the name and phone joined by four spaces, and the area followed
        // by the street line.
        assertEquals("李四    13912345678", ((TextView) confirm.findViewById(R.id.phone)).getText().toString());
        assertEquals("北京市北京市东城区人民路1号", ((TextView) confirm.findViewById(R.id.addressName)).getText().toString());

        // Alipay can't pay here: the app says so and nothing is taken.
        confirm.findViewById(R.id.submit).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定支付？", ((TextView) ask.findViewById(R.id.tv_message)).getText().toString());
        // OK in the confirm dialog ends with the cancellation toast. The balance is unchanged, and
        // the confirm screen stays open.
        ask.findViewById(R.id.btn_ok).performClick();
        until(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(money, account().get("money").getAsString());
        assertTrue(!confirm.isFinishing());
    }

    @Test
    public void drawRecords_showHowEachDrawWasPaid() throws Exception {
        TestSupport.signIn("13800000006", "123456");
        // The draw is created and then paid through the API with pay_type 3, without any screen.
        String sn = post("friends_blind_box/extract_friends_blind_box", "sex=2").get("order_sn").getAsString();
        post("pay/pay_friends_blind_box", "order_sn=" + sn + "&pay_type=3");

        BoxScoreActivity score = Screens.start(BoxScoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BoxScoreActivity.class));
        // The records screen is reached from BoxScoreActivity's button, and the test waits until
        // it shows the payment-method label for the draw.
        score.findViewById(R.id.extractRecordActivity).performClick();
        ExtractRecordActivity records = follow(ExtractRecordActivity.class);
        until(() -> withText(records.getWindow().getDecorView(), "余额支付") != null);
    }
}
