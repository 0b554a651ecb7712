package cn.fenvomex.manghehb.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.data.CommonRepo;

/**
 * Shows one agreement or rule text that the server keeps by type (common/get_agreement). The
 * server answers an HTML fragment, shown here as styled text.
 */
public class AllRuleActivity extends BaseStatusBarActivity {

    private static final String PARAM_TYPE = "PARAM_TYPE";

    /**
     * @param type 1 用户协议, 2 法律声明, 3 开盒规则, 4 隐私政策, 5 回收协议, 6 霸王礼流程, 7 区域发展协议
     */
    public static void openActivity(Context context, int type) {
        Intent intent = new Intent(context, AllRuleActivity.class);
        intent.putExtra(PARAM_TYPE, type);
        // Callers may hold the application context (dialogs shown over the start screen).
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The title bar text for a type; an unknown type shows a plain "规则说明".
     */
    private static String getTitleOf(int type) {
        switch (type) {
            case 1:
                return "用户协议";
            case 2:
                return "法律声明";
            case 3:
                return "开盒规则";
            case 4:
                return "隐私政策";
            case 5:
                return "回收协议";
            case 6:
                return "霸王礼流程";
            case 7:
                return "区域发展协议";
            default:
                return "规则说明";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_rule_activity);

        int type = getIntent().getIntExtra(PARAM_TYPE, 1);
        findViewById(R.id.backIv).setOnClickListener(v -> onBackPressed());
        TextView titleTv = findViewById(R.id.title);
        titleTv.setText(getTitleOf(type));

        TextView ruleTv = findViewById(R.id.tv_rule);
        // Links inside the text open in the browser.
        ruleTv.setMovementMethod(LinkMovementMethod.getInstance());

        // A failed or empty answer leaves the page blank (a network error is toasted by the
        // request's observer).
        CommonRepo.getInstance().getRule(String.valueOf(type)).observe(this, response -> {
            if (response != null && response.isSuccess() && !TextUtils.isEmpty(response.getData())) {
                ruleTv.setText(Html.fromHtml(response.getData()));
            }
        });
    }
}
