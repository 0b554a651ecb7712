package cn.fenvomex.manghehb.ui.user.logistics.receivedaddress;

import android.widget.CheckBox;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.logistics.ReceiveAddressBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Rows of the receiving-address list. The default/edit/delete actions are child clicks, handled
 * by AddressActivity.
 */
public class AddressAdapter extends BaseQuickAdapter<ReceiveAddressBean, BaseViewHolder> {

    public AddressAdapter() {
        super(R.layout.user_logistics_receivedaddress_item);
        addChildClickViewIds(R.id.cb_default, R.id.btn_edit, R.id.btn_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReceiveAddressBean bean) {
        holder.setText(R.id.tv_name, bean.name);
        holder.setText(R.id.tv_tel, bean.tel);
        // Province, city, district and detail joined with no separator, as the pay screens show it.
        holder.setText(R.id.tv_address, getFullAddress(bean));
        holder.setGone(R.id.tv_default_flag, !bean.isDefaultReceiveAddress());
        // The box mirrors the server's status; a tap only asks the server and the reload redraws it.
        holder.<CheckBox>getView(R.id.cb_default).setChecked(bean.isDefaultReceiveAddress());
    }

    /**
     * Missing parts are skipped, so a null city doesn't print "null".
     */
    static String getFullAddress(ReceiveAddressBean bean) {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{bean.province, bean.city, bean.area, bean.address}) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }
}
