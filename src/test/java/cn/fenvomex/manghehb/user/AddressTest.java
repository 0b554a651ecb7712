/*
 * Checks the address book screens under Robolectric against server data reached through UserKit.
 * Screens are started by taking the next started intent from the shadow application and opening it
 * with UserKit.open. Form results are passed back to the list by hand through receiveResult. Rows
 * are located by their shown text, climbing from there to the row layout, and server state is read
 * back through UserKit.data.
 */
package cn.fenvomex.manghehb.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.bean.Cart_val;
import cn.fenvomex.manghehb.bean.logistics.ReceiveAddressBean;
import cn.fenvomex.manghehb.ui.user.logistics.receivedaddress.AddOrEditAddressActivity;
import cn.fenvomex.manghehb.ui.user.logistics.receivedaddress.AddressActivity;
import cn.fenvomex.manghehb.ui.user.order.detail.OrderDetailsActivity;
import cn.fenvomex.manghehb.ui.user.order.modifyreceiveaddress.ModifyReceiveAddressActivity;
import cn.fenvomex.manghehb.ui.user.setting.SettingActivity;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The address book from the mine tab's settings: add (with the form's checks), edit, make
 * default, delete, and picking an address for a purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh install and its own new user.
        UserKit.freshInstall();
        UserKit.newUser();
    }

    private static Intent next() {
        // Consumes the next activity start recorded on the application, so calls must follow the
        // order of the starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the form the intent names, lets the test fill it, saves and hands the result back to the list. */
    private static void saveForm(AddressActivity list, Intent open, FormFill fill) throws Exception {
        // The same intent is later passed to receiveResult, so the list sees a result for the
        // request it made.
        AddOrEditAddressActivity form = UserKit.open(open);
        fill.fill(form);
        form.findViewById(R.id.btn_save).performClick();
        TestSupport.idleUntil(form::isFinishing);
        // The result is forwarded as OK only after checking that the form set OK.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, null);
    }

    private interface FormFill {
        void fill(AddOrEditAddressActivity form) throws Exception;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void addWithTheFormsChecks_thenEdit() throws Exception {
        SettingActivity settings = UserKit.open(UserKit.fromMine(R.id.ibtn_setting));
        settings.findViewById(R.id.addressLl).performClick();
        AddressActivity list = UserKit.open(next());
        View screen = list.getWindow().getDecorView();
        // A new user has no addresses, so the list shows its empty text.
        UserKit.waitText(screen, "还没有收货地址，快去添加吧");

        list.findViewById(R.id.btn_add_address).performClick();
        Intent add = next();
        AddOrEditAddressActivity empty = UserKit.open(add);
        // Saving an empty form stops at the first check, the name, with a toast and the form still
        // open.
        empty.findViewById(R.id.btn_save).performClick();
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());

        // The add intent is reused: the refused form stays open and a second form is opened from
        // the same intent.
        saveForm(list, add, form -> {
            type(form, R.id.et_name, "王五");
            type(form, R.id.et_phone, "13911112222");
            form.findViewById(R.id.tv_area).performClick();
            UserKit.pickArea(6, 0, 2);
            type(form, R.id.et_address, "文三路8号");
        });
        UserKit.waitText(screen, "浙江省杭州市西湖区文三路8号");
        // The first address becomes the default and shows the default marker.
        assertNotNull(UserKit.text(screen, "默认"));

        list.findViewById(R.id.btn_edit).performClick();
        // The edit form opens prefilled; only the street changes, and the old line must disappear.
        saveForm(list, next(), form -> {
            assertEquals("王五", ((EditText) form.findViewById(R.id.et_name)).getText().toString());
            type(form, R.id.et_address, "文三路9号");
        });
        UserKit.waitText(screen, "浙江省杭州市西湖区文三路9号");
        assertNull(UserKit.text(screen, "浙江省杭州市西湖区文三路8号"));
    }

    /** The row of the address list that shows the text (the screen when none does yet). */
    private static View row(View screen, String text) {
        // Climbs from the text view through its parents to the row layout; when the text or the
        // row is not found, the whole screen is returned so lookups search all of it.
        View v = UserKit.text(screen, text);
        while (v != null && v.getId() != R.id.layout_item) v = (View) v.getParent();
        return v == null ? screen : v;
    }

    @Test
    public void makeDefault_delete_andPickForAPurchase() throws Exception {
        // One address comes from UserKit.address and a second is added straight through the
        // server, not as the default.
        UserKit.address();
        UserKit.data("address/add_edit_address", "name=李四&tel=13912345678&province=浙江省&city=杭州市&area=西湖区&address=文三路2号");
        Intent manage = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra("types", "my");
        AddressActivity list = UserKit.open(manage);
        View screen = list.getWindow().getDecorView();
        UserKit.waitText(screen, "浙江省杭州市西湖区文三路2号");
        assertNull(UserKit.text(row(screen, "浙江省杭州市西湖区文三路2号"), "默认"));

        // Ticking the second address's default box moves the marker to it, and the first address
        // loses it.
        row(screen, "浙江省杭州市西湖区文三路2号").findViewById(R.id.cb_default).performClick();
        TestSupport.idleUntil(() -> UserKit.text(row(screen, "浙江省杭州市西湖区文三路2号"), "默认") != null);
        assertNull(UserKit.text(row(screen, "浙江省杭州市西湖区文三路1号"), "默认"));

        row(screen, "浙江省杭州市西湖区文三路1号").findViewById(R.id.btn_delete).performClick();
        // The delete button asks for confirmation; after the confirm label is clicked, the server
        // list must hold one address.
        UserKit.dialogText("确定要删除该收货地址吗？");
        UserKit.dialogText("删除").performClick();
        TestSupport.idleUntil(() -> UserKit.text(screen, "浙江省杭州市西湖区文三路1号") == null);
        assertEquals(1, UserKit.data("address/address_list", "").getAsJsonArray("list").size());

        // Without the my types extra the list acts as a picker: tapping a row finishes with
        // RESULT_CODE_PICKED and the chosen address as the serialized bean.
        AddressActivity pick = UserKit.open(new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class));
        UserKit.waitText(pick.getWindow().getDecorView(), "浙江省杭州市西湖区文三路2号");
        row(pick.getWindow().getDecorView(), "浙江省杭州市西湖区文三路2号").performClick();
        assertTrue(pick.isFinishing());
        assertEquals(AddressActivity.RESULT_CODE_PICKED, shadowOf(pick).getResultCode());
        assertEquals("文三路2号", ((ReceiveAddressBean) shadowOf(pick).getResultIntent().getSerializableExtra("bean")).address);
    }

    @Test
    public void changingAnOrdersReceiver_showsInItsDetail() throws Exception {
        // The order detail is fetched from the server and parsed into Cart_val to hand to the
        // modify screen.
        String id = UserKit.boxOrder();
        Cart_val order = new Gson().fromJson(UserKit.data("order/order_detail", "order_id=" + id), Cart_val.class);
        Intent showOrder = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("order_id", id);
        // openActivity is called with the opened detail screen and the order; the modify screen it
        // starts is then opened from next().
        ModifyReceiveAddressActivity.openActivity(UserKit.open(showOrder), order);
        ModifyReceiveAddressActivity modify = UserKit.open(next());
        // The form starts with the order's current receiver.
        assertEquals("李四", ((EditText) modify.findViewById(R.id.et_name)).getText().toString());
        type(modify, R.id.et_name, "赵六");
        modify.findViewById(R.id.tv_area).performClick();
        UserKit.pickArea(5, 1, 0);
        type(modify, R.id.et_address, "观前街1号");
        modify.findViewById(R.id.btn_submit).performClick();
        TestSupport.idleUntil(modify::isFinishing);
        assertEquals("收货信息已修改", ShadowToast.getTextOfLatestToast());

        // Opened again, the detail screen must show the new name and the full address built from
        // the picked area and the street.
        View screen = UserKit.open(showOrder).getWindow().getDecorView();
        UserKit.waitText(screen, "姓　名  赵六");
        assertNotNull(UserKit.text(screen, "地　址  江苏省苏州市姑苏区观前街1号"));
    }
}
