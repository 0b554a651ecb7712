/*
 * Shows the user's profile screen: avatar, name, phone, balance and two pairs of score counts,
 * plus buttons that open settings, wallet, order, VIP, sign-in, real-name, support and share
 * screens. User data reaches the views through the userData of a MainViewModel scoped to the
 * activity. A MyRefreshEvent on EventBus asks that model to fetch again, while a
 * UserProfileModifyEvent patches the name and avatar directly. About 800 ms after the view is
 * created, a Handler message builds a two-page ViewPager of MyDynamicFragment and
 * ExtractionRecordsFragment. The selected page index is kept in positions and decides where the
 * more button leads.
 */
package cn.fenvomex.manghehb.ui.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.databinding.FragmentMySelfBinding;
import cn.fenvomex.manghehb.dialog.KefuDialog;
import cn.fenvomex.manghehb.dialog.ShareDialog;
import cn.fenvomex.manghehb.event.MyRefreshEvent;
import cn.fenvomex.manghehb.event.UserProfileModifyEvent;
import cn.fenvomex.manghehb.fragment.my.ExtractionRecordsFragment;
import cn.fenvomex.manghehb.fragment.my.MyDynamicFragment;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.ui.account.realname.RealNameActivity;
import cn.fenvomex.manghehb.ui.box.makefriend.records.ExtractRecordActivity;
import cn.fenvomex.manghehb.ui.main.MainViewModel;
import cn.fenvomex.manghehb.ui.my.MyDynamicActivity;
import cn.fenvomex.manghehb.ui.my.PayVipActivity;
import cn.fenvomex.manghehb.ui.my.RealNameOkActivity;
import cn.fenvomex.manghehb.ui.user.order.list.AllOrderActivity;
import cn.fenvomex.manghehb.ui.user.score.blindfruit.BlindFruitScoreActivity;
import cn.fenvomex.manghehb.ui.user.score.box.BoxScoreActivity;
import cn.fenvomex.manghehb.ui.user.setting.PersonActivity;
import cn.fenvomex.manghehb.ui.user.setting.SettingActivity;
import cn.fenvomex.manghehb.ui.user.sign.SignActivity;
import cn.fenvomex.manghehb.ui.user.wallet.recharge.RechargeActivity;
import cn.fenvomex.manghehb.ui.user.wallet.withdraw.WithdrawActivity;
import cn.fenvomex.manghehb.utls.DensityUtil;
import cn.fenvomex.manghehb.utls.ImageLoad;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class MySelfFragment extends Fragment implements View.OnClickListener {
    /**
     * Taken from the activity's ViewModelProvider, so this is the same MainViewModel instance that
     * the host activity and any fragment asking the same activity get, and it outlives this
     * fragment's view.
     */
    private MainViewModel mViewModel;
    FragmentMySelfBinding binding;
    /**
     * The adapter keeps this same list object rather than a copy, so its page count and pages are
     * whatever this list holds.
     */
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewModelProvider.Factory viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(App.getApp());
        // requireActivity throws if the fragment is not attached; the factory is built from the
        // application object so the model can be constructed with it.
        mViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel.class);
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_self, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so each view lifetime holds one
        // registration; EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
        // Every clickable view routes to onClick, which dispatches on the view id.
        binding.setting.setOnClickListener(this);
        binding.personActivity.setOnClickListener(this);
        binding.chongzhi.setOnClickListener(this);
        binding.tixian.setOnClickListener(this);
        binding.balanceRecordActivity.setOnClickListener(this);
        binding.leftMy.setOnClickListener(this);
        binding.rightMy.setOnClickListener(this);
        binding.ll1.setOnClickListener(this);
        binding.ll2.setOnClickListener(this);
        binding.leftCl.setOnClickListener(this);
        binding.rightCl.setOnClickListener(this);
        binding.rl1.setOnClickListener(this);
        binding.rl2.setOnClickListener(this);
        binding.rl3.setOnClickListener(this);
        binding.rl4.setOnClickListener(this);
        binding.shimingMy.setOnClickListener(this);
        binding.vipMy.setOnClickListener(this);
        binding.more.setOnClickListener(this);
        binding.phoneIv.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.signin.setOnClickListener(this);

        // Pager setup is deferred: handleMessage checks what == 0 and that the activity is not
        // finishing before calling initTabViewPager.
        handler.sendEmptyMessageDelayed(0, 800);
        // Observed with the view lifecycle, so updates stop after onDestroyView; a null or failed
        // response leaves the views as they were.
        mViewModel.userData.observe(getViewLifecycleOwner(), response -> {
            if (response != null && response.isSuccess()) {
                initUser(response.data);
            }
        });
    }

    private void initUser(User user) {
        // Also publishes the user app-wide as App.user before any view is touched.
        App.user = user;
        ImageLoad.loadImage(getContext(), user.avatar, binding.touxiang);
        binding.name.setText(user.nickname);
        binding.phone.setText(user.mobile);
        binding.moeny.setText(user.money);
        binding.heziNum.setText(user.box);
        // If these fields are numbers, appending them to a string makes setText receive text; a
        // bare int would instead be looked up as a string resource id.
        binding.dongjieNum.setText(user.freeze_box + "");
        binding.heziNum1.setText(user.blind_fruit + "");
        binding.dongjieNum1.setText(user.freeze_blind_fruit + "");
    }

    /**
     * Only a successful response with data and a verified real name opens RealNameOkActivity, with
     * realname_status passed as "status". An empty or failed response, or a network error, opens
     * RealNameActivity instead. Nothing opens once the fragment has left its activity.
     */
    public void my_user_realname() {
        // The request runs on the io scheduler and its callbacks arrive on the main thread, which
        // startActivity in onNext and onError needs.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class).my_user_realname()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<User>>(getContext()) {
                    @Override
                    public void onNext(XResponse<User> userXResponse) {
                        super.onNext(userXResponse);
                        // The response can arrive after the fragment was detached; without this
                        // check, startActivity on a detached fragment throws.
                        if (!isAdded()) {
                            return;
                        }
                        if (userXResponse.getData() != null && userXResponse.isSuccess()) {
                            User user = userXResponse.getData();
                            if (user.isRealname()) {
                                Intent intent = new Intent(getContext(), RealNameOkActivity.class);
                                intent.putExtra("status", user.realname_status);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getContext(), RealNameActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(getContext(), RealNameActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isAdded()) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), RealNameActivity.class);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Index of the page last reported by onPageSelected; its start value of 0 matches the first
     * page set in initTabViewPager. Only the more button reads it.
     */
    private int positions = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.personActivity:
                startActivity(new Intent(getContext(), PersonActivity.class));
                break;
            case R.id.chongzhi:
                startActivity(new Intent(getContext(), RechargeActivity.class));
                break;
            case R.id.tixian:
                startActivity(new Intent(getContext(), WithdrawActivity.class));
                break;
            case R.id.leftMy:
                // The left and right tabs swap their background images and show one score panel,
                // leftCl or rightCl, while hiding the other.
                binding.leftMy.setBackgroundResource(R.mipmap.left_my);
                binding.rightMy.setBackgroundResource(R.mipmap.right_my);
                binding.leftCl.setVisibility(View.VISIBLE);
                binding.rightCl.setVisibility(View.GONE);
                break;
            case R.id.rightMy:
                binding.leftMy.setBackgroundResource(R.mipmap.left_my_y);
                binding.rightMy.setBackgroundResource(R.mipmap.right_my_n);
                binding.leftCl.setVisibility(View.GONE);
                binding.rightCl.setVisibility(View.VISIBLE);
                break;
            case R.id.ll1:
                // When the page actually changes, setCurrentItem also fires onPageSelected, which
                // updates positions and sets the same text sizes; setting them here covers a tap
                // on the page already shown.
                binding.viewPager.setCurrentItem(0);
                binding.tv1.setTextSize(16);
                binding.tv2.setTextSize(14);
                break;
            case R.id.ll2:
                binding.viewPager.setCurrentItem(1);
                binding.tv1.setTextSize(14);
                binding.tv2.setTextSize(16);
                break;
            case R.id.leftCl:
                // Each score panel is itself clickable and opens its own score screen.
                startActivity(new Intent(getContext(), BoxScoreActivity.class));
                //盲盒积分
                break;
            case R.id.rightCl:
                startActivity(new Intent(getContext(), BlindFruitScoreActivity.class));
                //交友积分
                break;
            case R.id.rl1: //全部订单
                // currentItem picks the tab AllOrderActivity opens on; rl1 to rl4 map to 0 through
                // 3 in order.
                Intent intent1 = new Intent(getContext(), AllOrderActivity.class);
                intent1.putExtra("currentItem", 0);
                startActivity(intent1);
                break;
            case R.id.rl2://待发货
                Intent intent2 = new Intent(getContext(), AllOrderActivity.class);
                intent2.putExtra("currentItem", 1);
                startActivity(intent2);
                break;
            case R.id.rl3://待收货
                Intent intent3 = new Intent(getContext(), AllOrderActivity.class);
                intent3.putExtra("currentItem", 2);
                startActivity(intent3);
                break;
            case R.id.rl4://已完成
                Intent intent4 = new Intent(getContext(), AllOrderActivity.class);
                intent4.putExtra("currentItem", 3);
                startActivity(intent4);
                break;
            case R.id.shiming_my://实名认证
                // Opens nothing directly; the destination is chosen only after the real-name
                // status request returns.
                my_user_realname();
                break;
            case R.id.vip_my:
                startActivity(new Intent(getContext(), PayVipActivity.class));
                break;
            case R.id.more:
                // The target depends on the currently selected page
                if (positions == 0) {
                    // Page 0 is MyDynamicFragment, so its full list is MyDynamicActivity; any
                    // other index goes to the extraction records screen.
                    startActivity(new Intent(getContext(), MyDynamicActivity.class));
                } else {
                    startActivity(new Intent(getContext(), ExtractRecordActivity.class));
                }
                break;
            case R.id.phoneIv:
                // Each tap builds and shows a new dialog instance, taking the activity as context.
                KefuDialog dialog = new KefuDialog(getActivity());
                dialog.show();
                break;
            case R.id.share:
                ShareDialog dialog2 = new ShareDialog(getActivity());
                dialog2.show();
                break;
            case R.id.signin:
                startActivity(new Intent(getContext(), SignActivity.class));
                break;
        }
    }

    /**
     * With no threadMode given, EventBus calls this on the posting thread. This fragment shows the
     * refreshed user only through the userData observer.
     */
    @Subscribe
    public void onMyRefreshEvent(MyRefreshEvent event) {
        mViewModel.getUser();
    }

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates the fragment; the message handling touches views and must run on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The activity check stops a message that arrives while the screen is closing from
            // building the pager.
            if (msg.what == 0 && getActivity() != null && !getActivity().isFinishing()) {
                initTabViewPager();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Refills fragmentList with two pages on every call. getItem hands out these same instances, so
     * the list must hold exactly one fragment per page.
     */
    private void initTabViewPager() {

        fragmentList.clear();
        MyDynamicFragment claimFragment = new MyDynamicFragment();
        ExtractionRecordsFragment claimedFragment = new ExtractionRecordsFragment();
        fragmentList.add(claimFragment);
        fragmentList.add(claimedFragment);
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        TabFragmentAdapter pagerAdapter = new TabFragmentAdapter(getChildFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        // Gap between pages, in pixels.
        binding.viewPager.setPageMargin(10);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // positions mirrors the selected page, so the more button knows which list is
                // showing. Both swipes and the ll1/ll2 taps end up here.
                positions = position;
                // Only indexes 0 and 1 occur, one for each page in fragmentList; the larger text
                // size marks the selected tab label.
                switch (position) {
                    case 0:
                        binding.tv1.setTextSize(16);
                        binding.tv2.setTextSize(14);
                        break;
                    case 1:
                        binding.tv1.setTextSize(14);
                        binding.tv2.setTextSize(16);
                        break;
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is hidden as soon as the fragment is created, before any view exists.
        DensityUtil.statusBarHide(getActivity());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with show and hide get no new onCreate, so the status bar state is
        // reapplied each time this one becomes visible again.
        if (!hidden) {
            DensityUtil.statusBarHide(getActivity());
        }
    }

    @Subscribe
    public void onUserEvent(UserProfileModifyEvent event) {
        // Only non-empty fields replace what is shown, so an event carrying just a new avatar
        // keeps the current name; App.user is left as it was.
        if (!TextUtils.isEmpty(event.nickname)) {
            binding.name.setText(event.nickname);
        }
        if (!TextUtils.isEmpty(event.avatar)) {
            ImageLoad.loadImage(getContext(), event.avatar, binding.touxiang);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in onViewCreated; onUserEvent writes to binding, so events
        // must stop once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Its pages are the exact fragment instances in the shared list, index for index.
     * FragmentPagerAdapter first looks up a fragment already added for a position, and it calls
     * getItem only when none is found.
     */
    public class TabFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;

        public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // Throws IndexOutOfBoundsException for a position at or beyond the list size, so
            // getCount must stay in step with the list.
            return fragmentList.get(position);

        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        /**
         * Left empty without calling super, so FragmentPagerAdapter never detaches a page that
         * scrolls out of range, and both pages stay attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

}
