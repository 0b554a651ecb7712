/*
 * Tests BoxScoreActivity's box count and its conversion of boxes into blind fruit, against the
 * account data on the stub server. setUp signs in, stores an account snapshot in before and only
 * then starts the screen. openConvert clicks the convert button and waits until the dialog's ratio
 * line matches the ratio the server reports. Both tests compare later account reads with before,
 * so the snapshot has to come before any conversion.
 */
package cn.fenvomex.manghehb.box;

import static cn.fenvomex.manghehb.box.Screens.account;
import static cn.fenvomex.manghehb.box.Screens.until;
import static cn.fenvomex.manghehb.box.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.ui.user.score.box.BoxScoreActivity;
import cn.fenvomex.manghehb.utls.DataUtils;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/**
 * The box score screen (opened by the mine tab's box button with a plain intent): the box
 * count, its records, and converting boxes into blind fruit.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxScoreTest {
    private BoxScoreActivity screen;
    /**
     * Account JSON read before the screen starts; the box and blind fruit amounts are compared
     * with it.
     */
    private JsonObject before;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        TestSupport.signIn("13800000004", "123456");
        Screens.pacedFrames();
        before = account();
        screen = Screens.start(BoxScoreActivity.class, new Intent(RuntimeEnvironment.getApplication(), BoxScoreActivity.class));
    }

    private Dialog openConvert() throws Exception {
        screen.findViewById(R.id.duihuan).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Asks the server for the ratio itself, so the expected text doesn't depend on a fixed
        // value.
        String ratio = Screens.post("user_center/get_box_to_blind_fruit_scale", "").get("data").getAsString();
        // The test waits until the ratio shows after the fixed prefix, so callers get a dialog
        // whose ratio has loaded.
        until(() -> ("温馨提示：当前兑换比例1:" + ratio).contentEquals(((TextView) dialog.findViewById(R.id.ratioTv)).getText()));
        return dialog;
    }

    @Test
    public void showsTheBoxes_convertsFiveIntoBlindFruit_andTheRecordShows() throws Exception {
        // The screen formats the box count with "#.##", so the expected text is formatted the same
        // way.
        String boxes = DataUtils.getFormatValue(before.get("box").getAsString(), "#.##");
        until(() -> boxes.contentEquals(((TextView) screen.findViewById(R.id.num)).getText()));

        Dialog convert = openConvert();
        // Removes the prefix to get back the ratio the dialog displays.
        String ratio = ((TextView) convert.findViewById(R.id.ratioTv)).getText().toString().replace("温馨提示：当前兑换比例1:", "");
        ((EditText) convert.findViewById(R.id.content)).setText("5");
        // The expected fruit is the ratio × 5, computed in BigDecimal. For example, a ratio of 2.5
        // gives 12.5, which "#.##" shows as "12.5".
        BigDecimal fruit = new BigDecimal(ratio).multiply(BigDecimal.valueOf(5));
        // The preview already shows the product right after setText, with no wait.
        assertEquals(DataUtils.getFormatValue(fruit.floatValue(), "#.##"), ((TextView) convert.findViewById(R.id.num)).getText().toString());
        convert.findViewById(R.id.okTv).performClick();
        until(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful conversion closes the screen.
        assertTrue(screen.isFinishing());
        JsonObject after = account();
        // compareTo is used instead of equals, so 10 and 10.00 still count as equal; the boxes
        // drop by exactly 5.
        assertEquals(0, before.get("box").getAsBigDecimal().subtract(BigDecimal.valueOf(5)).compareTo(after.get("box").getAsBigDecimal()));
        // The blind fruit rises by exactly the expected product.
        assertEquals(0, before.get("blind_fruit").getAsBigDecimal().add(fruit).compareTo(after.get("blind_fruit").getAsBigDecimal()));

        // Opened again, the available records list the conversion.
        BoxScoreActivity again = Screens.start(BoxScoreActivity.class, new Intent(RuntimeEnvironment.getApplication(), BoxScoreActivity.class));
        // The record shows the spent boxes with a minus sign and two decimals.
        until(() -> withText(again.getWindow().getDecorView(), "-5.00个盒子") != null);
    }

    @Test
    public void convertNothingOrMoreThanOwned_takesNothing() throws Exception {
        Dialog convert = openConvert();
        convert.findViewById(R.id.okTv).performClick();
        // OK with an empty amount is refused with a toast that shows at once.
        assertEquals("请输入消耗盒子数量", ShadowToast.getTextOfLatestToast());
        ((EditText) convert.findViewById(R.id.content)).setText("100000");
        convert.findViewById(R.id.okTv).performClick();
        Screens.idle(1000);
        assertNotEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(convert.isShowing());
        assertEquals(before.get("box").getAsString(), account().get("box").getAsString());
    }
}
