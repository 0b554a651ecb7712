package cn.fenvomex.manghehb.box;

import static cn.fenvomex.manghehb.box.Screens.account;
import static cn.fenvomex.manghehb.box.Screens.idle;
import static cn.fenvomex.manghehb.box.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryBoxBean;
import cn.fenvomex.manghehb.ui.box.lotterybox.BoxAdapter;
import cn.fenvomex.manghehb.ui.box.lotterybox.PayOpenBoxActivity;
import cn.fenvomex.manghehb.ui.box.lotterybox.lottery.LotteryDialog;
import cn.fenvomex.manghehb.ui.box.rechargedialog.RechargeBoxDialog;
import cn.fenvomex.manghehb.utls.DataUtils;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * Opening boxes on the lottery screen (its manifest entry: nothing in the app starts it). The
 * screen pays only by WeChat or Alipay.
 */
@RunWith(RobolectricTestRunner.class)
public class PayOpenBoxTest {
    private PayOpenBoxActivity screen;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        TestSupport.signIn("13800000001", "123456");
        Screens.pacedFrames();
        screen = Screens.start(PayOpenBoxActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayOpenBoxActivity.class));
        until(() -> screen.findViewById(R.id.pager_box).isLaidOut() && ((ViewPager2) screen.findViewById(R.id.pager_box)).getAdapter().getItemCount() == 3);
    }

    private View dialog(FragmentActivity activity, String tag) throws InterruptedException {
        until(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        idle(200);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** The pay sheet shows the box, its price and the default address; Alipay that is not paid ends with the app's message. */
    @Test
    public void openOne_alipayNotPaid_showsFailureAndTakesNothing() throws Exception {
        String money = account().get("money").getAsString();
        screen.findViewById(R.id.btn_lottery_one_box).performClick();
        View pay = dialog(screen, "PayDialog");
        assertEquals("潮玩手办盒", ((TextView) pay.findViewById(R.id.tv_box_name)).getText().toString());
        assertEquals("29.90", ((TextView) pay.findViewById(R.id.tv_box_price)).getText().toString());
        until(() -> ((TextView) pay.findViewById(R.id.tv_receiver_name)).getText().length() > 0);
        assertEquals("张三", ((TextView) pay.findViewById(R.id.tv_receiver_name)).getText().toString());

        pay.findViewById(R.id.rbtn_ali_pay).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(money, account().get("money").getAsString());
    }

    /** A user with no address is asked for one when paying (the sheet used to throw on the missing address). */
    @Test
    public void openOne_noAddress_asksForOne() throws Exception {
        synchronized (TestSupport.server().store()) {
            TestSupport.server().store().createUser("13800000071").password = "123456";
        }
        TestSupport.signIn("13800000071", "123456");
        PayOpenBoxActivity newcomer = Screens.start(PayOpenBoxActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayOpenBoxActivity.class));
        until(() -> ((ViewPager2) newcomer.findViewById(R.id.pager_box)).getAdapter().getItemCount() == 3);
        newcomer.findViewById(R.id.btn_lottery_one_box).performClick();
        View pay = dialog(newcomer, "PayDialog");
        pay.findViewById(R.id.rbtn_ali_pay).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
    }

    /**
     * What PayDialog opens once a payment is made (WeChat and Alipay can't pay here, so the order
     * is paid as the platform would, through the stand-in's pay/notify): the three reels spin to the
     * won goods, the result shows them, and giving them back recycles them into boxes.
     */
    @Test
    public void paidThree_reelsSpinToTheWonGoods_andGivingThemBackRecyclesThem() throws Exception {
        double boxes = account().get("box").getAsDouble();
        LotteryBoxBean box = ((BoxAdapter) ((ViewPager2) screen.findViewById(R.id.pager_box)).getAdapter()).getItem(0);
        JsonObject order = Screens.post("pay/box_pay", "box_id=" + box.id + "&type=3&address_id=1&pay_type=2");
        Screens.post("pay/notify", "order_sn=" + order.get("order_sn").getAsString());
        ArrayList<String> won = new ArrayList<>();
        order.getAsJsonArray("goods_id").forEach(id -> won.add(id.getAsString()));

        LotteryDialog.newDialog(3, "2", order.get("order_id").getAsString(), won, box).show(screen.getSupportFragmentManager());
        View lottery = dialog(screen, "LotteryDialog");
        assertEquals(View.VISIBLE, lottery.findViewById(R.id.recycler_lottery3).getVisibility());
        View result = dialog(screen, "LotteryResultDialog");
        assertEquals(View.GONE, result.findViewById(R.id.iv_lottery_once_reward).getVisibility());
        // Each slot shows its own won goods, goods won twice included.
        for (int slot : new int[]{R.id.iv_lottery_three_reward1, R.id.iv_lottery_three_reward2, R.id.iv_lottery_three_reward3}) {
            until(() -> ((ImageView) result.findViewById(slot)).getDrawable() != null);
        }

        // The paid draw is an order of the three goods to the chosen address, waiting to be sent.
        String orderId = order.get("order_id").getAsString();
        JsonObject sent = Screens.post("order/order_detail", "order_id=" + orderId);
        assertEquals(2, sent.get("order_status").getAsInt());
        assertEquals(3, sent.getAsJsonArray("goods_list").size());
        assertEquals("张三", sent.get("receiving_name").getAsString());

        assertNotNull(Screens.withText(result, "暂不领取"));
        result.findViewById(R.id.btn_not_receive).performClick();
        until(() -> "退货申请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(account().get("box").getAsDouble() > boxes);
        assertEquals(5, Screens.post("order/order_detail", "order_id=" + orderId).get("order_status").getAsInt());
    }

    /** The box recharge sheet (opened by the gift sheet when boxes run short): packages and the balance; Alipay ends unpaid. */
    @Test
    public void rechargeBoxes_listsPackages_alipayNotPaid() throws Exception {
        String boxes = account().get("box").getAsString();
        RechargeBoxDialog.newInstance().show(screen.getSupportFragmentManager(), "RechargeBoxDialog");
        View sheet = dialog(screen, "RechargeBoxDialog");
        assertEquals("余额：" + DataUtils.getFormatValue(boxes, "#.##") + "盒子", ((TextView) sheet.findViewById(R.id.tv_mine_box)).getText().toString());
        until(() -> Screens.withText(sheet, "50盒子") != null);
        assertTrue(Screens.withText(sheet, "47.5元") != null);
        Screens.withText(sheet, "50盒子").performClick();
        sheet.findViewById(R.id.rbtn_ali_pay).performClick();
        sheet.findViewById(R.id.btn_recharge).performClick();
        until(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(boxes, account().get("box").getAsString());
    }
}
