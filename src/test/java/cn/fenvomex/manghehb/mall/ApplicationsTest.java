/*
 * Drives the city-partner and merchant application forms as a signed-in user, under Robolectric.
 * Each test presses submit with a field still empty, checks the toast the app raises, fills that
 * field, and repeats until the server accepts the form and the result layout replaces it. Screens'
 * static helpers open pages and find bindings, fragments and toasts, while TestSupport resets the
 * app, signs in and idles until a condition holds. The two private helpers answer the dialogs the
 * forms open: one accepts the time picker's preset and the other hands a picture straight to the
 * upload sheet's listener.
 */
package cn.fenvomex.manghehb.mall;

import static cn.fenvomex.manghehb.mall.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.databinding.*;
import cn.fenvomex.manghehb.dialog.DateTimePickerDialog;
import cn.fenvomex.manghehb.dialog.UploadMediaDialog;
import cn.fenvomex.manghehb.ui.mallcommon.citypartner.CityPartnerActivity;
import cn.fenvomex.manghehb.ui.mallcommon.merchantsettlement.MerchantSettlementActivity;
import cn.fenvomex.manghehb.ui.media.MediaData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;

/**
 * The city-partner application (from the home tab) and the merchant application (from its
 * manifest entry): an empty field shows the app's message, a full form is sent and shows its
 * result.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationsTest {

    @Before
    public void setUp() throws Exception {
        // The reset comes before the sign-in, so the account signs in on a fresh app state in
        // every test.
        TestSupport.freshInstall();
        TestSupport.signIn("13800000003", "888888");
    }

    /** Picks the date-time picker's preset time (now). */
    private static void pickTime(FragmentActivity activity, View field) {
        // The click only schedules the picker's fragment transaction, so the main looper has to be
        // idled before fragment() can find the dialog.
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button is pressed without moving the wheels, so the field receives whatever
        // time the picker preset.
        fragment(activity.getSupportFragmentManager(), DateTimePickerDialog.class).getView()
                .findViewById(R.id.btn_positive).performClick();
    }

    @Test
    public void cityPartner_emptyFieldMessage_thenSubmitShowsResult_andStaysOnReopen() throws Exception {
        homeTab().btnCityPartner.performClick();
        CityPartnerActivity page = openNext(CityPartnerActivity.class);
        MallcommonCitypartnerActivityBinding b = binding(page);
        MallcommonCitypartnerCommitBinding form = b.commitLayout;

        // Every field is empty here, so the toast shows which check the form makes first: the
        // city.
        form.btnCommit.performClick();
        assertEquals("请输入申请城市", toast());
        form.etCity.setText("上海");
        form.etApplicantName.setText("盲果星");
        form.etApplicantPhone.setText("13800000003");
        // By now every field except the agreement is filled, so the next submit can only fail on
        // the agreement check.
        pickTime(page, form.tvMeetOfflineTime);
        form.btnCommit.performClick();
        assertEquals("请阅读并同意《城市合伙人规则协议》", toast());
        form.checkboxAgreement.setChecked(true);
        form.btnCommit.performClick();
        // The accepted submit answers asynchronously, so the test waits for the result layout to
        // turn visible instead of asserting right after the click.
        TestSupport.idleUntil(() -> b.commitResultLayout.getRoot().getVisibility() == View.VISIBLE);
        assertEquals("提交成功，请等待平台通知", b.commitResultLayout.tvApplyStatus.getText().toString());
        assertEquals(View.GONE, form.getRoot().getVisibility());

        // Opening the page again shows the application under review.
        MallcommonCitypartnerActivityBinding a = binding(open(CityPartnerActivity.class, new Intent(page, CityPartnerActivity.class)));
        // The new page loads its state from the server on its own, so it needs its own wait before
        // its status text can be read.
        TestSupport.idleUntil(() -> a.commitResultLayout.getRoot().getVisibility() == View.VISIBLE);
        assertEquals("提交成功，请等待平台通知", a.commitResultLayout.tvApplyStatus.getText().toString());
    }

    @Test
    public void merchant_emptyFieldMessage_thenSubmitShowsResult() throws Exception {
        // This page is opened directly by an intent rather than through a button on another
        // screen.
        MerchantSettlementActivity page = open(MerchantSettlementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MerchantSettlementActivity.class));
        MallcommonMerchantsettlementActivityBinding b = binding(page);
        MallcommonMerchantsettlementCommitBinding form = b.commitLayout;

        // With every field empty, the first message is about the cover image, so the image check
        // runs before the text checks.
        form.btnCommit.performClick();
        assertEquals("请上传商家店铺展示图", toast());
        // The album answers with pictures the stand-in already keeps (links skip the upload).
        String image = TestSupport.server().baseUrl().replace("/api/", "/files/mall/g401.png");
        pick(page, form.btnUploadMerchantCoverImage, image);
        form.btnCommit.performClick();
        assertEquals("请输入商家名称", toast());
        form.etMerchantName.setText("盲果小铺");
        form.etMainProduct.setText("坚果零食");
        form.etBusinessCategory.setText("食品");
        form.etContactName.setText("盲果星");
        form.etContactPhone.setText("13800000003");
        pickTime(page, form.tvMeetTime);
        form.checkboxAgreement.setChecked(true);
        // All text fields, the meeting time and the agreement are set and only the licence image
        // is missing, so this submit fails on the licence alone.
        form.btnCommit.performClick();
        assertEquals("请上传营业执照", toast());
        pick(page, form.btnUploadBusinessLicense, image);
        form.btnCommit.performClick();
        TestSupport.idleUntil(() -> b.commitResultLayout.getRoot().getVisibility() == View.VISIBLE);
        // This result text differs from the city-partner page's text, which shows that each page
        // sets its own status message.
        assertEquals("审核结果在3-5个工作日发布", b.commitResultLayout.tvApplyStatus.getText().toString());
    }

    /** Opens the upload sheet and answers it as the album does after one picture is chosen. */
    private static void pick(FragmentActivity activity, View button, String path) throws Exception {
        button.performClick();
        // The button click only schedules the sheet, so the looper is idled before the dialog is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        UploadMediaDialog dialog = fragment(activity.getSupportFragmentManager(), UploadMediaDialog.class);
        // The listener sits in the private field mDialogListener, so it is read by reflection; if
        // that field is renamed, getDeclaredField throws NoSuchFieldException and every test using
        // pick fails.
        Field listener = UploadMediaDialog.class.getDeclaredField("mDialogListener");
        listener.setAccessible(true);
        ((UploadMediaDialog.DialogListener) listener.get(dialog))
                .onResult(Collections.singletonList(new MediaData(path, "image/png")));
        // The sheet is closed by hand, and the looper is idled afterwards so the removal commits
        // before the form is used again.
        dialog.dismissAllowingStateLoss();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
