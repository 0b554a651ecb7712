/*
 * Topic page: shows the topic name from the launch intent, two tabbed post lists for that topic,
 * and a button that opens the publish screen with the topic filled in. Each tab is a
 * TopicDynamicFragment that loads its own data and reports topic counters back through onTopic,
 * which fills in the join and browse counts.
 */
package cn.fenvomex.manghehb.ui.dynamic.topic;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.SimpleFragmentPagerAdapter;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.DynamicTopicResultBean;
import cn.fenvomex.manghehb.databinding.DynamicTopicActivityBinding;
import cn.fenvomex.manghehb.ui.dynamic.publish.DynamicPublishActivity;
import cn.fenvomex.manghehb.ui.main.home.CategoryVO;
import cn.fenvomex.manghehb.utls.UIUtils;

import com.gyf.barlibrary.ImmersionBar;

public class TopicActivity extends BaseActivity implements ITopicActivity {

    /**
     * Starts the page from the application context rather than an activity, which is why
     * FLAG_ACTIVITY_NEW_TASK is added; the topic name travels under the same "PARAM_TOPIC" key
     * that onCreate reads.
     */
    public static void openActivity(String topicName) {
        Intent intent = new Intent(App.getApp(), TopicActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("PARAM_TOPIC", topicName);
        App.getApp().startActivity(intent);
    }

    private DynamicTopicActivityBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String topicName = getIntent().getStringExtra("PARAM_TOPIC");
        mBinding = DataBindingUtil.setContentView(this, R.layout.dynamic_topic_activity);

        setupStatusBar();
        setupHeader();

        mBinding.tvTopic.setText(topicName);

        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager());
        // Both tabs get the same topic and differ only in the category value each fragment sends
        // with its requests.
        adapter.addFragment("推荐", TopicDynamicFragment.newInstance(topicName, new CategoryVO("推荐", "1")));
        adapter.addFragment("最新", TopicDynamicFragment.newInstance(topicName, new CategoryVO("最新", "5")));
        mBinding.viewPager.setPageMargin(UIUtils.dp2Px(5));
        mBinding.viewPager.setAdapter(adapter);
        // With two pages the limit is 2, so neither fragment is torn down when the user switches
        // tabs, and each keeps its loaded list.
        mBinding.viewPager.setOffscreenPageLimit(adapter.getCount());
        mBinding.tabs.setupWithViewPager(mBinding.viewPager);

        mBinding.btnPublishDynamic.setOnClickListener(v -> DynamicPublishActivity.openActivity(context, topicName));
    }

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.0f)
                .init();
    }

    private void setupHeader() {
        mBinding.header.title.setText("话题");
        mBinding.header.backIv.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onTopic(DynamicTopicResultBean.TopicInfo data) {
        mBinding.tvJoinUserCount.setText(data.joinUserCount + "人参与");
        mBinding.tvBrowseUserCount.setText(data.browseCount + "次浏览");
    }
}
