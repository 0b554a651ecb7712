/*
 * Gives each test a new user whose balance the server has raised to 100 through a paid recharge,
 * then works the wallet and withdrawal screens opened from the mine tab. The first test checks the
 * balance text and its hiding, a refused 500 withdrawal, an accepted 30 one that leaves 70.00 with
 * a -30.00 detail, and the pending record. The second checks a zero amount.
 */
package cn.fenvomex.manghehb.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.ui.user.wallet.WalletActivity;
import cn.fenvomex.manghehb.ui.user.wallet.withdraw.WithdrawActivity;
import cn.fenvomex.manghehb.view.text.HideTransformationMethod;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet from the mine tab: the balance (which can be hidden) with its details, a
 * withdrawal (refused above the balance) and the withdrawal records. A phone-sized screen, so
 * the details list below the balance card gets room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class WalletTest {

    /**
     * The recharge goes through the order, pay and notify calls, so the wallet opens with 100.00
     * and a +100.00 detail row.
     */
    @Before
    public void setUp() throws Exception {
        UserKit.freshInstall();
        UserKit.newUser();
        UserKit.recharge("100");
    }

    /**
     * Each call takes the next started activity from Robolectric's queue, so the calls must follow
     * the clicks in the same order.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void withdrawalTakesTheBalanceAndShowsInTheRecords_oneAboveTheBalanceIsRefused() throws Exception {
        // The intent is kept so the wallet can be built again later and load the balance anew.
        Intent openWallet = UserKit.fromMine(R.id.ibtn_wallet);
        WalletActivity wallet = UserKit.open(openWallet);
        View screen = wallet.getWindow().getDecorView();
        UserKit.waitText(screen, "+100.00");
        assertNotNull(UserKit.text(screen, "余额充值"));
        TextView balance = wallet.findViewById(R.id.tv_rmb_balance);
        assertEquals("100.00", balance.getText().toString());
        wallet.findViewById(R.id.cb_show_hide).performClick();
        // Hiding swaps in the shared HideTransformationMethod instance on the balance view.
        assertEquals(HideTransformationMethod.getInstance(), balance.getTransformationMethod());

        wallet.findViewById(R.id.btn_withdraw).performClick();
        WithdrawActivity withdraw = UserKit.open(next());
        type(withdraw, R.id.et_withdraw_money, "500");
        type(withdraw, R.id.et_withdraw_account, "wangwu@example.com");
        type(withdraw, R.id.et_withdraw_realname, "王五");
        withdraw.findViewById(R.id.btn_conform).performClick();
        // 500 is above the 100 balance, so the screen shows the refusal toast and stays open.
        TestSupport.idleUntil(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(withdraw.isFinishing());
        // Only the amount is retyped; the account and name typed above stay in their fields.
        type(withdraw, R.id.et_withdraw_money, "30");
        withdraw.findViewById(R.id.btn_conform).performClick();
        TestSupport.idleUntil(withdraw::isFinishing);
        assertEquals("操作成功，到账时间为1-3个工作日", ShadowToast.getTextOfLatestToast());

        // A new wallet from the same intent: 100 less 30 gives 70.00, with a -30.00 detail row.
        WalletActivity reopened = UserKit.open(openWallet);
        UserKit.waitText(reopened.getWindow().getDecorView(), "-30.00");
        assertEquals("70.00", ((TextView) reopened.findViewById(R.id.tv_rmb_balance)).getText().toString());
        reopened.findViewById(R.id.btn_withdraw).performClick();
        // From the withdraw screen, the record button opens the records, where the 30.00
        // withdrawal waits in the pending state.
        UserKit.open(next()).findViewById(R.id.btn_withdraw_record).performClick();
        View records = UserKit.open(next()).getWindow().getDecorView();
        UserKit.waitText(records, "30.00");
        assertNotNull(UserKit.text(records, "待处理"));
    }

    /** A zero amount, however written, is refused before anything is sent. */
    @Test
    public void zeroWithdrawalIsRefused() throws Exception {
        UserKit.open(UserKit.fromMine(R.id.ibtn_wallet)).findViewById(R.id.btn_withdraw).performClick();
        WithdrawActivity withdraw = UserKit.open(next());
        type(withdraw, R.id.et_withdraw_money, "0.00");
        withdraw.findViewById(R.id.btn_conform).performClick();
        // The toast is read right after the click without idling, so the refusal happens within
        // the click itself.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        assertFalse(withdraw.isFinishing());
    }
}
