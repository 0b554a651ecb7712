/*
 * Puts a fresh user through the pay screens and checks that a failed or cancelled payment leaves
 * the screen open and the server's balance and VIP days unchanged. The last test builds WeChat's
 * pay answer itself and sends it through the WeChat SDK's MMessageActV2, which starts the app's
 * WXPayEntryActivity. It then checks that this entry screen finishes with a success toast and
 * closes the VIP screen as well.
 */
package cn.fenvomex.manghehb.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.ui.my.PayVipActivity;
import cn.fenvomex.manghehb.ui.user.wallet.WalletActivity;
import cn.fenvomex.manghehb.ui.user.wallet.recharge.RechargeActivity;
import cn.fenvomex.manghehb.wxapi.WXPayEntryActivity;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying through Alipay or WeChat, which end unpaid here (neither app exists), for a
 * wallet recharge and for a VIP plan; and WeChat's pay answer reaching the app.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each test has its own new user, so the balance starts at 0.00 and the VIP days at 0, as the
     * asserts expect.
     */
    @Before
    public void setUp() throws Exception {
        UserKit.freshInstall();
        UserKit.newUser();
    }

    /**
     * ShadowToast keeps only the latest toast, so a toast shown earlier with the same text passes
     * at once; callers reset it first where that matters.
     */
    private static void waitToast(String text) throws Exception {
        TestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String balance() throws Exception {
        // The wallet call's money field is read as a string, so the comparison covers its
        // formatting too, e.g. 0.00 rather than 0.
        return UserKit.data("user_center/wallet", "page=1").getAsJsonObject("userInfo").get("money").getAsString();
    }

    @Test
    public void rechargeByAlipayOrWechat_endsUnpaidWithTheAppsMessage() throws Exception {
        WalletActivity wallet = UserKit.open(new Intent(app, WalletActivity.class));
        wallet.findViewById(R.id.btn_recharge).performClick();
        RechargeActivity recharge = UserKit.open(shadowOf(app).getNextStartedActivity());
        recharge.findViewById(R.id.btn_recharge).performClick();
        // An empty amount is refused with a toast at once, with no looper idling needed before the
        // check.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        ((EditText) recharge.findViewById(R.id.et_recharge_price)).setText("50");
        for (int pay : new int[]{R.id.rbtn_ali_pay, R.id.rbtn_wechat_pay}) {
            // Cleared on each pass, or the second pass would see the first pass's 支付失败 toast and
            // never check its own.
            ShadowToast.reset();
            recharge.findViewById(pay).performClick();
            recharge.findViewById(R.id.btn_recharge).performClick();
            waitToast("支付失败");
        }
        assertFalse(recharge.isFinishing());
        assertEquals("0.00", balance());
    }

    @Test
    public void vipByAlipay_endsUnpaidWithTheAppsMessage() throws Exception {
        PayVipActivity vip = UserKit.open(new Intent(app, PayVipActivity.class));
        View screen = vip.getWindow().getDecorView();
        ((View) UserKit.waitText(screen, "¥78.00").getParent()).performClick();
        vip.findViewById(R.id.zhifubaoRl).performClick();
        vip.findViewById(R.id.submit).performClick();
        waitToast("取消支付");
        assertFalse(vip.isFinishing());
        assertEquals("0", UserKit.data("user_center/user_vip_info", "").get("user_expires_day").getAsString());
    }

    @Test
    public void wechatsPayAnswer_reachesTheScreenThatSentThePayment() throws Exception {
        // The VIP screen is opened first so that the answer has a paying screen to close.
        PayVipActivity vip = UserKit.open(new Intent(app, PayVipActivity.class));
        // WeChat answers at the app's pay callback page, as its SDK sends messages.
        PayResp paid = new PayResp();
        paid.errCode = PayResp.ErrCode.ERR_OK;
        Bundle message = new Bundle();
        paid.toBundle(message);
        message.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The target names the app's own callback activity, so send starts it and Robolectric
        // records the start for the next line.
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = message;
        MMessageActV2.send(app, args);
        WXPayEntryActivity entry = UserKit.open(shadowOf(app).getNextStartedActivity());
        assertTrue(entry.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(vip.isFinishing());
    }
}
