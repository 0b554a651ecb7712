/*
 * Maps Android layout resource ids to data binding objects for the views inflated from those
 * layouts. A static SparseIntArray turns each R.layout value into a dense internal id from 1 to
 * 171. For a single root view, getDataBinder reads the view's tag, picks one of four block methods
 * by splitting the internal ids into runs of 50, and that method checks the tag against one exact
 * string before constructing the matching binding class. getLayoutId does the reverse, from tag
 * string to R.layout value, through a map that is loaded on first use, and convertBrIdToString
 * resolves binding variable ids through a one-entry table. collectDependencies returns one further
 * mapper from the androidx base adapters library.
 */
package cn.fenvomex.manghehb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.fenvomex.manghehb.databinding.ActivityAboutBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityAddoreditAddressBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityAddressBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityAllboxBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityAllorderBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityBingingBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityBoxInfoBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityBoxlistBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityChargeTypeBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityClassifyboxBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityConfirmGoodsBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityConsumptionRecordBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityDynamicDetailsBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityExtractRecordBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityExtractionRecordsDetailsBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityFeedbackEditBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityGoodsInfoBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityLoginBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityLoginOtherBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityMainBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityMapAdressSearchBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityMemberChargeBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityMsgFeedbackChatBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityMyPromotionalFriendBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityMyblindboxRecordBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityMyboxRecordBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityNoticeDetailBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityOrderDetailsBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityPaySuccessBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityPayvipBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityPrivacyPolicyBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityRealnameBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityRealnameOkBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityRegisterBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityTaskAreaBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityWithdrawBindingImpl;
import cn.fenvomex.manghehb.databinding.ActivityZhuxiaoBindingImpl;
import cn.fenvomex.manghehb.databinding.AddressLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.BalanceRecordLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.BaseBlurFragmentBindingImpl;
import cn.fenvomex.manghehb.databinding.BoxLotteryboxActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.BoxLotteryboxLotteryDialogBindingImpl;
import cn.fenvomex.manghehb.databinding.BoxLotteryboxLotterygoodsDialogBindingImpl;
import cn.fenvomex.manghehb.databinding.BoxLotteryboxLotterygoodsDialogItemBindingImpl;
import cn.fenvomex.manghehb.databinding.BoxLotteryboxLotteryresultDialogBindingImpl;
import cn.fenvomex.manghehb.databinding.BoxLotteryboxPayDialogBindingImpl;
import cn.fenvomex.manghehb.databinding.BoxMakeFriendHomeActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.BoxMakeFriendLotteryResultActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.BoxMakeFriendPublishActivityFirstStepBindingImpl;
import cn.fenvomex.manghehb.databinding.BoxMakeFriendPublishActivitySecondStepBindingImpl;
import cn.fenvomex.manghehb.databinding.BoxMakeFriendPublishBoxBindingImpl;
import cn.fenvomex.manghehb.databinding.BoxMakefriendRuleActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.BoxPayOpenDialogLotteryGoodsItemFootBindingImpl;
import cn.fenvomex.manghehb.databinding.BoxRechargeDialogBindingImpl;
import cn.fenvomex.manghehb.databinding.BoxRechargeDialogItemBindingImpl;
import cn.fenvomex.manghehb.databinding.CommonComplaintActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.CommonListActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.CommonListFragmentBindingImpl;
import cn.fenvomex.manghehb.databinding.DialogAppPrivacyBindingImpl;
import cn.fenvomex.manghehb.databinding.DialogUploadSelectedBindingImpl;
import cn.fenvomex.manghehb.databinding.DynamicPublishActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.DynamicPublishDialogAuthorityBindingImpl;
import cn.fenvomex.manghehb.databinding.DynamicTopicActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.ExtractRecordLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.ExtractionRecordsDetailsLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.ExtractionRecordsLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.FeedbackAdapterLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.FragmentAllboxTabBindingImpl;
import cn.fenvomex.manghehb.databinding.FragmentGoodsShopBindingImpl;
import cn.fenvomex.manghehb.databinding.FragmentMySelfBindingImpl;
import cn.fenvomex.manghehb.databinding.FragmentMyviewpagerBindingImpl;
import cn.fenvomex.manghehb.databinding.FragmentRecyclerviewBindingImpl;
import cn.fenvomex.manghehb.databinding.GoodsOrderListLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.ItemGvBindingImpl;
import cn.fenvomex.manghehb.databinding.LayoutBannerBindingImpl;
import cn.fenvomex.manghehb.databinding.LogisticsLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.MainDynamicCategoryFragmentBindingImpl;
import cn.fenvomex.manghehb.databinding.MainDynamicDialogShareBindingImpl;
import cn.fenvomex.manghehb.databinding.MainDynamicFragment2BindingImpl;
import cn.fenvomex.manghehb.databinding.MainDynamicFragmentBindingImpl;
import cn.fenvomex.manghehb.databinding.MainDynamicHomeFragmentBindingImpl;
import cn.fenvomex.manghehb.databinding.MainHomeFragment2BindingImpl;
import cn.fenvomex.manghehb.databinding.MainHomeFragmentBindingImpl;
import cn.fenvomex.manghehb.databinding.MainHomeFriendRecommendFragmentBindingImpl;
import cn.fenvomex.manghehb.databinding.MainMallFragmentBindingImpl;
import cn.fenvomex.manghehb.databinding.MainMallHomeGoodsItemBindingImpl;
import cn.fenvomex.manghehb.databinding.MainMineDynamicDialogMoreBindingImpl;
import cn.fenvomex.manghehb.databinding.MainMineFragmentBindingImpl;
import cn.fenvomex.manghehb.databinding.MainMineTopPartLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.MallActivityScoreBindingImpl;
import cn.fenvomex.manghehb.databinding.MallCategoryActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.MallGoodsdetailActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.MallGoodsdetailDialogExchangeAckBindingImpl;
import cn.fenvomex.manghehb.databinding.MallGoodslistActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.MallPayActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.MallSearchActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.MallblindfruitActivityScoreBindingImpl;
import cn.fenvomex.manghehb.databinding.MallblindfruitGoodsdetailActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.MallblindfruitGoodsdetailDialogExchangeAckBindingImpl;
import cn.fenvomex.manghehb.databinding.MallblindfruitHomeActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.MallblindfruitHomeFragmentBindingImpl;
import cn.fenvomex.manghehb.databinding.MallblindfruitPayActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.MallblindfruitexchangeGoodsdetailActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.MallblindfruitexchangePayActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.MallcommonCitypartnerActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.MallcommonCitypartnerCommitBindingImpl;
import cn.fenvomex.manghehb.databinding.MallcommonCitypartnerCommitResultBindingImpl;
import cn.fenvomex.manghehb.databinding.MallcommonMerchantsettlementActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.MallcommonMerchantsettlementCommitBindingImpl;
import cn.fenvomex.manghehb.databinding.MallcommonMerchantsettlementCommitResultBindingImpl;
import cn.fenvomex.manghehb.databinding.MallexchangeGoodsdetailActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.MallexchangeGoodsdetailDialogExchangeAckBindingImpl;
import cn.fenvomex.manghehb.databinding.MallexchangeHomeActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.MallexchangeHomeFragmentBindingImpl;
import cn.fenvomex.manghehb.databinding.MallexchangeHomeGoodsItemBindingImpl;
import cn.fenvomex.manghehb.databinding.MallexchangePayActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.MediaDialogMoreBindingImpl;
import cn.fenvomex.manghehb.databinding.MediaPreviewMainActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.MyDynamicLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.MyGoodsOrderLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.MyPromotionalFriendLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.NoticeAdapterLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.PeopleNearbyLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.PinglunListLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.PopupwindowLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.PopupwindowMoreBindingImpl;
import cn.fenvomex.manghehb.databinding.PrivacyLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.RecordTabLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.SelectPictureLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.SelectPoiFragmentBindingImpl;
import cn.fenvomex.manghehb.databinding.SelectPoiListHeaderBindingImpl;
import cn.fenvomex.manghehb.databinding.SpecDialogLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.SpecFlowLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.TipsViewBindingImpl;
import cn.fenvomex.manghehb.databinding.TitleLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.TitleTransparencyLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.UpgradeDialogBindingImpl;
import cn.fenvomex.manghehb.databinding.UserBlindfruiteinviteHomeActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.UserContactActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.UserContactCollectListSearchFragmentBindingImpl;
import cn.fenvomex.manghehb.databinding.UserContactFansListSearchFragmentBindingImpl;
import cn.fenvomex.manghehb.databinding.UserContactFollowListFragmentBindingImpl;
import cn.fenvomex.manghehb.databinding.UserContactFollowListSearchFragmentBindingImpl;
import cn.fenvomex.manghehb.databinding.UserDynamicFragmentBindingImpl;
import cn.fenvomex.manghehb.databinding.UserGiftrecordHomeActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.UserGiftrecordItemBindingImpl;
import cn.fenvomex.manghehb.databinding.UserHomeActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.UserHomeGiftDialogBindingImpl;
import cn.fenvomex.manghehb.databinding.UserHomeGiftDialogItemBindingImpl;
import cn.fenvomex.manghehb.databinding.UserHomeTopPartLayoutBindingImpl;
import cn.fenvomex.manghehb.databinding.UserInviteActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.UserInvitedlistActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.UserLogisticsReceivedaddressDialogBindingImpl;
import cn.fenvomex.manghehb.databinding.UserNotifyActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.UserNotifyItemFansBindingImpl;
import cn.fenvomex.manghehb.databinding.UserNotifyItemFavourBindingImpl;
import cn.fenvomex.manghehb.databinding.UserNotifyItemSystemNotifyBindingImpl;
import cn.fenvomex.manghehb.databinding.UserOrderModifyreceiveaddressActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.UserSettingActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.UserSettingAvatarActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.UserSettingAvatarDialogMoreBindingImpl;
import cn.fenvomex.manghehb.databinding.UserSettingBackgroundcoverActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.UserSettingInviteCodeDialogBindingImpl;
import cn.fenvomex.manghehb.databinding.UserSignActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.UserTaskReceivedtaskFragmentBindingImpl;
import cn.fenvomex.manghehb.databinding.UserTaskReceivedtaskItemBindingImpl;
import cn.fenvomex.manghehb.databinding.UserTaskTasksFragmentBindingImpl;
import cn.fenvomex.manghehb.databinding.UserTaskTasksItemBindingImpl;
import cn.fenvomex.manghehb.databinding.UserWalletActivityBindingImpl;
import cn.fenvomex.manghehb.databinding.UserWalletWithdrawRecordItemBindingImpl;
import cn.fenvomex.manghehb.databinding.ViewPersonHeightBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state: every table is static and shared, so separate instances give identical
 * answers, and the implicit no-argument constructor is the only way to create one. Each layout it
 * knows is reached through three tables that must stay in step: INTERNAL_LAYOUT_ID_LOOKUP from
 * R.layout value to internal id, the switch cases from internal id to binding class, and
 * InnerLayoutIdLookup from tag string back to R.layout value.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 171 and follow the sorted order of the layout file names, not the
   * order these constants are declared in. They start at 1 because INTERNAL_LAYOUT_ID_LOOKUP.get
   * answers 0 for a layout it does not hold, so 0 can never name a real entry; this id gives (1 -
   * 1) / 50 = 0 and is handled in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Id 2 goes to activity_addoredit_address, which sorts before activity_address because after the
   * shared "activity_add" the character 'o' (111) comes before 'r' (114).
   */
  private static final int LAYOUT_ACTIVITYADDOREDITADDRESS = 2;

  /**
   * Id 3; its case sits in internalGetViewDataBinding0 because (3 - 1) / 50 truncates to 0.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 3;

  /**
   * Id 4; activity_allbox sorts ahead of activity_allorder because 'b' precedes 'o' after
   * "activity_all".
   */
  private static final int LAYOUT_ACTIVITYALLBOX = 4;

  private static final int LAYOUT_ACTIVITYALLORDER = 5;

  /**
   * Id 6; the value only has to be unique and positive, and the block it falls in, here (6 - 1) /
   * 50 = 0, decides which method must hold its case.
   */
  private static final int LAYOUT_ACTIVITYBINGING = 6;

  /**
   * Id 7; activity_box_info sorts ahead of activity_boxlist because '_' (95) precedes 'l' (108)
   * after "activity_box".
   */
  private static final int LAYOUT_ACTIVITYBOXINFO = 7;

  private static final int LAYOUT_ACTIVITYBOXLIST = 8;

  /**
   * Id 9; activity_charge_type comes before activity_classifybox since 'h' precedes 'l' at the
   * character after "activity_c".
   */
  private static final int LAYOUT_ACTIVITYCHARGETYPE = 9;

  private static final int LAYOUT_ACTIVITYCLASSIFYBOX = 10;

  /**
   * Id 11; activity_confirm_goods precedes activity_consumption_record at 12 because 'f' sorts
   * before 's' after "activity_con".
   */
  private static final int LAYOUT_ACTIVITYCONFIRMGOODS = 11;

  private static final int LAYOUT_ACTIVITYCONSUMPTIONRECORD = 12;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAILS = 13;

  /**
   * Declared ahead of id 14 because the constants are sorted by their own names, where
   * "EXTRACTION" precedes "EXTRACTRECORD" since 'I' comes before 'R'. The values instead follow
   * layout names, where activity_extract_record wins at the character after "activity_extract"
   * because '_' (95) sorts before 'i' (105). Lookups go by value, so the mismatch is harmless, but
   * a new layout's value decides which block method must carry its case.
   */
  private static final int LAYOUT_ACTIVITYEXTRACTIONRECORDSDETAILS = 15;

  /**
   * Id 14 gives (14 - 1) / 50 = 0, so its case lives in internalGetViewDataBinding0 next to id 15;
   * renumbering that crosses a multiple of 50 would require moving the case to another block
   * method.
   */
  private static final int LAYOUT_ACTIVITYEXTRACTRECORD = 14;

  private static final int LAYOUT_ACTIVITYFEEDBACKEDIT = 16;

  private static final int LAYOUT_ACTIVITYGOODSINFO = 17;

  /**
   * Id 18; activity_login takes the lower id and activity_login_other takes 19 because a name that
   * is a prefix of another sorts first.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYLOGINOTHER = 19;

  /**
   * Id 20 is the worked example for routing: R.layout.activity_main maps to 20, (20 - 1) / 50 = 0,
   * and internalGetViewDataBinding0 accepts only the tag "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMAPADRESSSEARCH = 21;

  private static final int LAYOUT_ACTIVITYMEMBERCHARGE = 22;

  private static final int LAYOUT_ACTIVITYMSGFEEDBACKCHAT = 23;

  /**
   * Id 25 is declared before 24 for the same reason as the extraction pair: constant names sort
   * "MYBLINDBOX" before "MYPROMOTIONAL" ('B' before 'P'), while layout names sort
   * activity_my_promotional_friend first because '_' (95) precedes 'b' (98) after "activity_my".
   */
  private static final int LAYOUT_ACTIVITYMYBLINDBOXRECORD = 25;

  /**
   * Id 26; activity_myblindbox_record takes 25 ahead of activity_mybox_record because 'l' precedes
   * 'o' after "activity_myb".
   */
  private static final int LAYOUT_ACTIVITYMYBOXRECORD = 26;

  /**
   * Id 24, declared after 25 and 26; the switch in internalGetViewDataBinding0 tests it first,
   * since the cases follow layout order rather than declaration order.
   */
  private static final int LAYOUT_ACTIVITYMYPROMOTIONALFRIEND = 24;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 27;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 28;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 29;

  private static final int LAYOUT_ACTIVITYPAYVIP = 30;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 31;

  private static final int LAYOUT_ACTIVITYREALNAME = 32;

  /**
   * Id 33; activity_realname at 32 is a prefix of activity_realname_ok, so it takes the lower id.
   */
  private static final int LAYOUT_ACTIVITYREALNAMEOK = 33;

  private static final int LAYOUT_ACTIVITYREGISTER = 34;

  private static final int LAYOUT_ACTIVITYTASKAREA = 35;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 36;

  /**
   * Id 37 closes the activity_ layouts; address_layout at 38 follows because every activity_ name
   * sorts before "address" ('c' (99) before 'd' (100) at the second character).
   */
  private static final int LAYOUT_ACTIVITYZHUXIAO = 37;

  /**
   * Id 38 is the first layout without the activity_ prefix, still in block 0 because (38 - 1) / 50
   * = 0.
   */
  private static final int LAYOUT_ADDRESSLAYOUT = 38;

  private static final int LAYOUT_BALANCERECORDLAYOUT = 39;

  private static final int LAYOUT_BASEBLURFRAGMENT = 40;

  /**
   * Ids 41 to 46 cover the box_lotterybox_ layouts and all fall in block 0, since 40 / 50 through
   * 45 / 50 truncate to 0.
   */
  private static final int LAYOUT_BOXLOTTERYBOXACTIVITY = 41;

  private static final int LAYOUT_BOXLOTTERYBOXLOTTERYDIALOG = 42;

  private static final int LAYOUT_BOXLOTTERYBOXLOTTERYGOODSDIALOG = 43;

  private static final int LAYOUT_BOXLOTTERYBOXLOTTERYGOODSDIALOGITEM = 44;

  private static final int LAYOUT_BOXLOTTERYBOXLOTTERYRESULTDIALOG = 45;

  private static final int LAYOUT_BOXLOTTERYBOXPAYDIALOG = 46;

  private static final int LAYOUT_BOXMAKEFRIENDHOMEACTIVITY = 47;

  private static final int LAYOUT_BOXMAKEFRIENDLOTTERYRESULTACTIVITY = 48;

  /**
   * Id 49; the first_step layout precedes second_step at 50 because 'f' sorts before 's'.
   */
  private static final int LAYOUT_BOXMAKEFRIENDPUBLISHACTIVITYFIRSTSTEP = 49;

  /**
   * Id 50 is the last id of block 0: (50 - 1) / 50 = 0. It is also the last case in
   * internalGetViewDataBinding0, so that method covers ids 1 through 50.
   */
  private static final int LAYOUT_BOXMAKEFRIENDPUBLISHACTIVITYSECONDSTEP = 50;

  /**
   * Id 51 is the first id of block 1: (51 - 1) / 50 = 1, so although it shares the
   * box_make_friend_ prefix with ids 47 to 50, its case sits in internalGetViewDataBinding1; a
   * block boundary can split layouts of one family.
   */
  private static final int LAYOUT_BOXMAKEFRIENDPUBLISHBOX = 51;

  /**
   * Id 52; box_makefriend_rule_activity sorts after box_make_friend_publish_box because after
   * "box_make" the character '_' (95) precedes 'f' (102).
   */
  private static final int LAYOUT_BOXMAKEFRIENDRULEACTIVITY = 52;

  private static final int LAYOUT_BOXPAYOPENDIALOGLOTTERYGOODSITEMFOOT = 53;

  private static final int LAYOUT_BOXRECHARGEDIALOG = 54;

  private static final int LAYOUT_BOXRECHARGEDIALOGITEM = 55;

  /**
   * Id 56 starts the common_ layouts; common_complaint_activity precedes common_list_activity
   * because 'c' sorts before 'l'.
   */
  private static final int LAYOUT_COMMONCOMPLAINTACTIVITY = 56;

  private static final int LAYOUT_COMMONLISTACTIVITY = 57;

  /**
   * Id 58; common_list_activity takes 57 ahead of common_list_fragment because 'a' precedes 'f'.
   */
  private static final int LAYOUT_COMMONLISTFRAGMENT = 58;

  private static final int LAYOUT_DIALOGAPPPRIVACY = 59;

  private static final int LAYOUT_DIALOGUPLOADSELECTED = 60;

  private static final int LAYOUT_DYNAMICPUBLISHACTIVITY = 61;

  private static final int LAYOUT_DYNAMICPUBLISHDIALOGAUTHORITY = 62;

  private static final int LAYOUT_DYNAMICTOPICACTIVITY = 63;

  /**
   * Ids 64 to 66 repeat the pattern of 14 and 15: extract_record_layout takes 64 because '_' sorts
   * before 'i' after "extract", and extraction_records_details_layout takes 65 ahead of
   * extraction_records_layout because 'd' precedes 'l' after "extraction_records_".
   */
  private static final int LAYOUT_EXTRACTIONRECORDSDETAILSLAYOUT = 65;

  /**
   * Id 66 is the last of the three extraction-related layouts; 65 / 50 truncates to 1, so block 1
   * handles it.
   */
  private static final int LAYOUT_EXTRACTIONRECORDSLAYOUT = 66;

  /**
   * Id 64 gives (64 - 1) / 50 = 1, so ids 64, 65 and 66 all resolve to internalGetViewDataBinding1
   * despite being declared out of numeric order.
   */
  private static final int LAYOUT_EXTRACTRECORDLAYOUT = 64;

  private static final int LAYOUT_FEEDBACKADAPTERLAYOUT = 67;

  private static final int LAYOUT_FRAGMENTALLBOXTAB = 68;

  private static final int LAYOUT_FRAGMENTGOODSSHOP = 69;

  private static final int LAYOUT_FRAGMENTMYSELF = 70;

  private static final int LAYOUT_FRAGMENTMYVIEWPAGER = 71;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 72;

  private static final int LAYOUT_GOODSORDERLISTLAYOUT = 73;

  private static final int LAYOUT_ITEMGV = 74;

  /**
   * Id 75 lies mid-block: (75 - 1) / 50 = 1, with ids 51 to 100 handled by the same method.
   */
  private static final int LAYOUT_LAYOUTBANNER = 75;

  private static final int LAYOUT_LOGISTICSLAYOUT = 76;

  private static final int LAYOUT_MAINDYNAMICCATEGORYFRAGMENT = 77;

  private static final int LAYOUT_MAINDYNAMICDIALOGSHARE = 78;

  /**
   * Id 79; main_dynamic_fragment is a prefix of main_dynamic_fragment2, so it takes the lower id
   * and the latter takes 80.
   */
  private static final int LAYOUT_MAINDYNAMICFRAGMENT = 79;

  private static final int LAYOUT_MAINDYNAMICFRAGMENT2 = 80;

  private static final int LAYOUT_MAINDYNAMICHOMEFRAGMENT = 81;

  /**
   * Id 82; the same prefix rule gives main_home_fragment 82 and main_home_fragment2 83.
   */
  private static final int LAYOUT_MAINHOMEFRAGMENT = 82;

  private static final int LAYOUT_MAINHOMEFRAGMENT2 = 83;

  private static final int LAYOUT_MAINHOMEFRIENDRECOMMENDFRAGMENT = 84;

  private static final int LAYOUT_MAINMALLFRAGMENT = 85;

  private static final int LAYOUT_MAINMALLHOMEGOODSITEM = 86;

  /**
   * Ids 87 to 89 are the main_mine_ layouts; "dynamic" sorts before "fragment", which sorts before
   * "top", giving 87, 88 and 89.
   */
  private static final int LAYOUT_MAINMINEDYNAMICDIALOGMORE = 87;

  private static final int LAYOUT_MAINMINEFRAGMENT = 88;

  private static final int LAYOUT_MAINMINETOPPARTLAYOUT = 89;

  /**
   * Ids 90 to 96 cover the mall_ layouts; every mallblindfruit, mallcommon and mallexchange layout
   * numbers after them because '_' (95) sorts below any lower-case letter at the fifth character.
   */
  private static final int LAYOUT_MALLACTIVITYSCORE = 90;

  /**
   * Declared right after id 90 because constant names drop the underscores, so "MALLBLINDFRUIT"
   * sorts before "MALLCATEGORY"; the value 97 comes from layout order, right after
   * mall_search_activity at 96.
   */
  private static final int LAYOUT_MALLBLINDFRUITACTIVITYSCORE = 97;

  /**
   * The mallblindfruitexchange_ layouts take 103 and 104, after every mallblindfruit_ layout (97
   * to 102), because '_' precedes 'e' after "mallblindfruit"; (103 - 1) / 50 = 2 places both in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_MALLBLINDFRUITEXCHANGEGOODSDETAILACTIVITY = 103;

  private static final int LAYOUT_MALLBLINDFRUITEXCHANGEPAYACTIVITY = 104;

  /**
   * Id 98; 97 / 50 truncates to 1, so block 1 handles it like the other ids up to 100.
   */
  private static final int LAYOUT_MALLBLINDFRUITGOODSDETAILACTIVITY = 98;

  private static final int LAYOUT_MALLBLINDFRUITGOODSDETAILDIALOGEXCHANGEACK = 99;

  /**
   * Id 100 is the last id of block 1: (100 - 1) / 50 = 1, so mallblindfruit_home_activity is
   * handled in internalGetViewDataBinding1 while mallblindfruit_home_fragment at 101 moves to the
   * next block.
   */
  private static final int LAYOUT_MALLBLINDFRUITHOMEACTIVITY = 100;

  /**
   * Id 101 opens block 2, since (101 - 1) / 50 = 2; its sibling activity layout at 100 sits in the
   * block before.
   */
  private static final int LAYOUT_MALLBLINDFRUITHOMEFRAGMENT = 101;

  private static final int LAYOUT_MALLBLINDFRUITPAYACTIVITY = 102;

  /**
   * Id 91; declared after the mallblindfruit constants but numbered right after
   * mall_activity_score at 90.
   */
  private static final int LAYOUT_MALLCATEGORYACTIVITY = 91;

  /**
   * Ids 105 to 110 are the mallcommon_ layouts; "citypartner" sorts before "merchantsettlement",
   * and within each group the _activity, _commit and _commit_result layouts follow in that order
   * because "a" precedes "c" and a prefix sorts first.
   */
  private static final int LAYOUT_MALLCOMMONCITYPARTNERACTIVITY = 105;

  private static final int LAYOUT_MALLCOMMONCITYPARTNERCOMMIT = 106;

  private static final int LAYOUT_MALLCOMMONCITYPARTNERCOMMITRESULT = 107;

  private static final int LAYOUT_MALLCOMMONMERCHANTSETTLEMENTACTIVITY = 108;

  private static final int LAYOUT_MALLCOMMONMERCHANTSETTLEMENTCOMMIT = 109;

  private static final int LAYOUT_MALLCOMMONMERCHANTSETTLEMENTCOMMITRESULT = 110;

  /**
   * Ids 111 to 116 are the mallexchange_ layouts, all in block 2 since 110 / 50 through 115 / 50
   * truncate to 2.
   */
  private static final int LAYOUT_MALLEXCHANGEGOODSDETAILACTIVITY = 111;

  private static final int LAYOUT_MALLEXCHANGEGOODSDETAILDIALOGEXCHANGEACK = 112;

  private static final int LAYOUT_MALLEXCHANGEHOMEACTIVITY = 113;

  private static final int LAYOUT_MALLEXCHANGEHOMEFRAGMENT = 114;

  private static final int LAYOUT_MALLEXCHANGEHOMEGOODSITEM = 115;

  private static final int LAYOUT_MALLEXCHANGEPAYACTIVITY = 116;

  /**
   * Declared after the mallexchange constants but valued 92: in constant names "MALLEXCHANGE"
   * sorts before "MALLGOODS", while in layout names mall_goodsdetail_activity sorts before every
   * mallexchange_ name.
   */
  private static final int LAYOUT_MALLGOODSDETAILACTIVITY = 92;

  private static final int LAYOUT_MALLGOODSDETAILDIALOGEXCHANGEACK = 93;

  private static final int LAYOUT_MALLGOODSLISTACTIVITY = 94;

  private static final int LAYOUT_MALLPAYACTIVITY = 95;

  /**
   * Id 96, the last of the mall_ layouts, handled in block 1 because (96 - 1) / 50 = 1.
   */
  private static final int LAYOUT_MALLSEARCHACTIVITY = 96;

  /**
   * Id 117 follows the mall layouts because "media" sorts after "mall" ('e' after 'a' at the
   * second character).
   */
  private static final int LAYOUT_MEDIADIALOGMORE = 117;

  private static final int LAYOUT_MEDIAPREVIEWMAINACTIVITY = 118;

  private static final int LAYOUT_MYDYNAMICLAYOUT = 119;

  private static final int LAYOUT_MYGOODSORDERLAYOUT = 120;

  private static final int LAYOUT_MYPROMOTIONALFRIENDLAYOUT = 121;

  private static final int LAYOUT_NOTICEADAPTERLAYOUT = 122;

  private static final int LAYOUT_PEOPLENEARBYLAYOUT = 123;

  private static final int LAYOUT_PINGLUNLISTLAYOUT = 124;

  private static final int LAYOUT_POPUPWINDOWLAYOUT = 125;

  private static final int LAYOUT_POPUPWINDOWMORE = 126;

  private static final int LAYOUT_PRIVACYLAYOUT = 127;

  private static final int LAYOUT_RECORDTABLAYOUT = 128;

  private static final int LAYOUT_SELECTPICTURELAYOUT = 129;

  private static final int LAYOUT_SELECTPOIFRAGMENT = 130;

  private static final int LAYOUT_SELECTPOILISTHEADER = 131;

  private static final int LAYOUT_SPECDIALOGLAYOUT = 132;

  private static final int LAYOUT_SPECFLOWLAYOUT = 133;

  /**
   * Id 134 is reached in internalGetViewDataBinding2 because (134 - 1) / 50 = 2.
   */
  private static final int LAYOUT_TIPSVIEW = 134;

  private static final int LAYOUT_TITLELAYOUT = 135;

  private static final int LAYOUT_TITLETRANSPARENCYLAYOUT = 136;

  private static final int LAYOUT_UPGRADEDIALOG = 137;

  /**
   * Id 138 starts the user_ layouts, which run to 170.
   */
  private static final int LAYOUT_USERBLINDFRUITEINVITEHOMEACTIVITY = 138;

  private static final int LAYOUT_USERCONTACTACTIVITY = 139;

  private static final int LAYOUT_USERCONTACTCOLLECTLISTSEARCHFRAGMENT = 140;

  private static final int LAYOUT_USERCONTACTFANSLISTSEARCHFRAGMENT = 141;

  /**
   * Id 142; user_contact_follow_list_fragment sorts before
   * user_contact_follow_list_search_fragment at 143 because 'f' precedes 's'.
   */
  private static final int LAYOUT_USERCONTACTFOLLOWLISTFRAGMENT = 142;

  private static final int LAYOUT_USERCONTACTFOLLOWLISTSEARCHFRAGMENT = 143;

  private static final int LAYOUT_USERDYNAMICFRAGMENT = 144;

  private static final int LAYOUT_USERGIFTRECORDHOMEACTIVITY = 145;

  private static final int LAYOUT_USERGIFTRECORDITEM = 146;

  private static final int LAYOUT_USERHOMEACTIVITY = 147;

  /**
   * Id 148; user_home_gift_dialog is a prefix of user_home_gift_dialog_item, so it takes the lower
   * id and the item layout takes 149.
   */
  private static final int LAYOUT_USERHOMEGIFTDIALOG = 148;

  private static final int LAYOUT_USERHOMEGIFTDIALOGITEM = 149;

  /**
   * Id 150 is the last id of block 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_USERHOMETOPPARTLAYOUT = 150;

  /**
   * Id 151 is the first id of the last block: (151 - 1) / 50 = 3; ids 151 through 171 make up the
   * 21 cases of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_USERINVITEACTIVITY = 151;

  private static final int LAYOUT_USERINVITEDLISTACTIVITY = 152;

  private static final int LAYOUT_USERLOGISTICSRECEIVEDADDRESSDIALOG = 153;

  private static final int LAYOUT_USERNOTIFYACTIVITY = 154;

  /**
   * Id 155; user_notify_item_fans sorts ahead of user_notify_item_favour at 156 because after "fa"
   * the character 'n' precedes 'v'.
   */
  private static final int LAYOUT_USERNOTIFYITEMFANS = 155;

  private static final int LAYOUT_USERNOTIFYITEMFAVOUR = 156;

  private static final int LAYOUT_USERNOTIFYITEMSYSTEMNOTIFY = 157;

  private static final int LAYOUT_USERORDERMODIFYRECEIVEADDRESSACTIVITY = 158;

  private static final int LAYOUT_USERSETTINGACTIVITY = 159;

  private static final int LAYOUT_USERSETTINGAVATARACTIVITY = 160;

  private static final int LAYOUT_USERSETTINGAVATARDIALOGMORE = 161;

  private static final int LAYOUT_USERSETTINGBACKGROUNDCOVERACTIVITY = 162;

  private static final int LAYOUT_USERSETTINGINVITECODEDIALOG = 163;

  private static final int LAYOUT_USERSIGNACTIVITY = 164;

  /**
   * Ids 165 and 166 are the receivedtask layouts, ahead of the tasks layouts at 167 and 168
   * because 'r' sorts before 't'.
   */
  private static final int LAYOUT_USERTASKRECEIVEDTASKFRAGMENT = 165;

  private static final int LAYOUT_USERTASKRECEIVEDTASKITEM = 166;

  private static final int LAYOUT_USERTASKTASKSFRAGMENT = 167;

  private static final int LAYOUT_USERTASKTASKSITEM = 168;

  private static final int LAYOUT_USERWALLETACTIVITY = 169;

  private static final int LAYOUT_USERWALLETWITHDRAWRECORDITEM = 170;

  /**
   * The highest internal id: (171 - 1) / 50 = 3. New layouts numbered up to 200 would still land
   * in block 3, but id 201 would give methodIndex 4, which the switch in getDataBinder has no case
   * for, so getDataBinder would return null for such a layout.
   */
  private static final int LAYOUT_VIEWPERSONHEIGHT = 171;

  /**
   * Keys are R.layout values and values are the internal ids above. SparseIntArray keeps int keys
   * in a sorted array and finds them by binary search without boxing, so a lookup among 171
   * entries takes at most 8 comparisons (2^8 = 256 > 171). The constructor argument only reserves
   * room; the static block below fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(171);

  static {
    // Runs once, during initialization of this class, before any of its methods can read the
    // table. The puts follow layout-name order, but since the array sorts by key that order has no
    // effect on results. A second put for the same R.layout value would replace the first, so each
    // layout resource appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // Maps to 2; the tag string for this layout, "layout/activity_addoredit_address_0", has to
    // match both the case in internalGetViewDataBinding0 and the key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addoredit_address, LAYOUT_ACTIVITYADDOREDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allbox, LAYOUT_ACTIVITYALLBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allorder, LAYOUT_ACTIVITYALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binging, LAYOUT_ACTIVITYBINGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_box_info, LAYOUT_ACTIVITYBOXINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boxlist, LAYOUT_ACTIVITYBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_type, LAYOUT_ACTIVITYCHARGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classifybox, LAYOUT_ACTIVITYCLASSIFYBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_goods, LAYOUT_ACTIVITYCONFIRMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumption_record, LAYOUT_ACTIVITYCONSUMPTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_details, LAYOUT_ACTIVITYDYNAMICDETAILS);
    // The pair 14 and 15 is stored in layout order here, though their constants were declared the
    // other way round; only the values matter to the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract_record, LAYOUT_ACTIVITYEXTRACTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extraction_records_details, LAYOUT_ACTIVITYEXTRACTIONRECORDSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_edit, LAYOUT_ACTIVITYFEEDBACKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_info, LAYOUT_ACTIVITYGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_other, LAYOUT_ACTIVITYLOGINOTHER);
    // R.layout.activity_main maps to 20, which routes to block 0 because (20 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_adress_search, LAYOUT_ACTIVITYMAPADRESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_charge, LAYOUT_ACTIVITYMEMBERCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_feedback_chat, LAYOUT_ACTIVITYMSGFEEDBACKCHAT);
    // Stored as 24 before the myblindbox and mybox layouts at 25 and 26, again following layout
    // order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_promotional_friend, LAYOUT_ACTIVITYMYPROMOTIONALFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myblindbox_record, LAYOUT_ACTIVITYMYBLINDBOXRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mybox_record, LAYOUT_ACTIVITYMYBOXRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payvip, LAYOUT_ACTIVITYPAYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realname, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realname_ok, LAYOUT_ACTIVITYREALNAMEOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_area, LAYOUT_ACTIVITYTASKAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhuxiao, LAYOUT_ACTIVITYZHUXIAO);
    // R.layout.address_layout maps to 38, the first non-activity entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_layout, LAYOUT_ADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_record_layout, LAYOUT_BALANCERECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_blur_fragment, LAYOUT_BASEBLURFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_lotterybox_activity, LAYOUT_BOXLOTTERYBOXACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_lotterybox_lottery_dialog, LAYOUT_BOXLOTTERYBOXLOTTERYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_lotterybox_lotterygoods_dialog, LAYOUT_BOXLOTTERYBOXLOTTERYGOODSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_lotterybox_lotterygoods_dialog_item, LAYOUT_BOXLOTTERYBOXLOTTERYGOODSDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_lotterybox_lotteryresult_dialog, LAYOUT_BOXLOTTERYBOXLOTTERYRESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_lotterybox_pay_dialog, LAYOUT_BOXLOTTERYBOXPAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_make_friend_home_activity, LAYOUT_BOXMAKEFRIENDHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_make_friend_lottery_result_activity, LAYOUT_BOXMAKEFRIENDLOTTERYRESULTACTIVITY);
    // Maps to 49, the second-to-last id of block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_make_friend_publish_activity_first_step, LAYOUT_BOXMAKEFRIENDPUBLISHACTIVITYFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_make_friend_publish_activity_second_step, LAYOUT_BOXMAKEFRIENDPUBLISHACTIVITYSECONDSTEP);
    // Maps to 51, the first id handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_make_friend_publish_box, LAYOUT_BOXMAKEFRIENDPUBLISHBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_makefriend_rule_activity, LAYOUT_BOXMAKEFRIENDRULEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_pay_open_dialog_lottery_goods_item_foot, LAYOUT_BOXPAYOPENDIALOGLOTTERYGOODSITEMFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_recharge_dialog, LAYOUT_BOXRECHARGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_recharge_dialog_item, LAYOUT_BOXRECHARGEDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_complaint_activity, LAYOUT_COMMONCOMPLAINTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_list_activity, LAYOUT_COMMONLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_list_fragment, LAYOUT_COMMONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_privacy, LAYOUT_DIALOGAPPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_selected, LAYOUT_DIALOGUPLOADSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_publish_activity, LAYOUT_DYNAMICPUBLISHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_publish_dialog_authority, LAYOUT_DYNAMICPUBLISHDIALOGAUTHORITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_topic_activity, LAYOUT_DYNAMICTOPICACTIVITY);
    // The three extraction-related layouts take 64, 65 and 66 in this order, all in block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extract_record_layout, LAYOUT_EXTRACTRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extraction_records_details_layout, LAYOUT_EXTRACTIONRECORDSDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extraction_records_layout, LAYOUT_EXTRACTIONRECORDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_adapter_layout, LAYOUT_FEEDBACKADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_allbox_tab, LAYOUT_FRAGMENTALLBOXTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_shop, LAYOUT_FRAGMENTGOODSSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_self, LAYOUT_FRAGMENTMYSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myviewpager, LAYOUT_FRAGMENTMYVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recyclerview, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_order_list_layout, LAYOUT_GOODSORDERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gv, LAYOUT_ITEMGV);
    // R.layout.layout_banner maps to 75; 74 / 50 truncates to 1, so internalGetViewDataBinding1
    // builds its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner, LAYOUT_LAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logistics_layout, LAYOUT_LOGISTICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dynamic_category_fragment, LAYOUT_MAINDYNAMICCATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dynamic_dialog_share, LAYOUT_MAINDYNAMICDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dynamic_fragment, LAYOUT_MAINDYNAMICFRAGMENT);
    // The 2-suffixed fragment layout maps to 80, one above its prefix layout at 79.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dynamic_fragment2, LAYOUT_MAINDYNAMICFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dynamic_home_fragment, LAYOUT_MAINDYNAMICHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_home_fragment, LAYOUT_MAINHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_home_fragment2, LAYOUT_MAINHOMEFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_home_friend_recommend_fragment, LAYOUT_MAINHOMEFRIENDRECOMMENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_mall_fragment, LAYOUT_MAINMALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_mall_home_goods_item, LAYOUT_MAINMALLHOMEGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_mine_dynamic_dialog_more, LAYOUT_MAINMINEDYNAMICDIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_mine_fragment, LAYOUT_MAINMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_mine_top_part_layout, LAYOUT_MAINMINETOPPARTLAYOUT);
    // R.layout.mall_activity_score maps to 90, the first of the mall_ layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_activity_score, LAYOUT_MALLACTIVITYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_category_activity, LAYOUT_MALLCATEGORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_goodsdetail_activity, LAYOUT_MALLGOODSDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_goodsdetail_dialog_exchange_ack, LAYOUT_MALLGOODSDETAILDIALOGEXCHANGEACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_goodslist_activity, LAYOUT_MALLGOODSLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_pay_activity, LAYOUT_MALLPAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_search_activity, LAYOUT_MALLSEARCHACTIVITY);
    // Jumps from 96 on the line above to 97 and continues with the mallblindfruit layouts; the
    // puts keep layout order while the constants above do not.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mallblindfruit_activity_score, LAYOUT_MALLBLINDFRUITACTIVITYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mallblindfruit_goodsdetail_activity, LAYOUT_MALLBLINDFRUITGOODSDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mallblindfruit_goodsdetail_dialog_exchange_ack, LAYOUT_MALLBLINDFRUITGOODSDETAILDIALOGEXCHANGEACK);
    // Maps to 100, the last id routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mallblindfruit_home_activity, LAYOUT_MALLBLINDFRUITHOMEACTIVITY);
    // Maps to 101, the first id routed to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mallblindfruit_home_fragment, LAYOUT_MALLBLINDFRUITHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mallblindfruit_pay_activity, LAYOUT_MALLBLINDFRUITPAYACTIVITY);
    // Maps to 103, placed after the mallblindfruit_ layouts by the '_' before 'e' ordering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mallblindfruitexchange_goodsdetail_activity, LAYOUT_MALLBLINDFRUITEXCHANGEGOODSDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mallblindfruitexchange_pay_activity, LAYOUT_MALLBLINDFRUITEXCHANGEPAYACTIVITY);
    // Maps to 105, the first of the six mallcommon_ layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mallcommon_citypartner_activity, LAYOUT_MALLCOMMONCITYPARTNERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mallcommon_citypartner_commit, LAYOUT_MALLCOMMONCITYPARTNERCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mallcommon_citypartner_commit_result, LAYOUT_MALLCOMMONCITYPARTNERCOMMITRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mallcommon_merchantsettlement_activity, LAYOUT_MALLCOMMONMERCHANTSETTLEMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mallcommon_merchantsettlement_commit, LAYOUT_MALLCOMMONMERCHANTSETTLEMENTCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mallcommon_merchantsettlement_commit_result, LAYOUT_MALLCOMMONMERCHANTSETTLEMENTCOMMITRESULT);
    // Maps to 111, the first of the six mallexchange_ layouts, ending at 116.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mallexchange_goodsdetail_activity, LAYOUT_MALLEXCHANGEGOODSDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mallexchange_goodsdetail_dialog_exchange_ack, LAYOUT_MALLEXCHANGEGOODSDETAILDIALOGEXCHANGEACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mallexchange_home_activity, LAYOUT_MALLEXCHANGEHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mallexchange_home_fragment, LAYOUT_MALLEXCHANGEHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mallexchange_home_goods_item, LAYOUT_MALLEXCHANGEHOMEGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mallexchange_pay_activity, LAYOUT_MALLEXCHANGEPAYACTIVITY);
    // Maps to 117, handled in block 2 because (117 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_dialog_more, LAYOUT_MEDIADIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_preview_main_activity, LAYOUT_MEDIAPREVIEWMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_dynamic_layout, LAYOUT_MYDYNAMICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_goods_order_layout, LAYOUT_MYGOODSORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_promotional_friend_layout, LAYOUT_MYPROMOTIONALFRIENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_adapter_layout, LAYOUT_NOTICEADAPTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_nearby_layout, LAYOUT_PEOPLENEARBYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pinglun_list_layout, LAYOUT_PINGLUNLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_layout, LAYOUT_POPUPWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_more, LAYOUT_POPUPWINDOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_layout, LAYOUT_PRIVACYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_tab_layout, LAYOUT_RECORDTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_picture_layout, LAYOUT_SELECTPICTURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_poi_fragment, LAYOUT_SELECTPOIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_poi_list_header, LAYOUT_SELECTPOILISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spec_dialog_layout, LAYOUT_SPECDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spec_flow_layout, LAYOUT_SPECFLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tips_view, LAYOUT_TIPSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout, LAYOUT_TITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_transparency_layout, LAYOUT_TITLETRANSPARENCYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_dialog, LAYOUT_UPGRADEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_blindfruiteinvite_home_activity, LAYOUT_USERBLINDFRUITEINVITEHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_contact_activity, LAYOUT_USERCONTACTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_contact_collect_list_search_fragment, LAYOUT_USERCONTACTCOLLECTLISTSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_contact_fans_list_search_fragment, LAYOUT_USERCONTACTFANSLISTSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_contact_follow_list_fragment, LAYOUT_USERCONTACTFOLLOWLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_contact_follow_list_search_fragment, LAYOUT_USERCONTACTFOLLOWLISTSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dynamic_fragment, LAYOUT_USERDYNAMICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_giftrecord_home_activity, LAYOUT_USERGIFTRECORDHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_giftrecord_item, LAYOUT_USERGIFTRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_home_activity, LAYOUT_USERHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_home_gift_dialog, LAYOUT_USERHOMEGIFTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_home_gift_dialog_item, LAYOUT_USERHOMEGIFTDIALOGITEM);
    // Maps to 150, the last id of block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_home_top_part_layout, LAYOUT_USERHOMETOPPARTLAYOUT);
    // Maps to 151, the first id routed to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_invite_activity, LAYOUT_USERINVITEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_invitedlist_activity, LAYOUT_USERINVITEDLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_logistics_receivedaddress_dialog, LAYOUT_USERLOGISTICSRECEIVEDADDRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_notify_activity, LAYOUT_USERNOTIFYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_notify_item_fans, LAYOUT_USERNOTIFYITEMFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_notify_item_favour, LAYOUT_USERNOTIFYITEMFAVOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_notify_item_system_notify, LAYOUT_USERNOTIFYITEMSYSTEMNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_order_modifyreceiveaddress_activity, LAYOUT_USERORDERMODIFYRECEIVEADDRESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_setting_activity, LAYOUT_USERSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_setting_avatar_activity, LAYOUT_USERSETTINGAVATARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_setting_avatar_dialog_more, LAYOUT_USERSETTINGAVATARDIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_setting_backgroundcover_activity, LAYOUT_USERSETTINGBACKGROUNDCOVERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_setting_invite_code_dialog, LAYOUT_USERSETTINGINVITECODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_sign_activity, LAYOUT_USERSIGNACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_task_receivedtask_fragment, LAYOUT_USERTASKRECEIVEDTASKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_task_receivedtask_item, LAYOUT_USERTASKRECEIVEDTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_task_tasks_fragment, LAYOUT_USERTASKTASKSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_task_tasks_item, LAYOUT_USERTASKTASKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_wallet_activity, LAYOUT_USERWALLETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_wallet_withdraw_record_item, LAYOUT_USERWALLETWITHDRAWRECORDITEM);
    // The last put: R.layout.view_person_height maps to 171, the highest internal id, making 171
    // entries in all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_person_height, LAYOUT_VIEWPERSONHEIGHT);
  }

  /**
   * Returns the binding for a single root view inflated from layoutId, an R.layout value rather
   * than an internal id. The result is null when this mapper does not know the layout; for a known
   * layout it is a new binding built from component and view, or an exception when the view's tag
   * is missing or does not equal that layout's expected tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout value not in the table comes back as 0, the default of SparseIntArray.get;
    // R.layout.activity_main comes back as 20.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are real entries; 0 skips the tag check as well, so an unknown layout
    // never throws here even when its view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the block method, which compares it against the
      // expected string for that one layout.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to its expected string, so the
      // method fails with an unchecked exception rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Ids start at 1; each internal method handles a block of 50 ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division truncates: id 20 gives 19 / 50 = 0, id 75 gives 74 / 50 = 1, id 101 gives
      // 100 / 50 = 2 and id 171 gives 170 / 50 = 3.
      switch(methodIndex) {
        case 0: {
          // Handles ids 1 to 50, from activity_about up to
          // box_make_friend_publish_activity_second_step.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Handles ids 51 to 100, from box_make_friend_publish_box up to
          // mallblindfruit_home_activity.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Handles ids 101 to 150, from mallblindfruit_home_fragment up to
          // user_home_top_part_layout.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Handles ids 151 to 171, from user_invite_activity up to view_person_height; this last
          // block holds 21 ids rather than 50.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout (id 0) or a methodIndex with no case; a block method's own
    // result, null included, is returned directly from its case and never reaches this line.
    return null;
  }

  /**
   * Overload for a layout given as several root views. Null or empty input gives null at once;
   * otherwise, for a layout this mapper knows, the first view's tag must be present. Every path
   * that does not throw ends in null, because no case in this overload constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for a layout not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of views are never touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as the single-view overload: a known layout with an untagged first view
        // throws rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the tagged known-layout path end here.
    return null;
  }

  /**
   * Turns a tag string such as "layout/activity_main_0" back into the R.layout value it names,
   * with 0 meaning not found, the same not-found answer INTERNAL_LAYOUT_ID_LOOKUP gives.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a null tag alone never causes
    // InnerLayoutIdLookup to be loaded.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block, so the 171-entry map is built on the first non-null tag and only once; JVM
    // class initialization makes that single run hold across threads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing the Integer, because unboxing null would throw
    // NullPointerException for any tag string absent from the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding variable id to its name through InnerBrLookup. Only id 0 has an entry,
   * giving "_all"; every other id yields null from SparseArray.get, so callers must be ready for
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here is what first initializes that nested class and fills its
    // one entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on, here one mapper from the androidx databinding
   * baseAdapters library. A new list is built on each call, so each caller receives its own list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below, so the backing array never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the simple name DataBinderMapperImpl refers to
    // this class itself; without the package prefix this line would add a new instance of the
    // current mapper instead.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string, the
   * layout file name between "layout/" and "_0"; a match returns a new binding built from
   * component and view, a mismatch throws IllegalArgumentException naming the layout and the tag
   * received. The tag is non-null here because getDataBinder has already rejected null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The LAYOUT_ constants are compile-time constants, which is what lets them serve as case
    // labels; two constants with the same value in one switch would not compile.
    switch(internalId) {
      // Id 1. Each case takes the same two steps, compare and then construct or throw, so no case
      // ever falls through to the next.
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is the receiver of equals, so a tag that is not a String, such as an
        // Integer, compares false and leads to the exception below instead of a
        // ClassCastException.
        if ("layout/activity_about_0".equals(tag)) {
          // The binding object is created fresh on each call, and nothing in this class keeps a
          // reference to it.
          return new ActivityAboutBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so the message shows whatever object was
        // stored, for example "layout/activity_main_0" when an activity_main root is passed with
        // activity_about's layout id.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDOREDITADDRESS: {
        if ("layout/activity_addoredit_address_0".equals(tag)) {
          return new ActivityAddoreditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addoredit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLBOX: {
        if ("layout/activity_allbox_0".equals(tag)) {
          return new ActivityAllboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLORDER: {
        if ("layout/activity_allorder_0".equals(tag)) {
          return new ActivityAllorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINGING: {
        if ("layout/activity_binging_0".equals(tag)) {
          return new ActivityBingingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binging is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOXINFO: {
        if ("layout/activity_box_info_0".equals(tag)) {
          return new ActivityBoxInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_box_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOXLIST: {
        if ("layout/activity_boxlist_0".equals(tag)) {
          return new ActivityBoxlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boxlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGETYPE: {
        if ("layout/activity_charge_type_0".equals(tag)) {
          return new ActivityChargeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSIFYBOX: {
        if ("layout/activity_classifybox_0".equals(tag)) {
          return new ActivityClassifyboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classifybox is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMGOODS: {
        if ("layout/activity_confirm_goods_0".equals(tag)) {
          return new ActivityConfirmGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSUMPTIONRECORD: {
        if ("layout/activity_consumption_record_0".equals(tag)) {
          return new ActivityConsumptionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consumption_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICDETAILS: {
        if ("layout/activity_dynamic_details_0".equals(tag)) {
          return new ActivityDynamicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_details is invalid. Received: " + tag);
      }
      // Case 14 comes before case 15 here, as in the table, while their constant declarations are
      // reversed; switch matching goes by value, so the order of cases has no effect.
      case  LAYOUT_ACTIVITYEXTRACTRECORD: {
        if ("layout/activity_extract_record_0".equals(tag)) {
          return new ActivityExtractRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extract_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTRACTIONRECORDSDETAILS: {
        if ("layout/activity_extraction_records_details_0".equals(tag)) {
          return new ActivityExtractionRecordsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_extraction_records_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKEDIT: {
        if ("layout/activity_feedback_edit_0".equals(tag)) {
          return new ActivityFeedbackEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSINFO: {
        if ("layout/activity_goods_info_0".equals(tag)) {
          return new ActivityGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINOTHER: {
        if ("layout/activity_login_other_0".equals(tag)) {
          return new ActivityLoginOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_other is invalid. Received: " + tag);
      }
      // Id 20, reached from getDataBinder as (20 - 1) / 50 = 0. The tag must equal
      // "layout/activity_main_0" exactly; a tag for any other layout throws.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPADRESSSEARCH: {
        if ("layout/activity_map_adress_search_0".equals(tag)) {
          return new ActivityMapAdressSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_adress_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERCHARGE: {
        if ("layout/activity_member_charge_0".equals(tag)) {
          return new ActivityMemberChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGFEEDBACKCHAT: {
        if ("layout/activity_msg_feedback_chat_0".equals(tag)) {
          return new ActivityMsgFeedbackChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_feedback_chat is invalid. Received: " + tag);
      }
      // Id 24 is matched before 25 and 26 because the cases follow layout order.
      case  LAYOUT_ACTIVITYMYPROMOTIONALFRIEND: {
        if ("layout/activity_my_promotional_friend_0".equals(tag)) {
          return new ActivityMyPromotionalFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_promotional_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBLINDBOXRECORD: {
        if ("layout/activity_myblindbox_record_0".equals(tag)) {
          return new ActivityMyblindboxRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myblindbox_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBOXRECORD: {
        if ("layout/activity_mybox_record_0".equals(tag)) {
          return new ActivityMyboxRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mybox_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEDETAIL: {
        if ("layout/activity_notice_detail_0".equals(tag)) {
          return new ActivityNoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSUCCESS: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYVIP: {
        if ("layout/activity_payvip_0".equals(tag)) {
          return new ActivityPayvipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payvip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAME: {
        if ("layout/activity_realname_0".equals(tag)) {
          return new ActivityRealnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_realname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMEOK: {
        if ("layout/activity_realname_ok_0".equals(tag)) {
          return new ActivityRealnameOkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_realname_ok is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKAREA: {
        if ("layout/activity_task_area_0".equals(tag)) {
          return new ActivityTaskAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHUXIAO: {
        if ("layout/activity_zhuxiao_0".equals(tag)) {
          return new ActivityZhuxiaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhuxiao is invalid. Received: " + tag);
      }
      // Id 38; the binding class name is built from the layout name address_layout with the
      // underscores removed and each word capitalized, and the same pattern holds for every case.
      case  LAYOUT_ADDRESSLAYOUT: {
        if ("layout/address_layout_0".equals(tag)) {
          return new AddressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BALANCERECORDLAYOUT: {
        if ("layout/balance_record_layout_0".equals(tag)) {
          return new BalanceRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for balance_record_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEBLURFRAGMENT: {
        if ("layout/base_blur_fragment_0".equals(tag)) {
          return new BaseBlurFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_blur_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXLOTTERYBOXACTIVITY: {
        if ("layout/box_lotterybox_activity_0".equals(tag)) {
          return new BoxLotteryboxActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_lotterybox_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXLOTTERYBOXLOTTERYDIALOG: {
        if ("layout/box_lotterybox_lottery_dialog_0".equals(tag)) {
          return new BoxLotteryboxLotteryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_lotterybox_lottery_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXLOTTERYBOXLOTTERYGOODSDIALOG: {
        if ("layout/box_lotterybox_lotterygoods_dialog_0".equals(tag)) {
          return new BoxLotteryboxLotterygoodsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_lotterybox_lotterygoods_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXLOTTERYBOXLOTTERYGOODSDIALOGITEM: {
        if ("layout/box_lotterybox_lotterygoods_dialog_item_0".equals(tag)) {
          return new BoxLotteryboxLotterygoodsDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_lotterybox_lotterygoods_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXLOTTERYBOXLOTTERYRESULTDIALOG: {
        if ("layout/box_lotterybox_lotteryresult_dialog_0".equals(tag)) {
          return new BoxLotteryboxLotteryresultDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_lotterybox_lotteryresult_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXLOTTERYBOXPAYDIALOG: {
        if ("layout/box_lotterybox_pay_dialog_0".equals(tag)) {
          return new BoxLotteryboxPayDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_lotterybox_pay_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXMAKEFRIENDHOMEACTIVITY: {
        if ("layout/box_make_friend_home_activity_0".equals(tag)) {
          return new BoxMakeFriendHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_make_friend_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXMAKEFRIENDLOTTERYRESULTACTIVITY: {
        if ("layout/box_make_friend_lottery_result_activity_0".equals(tag)) {
          return new BoxMakeFriendLotteryResultActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_make_friend_lottery_result_activity is invalid. Received: " + tag);
      }
      // Id 49; the tag string ends in "_first_step_0", and the second-step layout below it must
      // not be confused with it, since each tag is compared as a whole string.
      case  LAYOUT_BOXMAKEFRIENDPUBLISHACTIVITYFIRSTSTEP: {
        if ("layout/box_make_friend_publish_activity_first_step_0".equals(tag)) {
          return new BoxMakeFriendPublishActivityFirstStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_make_friend_publish_activity_first_step is invalid. Received: " + tag);
      }
      // Id 50, the last case of block 0. A case added here for an id outside 1 to 50 would never
      // be reached, because getDataBinder routes only those ids to this method.
      case  LAYOUT_BOXMAKEFRIENDPUBLISHACTIVITYSECONDSTEP: {
        if ("layout/box_make_friend_publish_activity_second_step_0".equals(tag)) {
          return new BoxMakeFriendPublishActivitySecondStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_make_friend_publish_activity_second_step is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case; given the routing in getDataBinder, that would
    // need an id from 1 to 50 without a case here.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, with the same compare, then construct or throw
   * steps as block 0; the tag is non-null by the time it gets here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, routed here because (51 - 1) / 50 = 1, although the related box_make_friend_
      // layouts 47 to 50 are handled in block 0.
      case  LAYOUT_BOXMAKEFRIENDPUBLISHBOX: {
        if ("layout/box_make_friend_publish_box_0".equals(tag)) {
          return new BoxMakeFriendPublishBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_make_friend_publish_box is invalid. Received: " + tag);
      }
      // Id 52; its tag has no underscore between "make" and "friend", unlike ids 47 to 51, and is
      // compared exactly as written.
      case  LAYOUT_BOXMAKEFRIENDRULEACTIVITY: {
        if ("layout/box_makefriend_rule_activity_0".equals(tag)) {
          return new BoxMakefriendRuleActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_makefriend_rule_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXPAYOPENDIALOGLOTTERYGOODSITEMFOOT: {
        if ("layout/box_pay_open_dialog_lottery_goods_item_foot_0".equals(tag)) {
          return new BoxPayOpenDialogLotteryGoodsItemFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_pay_open_dialog_lottery_goods_item_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECHARGEDIALOG: {
        if ("layout/box_recharge_dialog_0".equals(tag)) {
          return new BoxRechargeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recharge_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECHARGEDIALOGITEM: {
        if ("layout/box_recharge_dialog_item_0".equals(tag)) {
          return new BoxRechargeDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recharge_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONCOMPLAINTACTIVITY: {
        if ("layout/common_complaint_activity_0".equals(tag)) {
          return new CommonComplaintActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_complaint_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLISTACTIVITY: {
        if ("layout/common_list_activity_0".equals(tag)) {
          return new CommonListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLISTFRAGMENT: {
        if ("layout/common_list_fragment_0".equals(tag)) {
          return new CommonListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPPRIVACY: {
        if ("layout/dialog_app_privacy_0".equals(tag)) {
          return new DialogAppPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADSELECTED: {
        if ("layout/dialog_upload_selected_0".equals(tag)) {
          return new DialogUploadSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_selected is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICPUBLISHACTIVITY: {
        if ("layout/dynamic_publish_activity_0".equals(tag)) {
          return new DynamicPublishActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_publish_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICPUBLISHDIALOGAUTHORITY: {
        if ("layout/dynamic_publish_dialog_authority_0".equals(tag)) {
          return new DynamicPublishDialogAuthorityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_publish_dialog_authority is invalid. Received: " + tag);
      }
      case  LAYOUT_DYNAMICTOPICACTIVITY: {
        if ("layout/dynamic_topic_activity_0".equals(tag)) {
          return new DynamicTopicActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_topic_activity is invalid. Received: " + tag);
      }
      // Ids 64, 65 and 66 follow in layout order; all three land in this block since 63 / 50, 64 /
      // 50 and 65 / 50 all truncate to 1.
      case  LAYOUT_EXTRACTRECORDLAYOUT: {
        if ("layout/extract_record_layout_0".equals(tag)) {
          return new ExtractRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for extract_record_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXTRACTIONRECORDSDETAILSLAYOUT: {
        if ("layout/extraction_records_details_layout_0".equals(tag)) {
          return new ExtractionRecordsDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for extraction_records_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EXTRACTIONRECORDSLAYOUT: {
        if ("layout/extraction_records_layout_0".equals(tag)) {
          return new ExtractionRecordsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for extraction_records_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKADAPTERLAYOUT: {
        if ("layout/feedback_adapter_layout_0".equals(tag)) {
          return new FeedbackAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_adapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLBOXTAB: {
        if ("layout/fragment_allbox_tab_0".equals(tag)) {
          return new FragmentAllboxTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_allbox_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOODSSHOP: {
        if ("layout/fragment_goods_shop_0".equals(tag)) {
          return new FragmentGoodsShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSELF: {
        if ("layout/fragment_my_self_0".equals(tag)) {
          return new FragmentMySelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_self is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYVIEWPAGER: {
        if ("layout/fragment_myviewpager_0".equals(tag)) {
          return new FragmentMyviewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myviewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEW: {
        if ("layout/fragment_recyclerview_0".equals(tag)) {
          return new FragmentRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSORDERLISTLAYOUT: {
        if ("layout/goods_order_list_layout_0".equals(tag)) {
          return new GoodsOrderListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_order_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGV: {
        if ("layout/item_gv_0".equals(tag)) {
          return new ItemGvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gv is invalid. Received: " + tag);
      }
      // Id 75 traced end to end: R.layout.layout_banner maps to 75 in INTERNAL_LAYOUT_ID_LOOKUP,
      // 74 / 50 truncates to 1, and this case accepts only "layout/layout_banner_0";
      // getLayoutId("layout/layout_banner_0") returns R.layout.layout_banner again.
      case  LAYOUT_LAYOUTBANNER: {
        if ("layout/layout_banner_0".equals(tag)) {
          return new LayoutBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGISTICSLAYOUT: {
        if ("layout/logistics_layout_0".equals(tag)) {
          return new LogisticsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logistics_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDYNAMICCATEGORYFRAGMENT: {
        if ("layout/main_dynamic_category_fragment_0".equals(tag)) {
          return new MainDynamicCategoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dynamic_category_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDYNAMICDIALOGSHARE: {
        if ("layout/main_dynamic_dialog_share_0".equals(tag)) {
          return new MainDynamicDialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dynamic_dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDYNAMICFRAGMENT: {
        if ("layout/main_dynamic_fragment_0".equals(tag)) {
          return new MainDynamicFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dynamic_fragment is invalid. Received: " + tag);
      }
      // Id 80; the tag "layout/main_dynamic_fragment2_0" differs from the one for id 79 only by
      // the "2", and equals compares the whole string, so the two never match each other.
      case  LAYOUT_MAINDYNAMICFRAGMENT2: {
        if ("layout/main_dynamic_fragment2_0".equals(tag)) {
          return new MainDynamicFragment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dynamic_fragment2 is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDYNAMICHOMEFRAGMENT: {
        if ("layout/main_dynamic_home_fragment_0".equals(tag)) {
          return new MainDynamicHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dynamic_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINHOMEFRAGMENT: {
        if ("layout/main_home_fragment_0".equals(tag)) {
          return new MainHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINHOMEFRAGMENT2: {
        if ("layout/main_home_fragment2_0".equals(tag)) {
          return new MainHomeFragment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_home_fragment2 is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINHOMEFRIENDRECOMMENDFRAGMENT: {
        if ("layout/main_home_friend_recommend_fragment_0".equals(tag)) {
          return new MainHomeFriendRecommendFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_home_friend_recommend_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINMALLFRAGMENT: {
        if ("layout/main_mall_fragment_0".equals(tag)) {
          return new MainMallFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_mall_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINMALLHOMEGOODSITEM: {
        if ("layout/main_mall_home_goods_item_0".equals(tag)) {
          return new MainMallHomeGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_mall_home_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINMINEDYNAMICDIALOGMORE: {
        if ("layout/main_mine_dynamic_dialog_more_0".equals(tag)) {
          return new MainMineDynamicDialogMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_mine_dynamic_dialog_more is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINMINEFRAGMENT: {
        if ("layout/main_mine_fragment_0".equals(tag)) {
          return new MainMineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_mine_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINMINETOPPARTLAYOUT: {
        if ("layout/main_mine_top_part_layout_0".equals(tag)) {
          return new MainMineTopPartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_mine_top_part_layout is invalid. Received: " + tag);
      }
      // Id 90, the first mall_ layout.
      case  LAYOUT_MALLACTIVITYSCORE: {
        if ("layout/mall_activity_score_0".equals(tag)) {
          return new MallActivityScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_activity_score is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLCATEGORYACTIVITY: {
        if ("layout/mall_category_activity_0".equals(tag)) {
          return new MallCategoryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_category_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLGOODSDETAILACTIVITY: {
        if ("layout/mall_goodsdetail_activity_0".equals(tag)) {
          return new MallGoodsdetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_goodsdetail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLGOODSDETAILDIALOGEXCHANGEACK: {
        if ("layout/mall_goodsdetail_dialog_exchange_ack_0".equals(tag)) {
          return new MallGoodsdetailDialogExchangeAckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_goodsdetail_dialog_exchange_ack is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLGOODSLISTACTIVITY: {
        if ("layout/mall_goodslist_activity_0".equals(tag)) {
          return new MallGoodslistActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_goodslist_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLPAYACTIVITY: {
        if ("layout/mall_pay_activity_0".equals(tag)) {
          return new MallPayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_pay_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLSEARCHACTIVITY: {
        if ("layout/mall_search_activity_0".equals(tag)) {
          return new MallSearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_search_activity is invalid. Received: " + tag);
      }
      // Id 97 follows mall_search_activity at 96: every mall_ layout sorts ahead of the
      // mallblindfruit layouts because '_' (95) is lower than 'b' (98) at the fifth character.
      case  LAYOUT_MALLBLINDFRUITACTIVITYSCORE: {
        if ("layout/mallblindfruit_activity_score_0".equals(tag)) {
          return new MallblindfruitActivityScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mallblindfruit_activity_score is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLBLINDFRUITGOODSDETAILACTIVITY: {
        if ("layout/mallblindfruit_goodsdetail_activity_0".equals(tag)) {
          return new MallblindfruitGoodsdetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mallblindfruit_goodsdetail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLBLINDFRUITGOODSDETAILDIALOGEXCHANGEACK: {
        if ("layout/mallblindfruit_goodsdetail_dialog_exchange_ack_0".equals(tag)) {
          return new MallblindfruitGoodsdetailDialogExchangeAckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mallblindfruit_goodsdetail_dialog_exchange_ack is invalid. Received: " + tag);
      }
      // Id 100 is this block's last case; its sibling mallblindfruit_home_fragment at 101 is
      // handled in internalGetViewDataBinding2 because (101 - 1) / 50 = 2.
      case  LAYOUT_MALLBLINDFRUITHOMEACTIVITY: {
        if ("layout/mallblindfruit_home_activity_0".equals(tag)) {
          return new MallblindfruitHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mallblindfruit_home_activity is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, which the routing in getDataBinder confines to
    // ids from 51 to 100 without a case here.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 150, following the same steps as the blocks before
   * it.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first id of block 2: (101 - 1) / 50 = 2.
      case  LAYOUT_MALLBLINDFRUITHOMEFRAGMENT: {
        if ("layout/mallblindfruit_home_fragment_0".equals(tag)) {
          return new MallblindfruitHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mallblindfruit_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLBLINDFRUITPAYACTIVITY: {
        if ("layout/mallblindfruit_pay_activity_0".equals(tag)) {
          return new MallblindfruitPayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mallblindfruit_pay_activity is invalid. Received: " + tag);
      }
      // Id 103, after the mallblindfruit_ cases because '_' sorts before 'e' after
      // "mallblindfruit".
      case  LAYOUT_MALLBLINDFRUITEXCHANGEGOODSDETAILACTIVITY: {
        if ("layout/mallblindfruitexchange_goodsdetail_activity_0".equals(tag)) {
          return new MallblindfruitexchangeGoodsdetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mallblindfruitexchange_goodsdetail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLBLINDFRUITEXCHANGEPAYACTIVITY: {
        if ("layout/mallblindfruitexchange_pay_activity_0".equals(tag)) {
          return new MallblindfruitexchangePayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mallblindfruitexchange_pay_activity is invalid. Received: " + tag);
      }
      // Id 105 starts the six mallcommon_ cases, ending with the merchantsettlement commit result
      // at 110.
      case  LAYOUT_MALLCOMMONCITYPARTNERACTIVITY: {
        if ("layout/mallcommon_citypartner_activity_0".equals(tag)) {
          return new MallcommonCitypartnerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mallcommon_citypartner_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLCOMMONCITYPARTNERCOMMIT: {
        if ("layout/mallcommon_citypartner_commit_0".equals(tag)) {
          return new MallcommonCitypartnerCommitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mallcommon_citypartner_commit is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLCOMMONCITYPARTNERCOMMITRESULT: {
        if ("layout/mallcommon_citypartner_commit_result_0".equals(tag)) {
          return new MallcommonCitypartnerCommitResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mallcommon_citypartner_commit_result is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLCOMMONMERCHANTSETTLEMENTACTIVITY: {
        if ("layout/mallcommon_merchantsettlement_activity_0".equals(tag)) {
          return new MallcommonMerchantsettlementActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mallcommon_merchantsettlement_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLCOMMONMERCHANTSETTLEMENTCOMMIT: {
        if ("layout/mallcommon_merchantsettlement_commit_0".equals(tag)) {
          return new MallcommonMerchantsettlementCommitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mallcommon_merchantsettlement_commit is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLCOMMONMERCHANTSETTLEMENTCOMMITRESULT: {
        if ("layout/mallcommon_merchantsettlement_commit_result_0".equals(tag)) {
          return new MallcommonMerchantsettlementCommitResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mallcommon_merchantsettlement_commit_result is invalid. Received: " + tag);
      }
      // Id 111 starts the six mallexchange_ cases, ending with the pay activity at 116.
      case  LAYOUT_MALLEXCHANGEGOODSDETAILACTIVITY: {
        if ("layout/mallexchange_goodsdetail_activity_0".equals(tag)) {
          return new MallexchangeGoodsdetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mallexchange_goodsdetail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLEXCHANGEGOODSDETAILDIALOGEXCHANGEACK: {
        if ("layout/mallexchange_goodsdetail_dialog_exchange_ack_0".equals(tag)) {
          return new MallexchangeGoodsdetailDialogExchangeAckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mallexchange_goodsdetail_dialog_exchange_ack is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLEXCHANGEHOMEACTIVITY: {
        if ("layout/mallexchange_home_activity_0".equals(tag)) {
          return new MallexchangeHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mallexchange_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLEXCHANGEHOMEFRAGMENT: {
        if ("layout/mallexchange_home_fragment_0".equals(tag)) {
          return new MallexchangeHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mallexchange_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLEXCHANGEHOMEGOODSITEM: {
        if ("layout/mallexchange_home_goods_item_0".equals(tag)) {
          return new MallexchangeHomeGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mallexchange_home_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLEXCHANGEPAYACTIVITY: {
        if ("layout/mallexchange_pay_activity_0".equals(tag)) {
          return new MallexchangePayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mallexchange_pay_activity is invalid. Received: " + tag);
      }
      // Id 117, the first layout after the mall families.
      case  LAYOUT_MEDIADIALOGMORE: {
        if ("layout/media_dialog_more_0".equals(tag)) {
          return new MediaDialogMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_dialog_more is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIAPREVIEWMAINACTIVITY: {
        if ("layout/media_preview_main_activity_0".equals(tag)) {
          return new MediaPreviewMainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_preview_main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDYNAMICLAYOUT: {
        if ("layout/my_dynamic_layout_0".equals(tag)) {
          return new MyDynamicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_dynamic_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYGOODSORDERLAYOUT: {
        if ("layout/my_goods_order_layout_0".equals(tag)) {
          return new MyGoodsOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_goods_order_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYPROMOTIONALFRIENDLAYOUT: {
        if ("layout/my_promotional_friend_layout_0".equals(tag)) {
          return new MyPromotionalFriendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_promotional_friend_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEADAPTERLAYOUT: {
        if ("layout/notice_adapter_layout_0".equals(tag)) {
          return new NoticeAdapterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_adapter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PEOPLENEARBYLAYOUT: {
        if ("layout/people_nearby_layout_0".equals(tag)) {
          return new PeopleNearbyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_nearby_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PINGLUNLISTLAYOUT: {
        if ("layout/pinglun_list_layout_0".equals(tag)) {
          return new PinglunListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pinglun_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWLAYOUT: {
        if ("layout/popupwindow_layout_0".equals(tag)) {
          return new PopupwindowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWMORE: {
        if ("layout/popupwindow_more_0".equals(tag)) {
          return new PopupwindowMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_more is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYLAYOUT: {
        if ("layout/privacy_layout_0".equals(tag)) {
          return new PrivacyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDTABLAYOUT: {
        if ("layout/record_tab_layout_0".equals(tag)) {
          return new RecordTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPICTURELAYOUT: {
        if ("layout/select_picture_layout_0".equals(tag)) {
          return new SelectPictureLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_picture_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPOIFRAGMENT: {
        if ("layout/select_poi_fragment_0".equals(tag)) {
          return new SelectPoiFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_poi_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPOILISTHEADER: {
        if ("layout/select_poi_list_header_0".equals(tag)) {
          return new SelectPoiListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_poi_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SPECDIALOGLAYOUT: {
        if ("layout/spec_dialog_layout_0".equals(tag)) {
          return new SpecDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spec_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPECFLOWLAYOUT: {
        if ("layout/spec_flow_layout_0".equals(tag)) {
          return new SpecFlowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spec_flow_layout is invalid. Received: " + tag);
      }
      // Id 134; (134 - 1) / 50 = 2 routes it here.
      case  LAYOUT_TIPSVIEW: {
        if ("layout/tips_view_0".equals(tag)) {
          return new TipsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tips_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLELAYOUT: {
        if ("layout/title_layout_0".equals(tag)) {
          return new TitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLETRANSPARENCYLAYOUT: {
        if ("layout/title_transparency_layout_0".equals(tag)) {
          return new TitleTransparencyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_transparency_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_UPGRADEDIALOG: {
        if ("layout/upgrade_dialog_0".equals(tag)) {
          return new UpgradeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upgrade_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_USERBLINDFRUITEINVITEHOMEACTIVITY: {
        if ("layout/user_blindfruiteinvite_home_activity_0".equals(tag)) {
          return new UserBlindfruiteinviteHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_blindfruiteinvite_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCONTACTACTIVITY: {
        if ("layout/user_contact_activity_0".equals(tag)) {
          return new UserContactActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_contact_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCONTACTCOLLECTLISTSEARCHFRAGMENT: {
        if ("layout/user_contact_collect_list_search_fragment_0".equals(tag)) {
          return new UserContactCollectListSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_contact_collect_list_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCONTACTFANSLISTSEARCHFRAGMENT: {
        if ("layout/user_contact_fans_list_search_fragment_0".equals(tag)) {
          return new UserContactFansListSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_contact_fans_list_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCONTACTFOLLOWLISTFRAGMENT: {
        if ("layout/user_contact_follow_list_fragment_0".equals(tag)) {
          return new UserContactFollowListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_contact_follow_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCONTACTFOLLOWLISTSEARCHFRAGMENT: {
        if ("layout/user_contact_follow_list_search_fragment_0".equals(tag)) {
          return new UserContactFollowListSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_contact_follow_list_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERDYNAMICFRAGMENT: {
        if ("layout/user_dynamic_fragment_0".equals(tag)) {
          return new UserDynamicFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dynamic_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERGIFTRECORDHOMEACTIVITY: {
        if ("layout/user_giftrecord_home_activity_0".equals(tag)) {
          return new UserGiftrecordHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_giftrecord_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERGIFTRECORDITEM: {
        if ("layout/user_giftrecord_item_0".equals(tag)) {
          return new UserGiftrecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_giftrecord_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERHOMEACTIVITY: {
        if ("layout/user_home_activity_0".equals(tag)) {
          return new UserHomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_home_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERHOMEGIFTDIALOG: {
        if ("layout/user_home_gift_dialog_0".equals(tag)) {
          return new UserHomeGiftDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_home_gift_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_USERHOMEGIFTDIALOGITEM: {
        if ("layout/user_home_gift_dialog_item_0".equals(tag)) {
          return new UserHomeGiftDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_home_gift_dialog_item is invalid. Received: " + tag);
      }
      // Id 150, the last case of block 2; (150 - 1) / 50 = 2.
      case  LAYOUT_USERHOMETOPPARTLAYOUT: {
        if ("layout/user_home_top_part_layout_0".equals(tag)) {
          return new UserHomeTopPartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_home_top_part_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, which the routing in getDataBinder confines to
    // ids from 101 to 150 without a case here.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 171, the partly filled last block, with the same
   * steps as the others.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151, the first id of block 3: (151 - 1) / 50 = 3.
      case  LAYOUT_USERINVITEACTIVITY: {
        if ("layout/user_invite_activity_0".equals(tag)) {
          return new UserInviteActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_invite_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERINVITEDLISTACTIVITY: {
        if ("layout/user_invitedlist_activity_0".equals(tag)) {
          return new UserInvitedlistActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_invitedlist_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERLOGISTICSRECEIVEDADDRESSDIALOG: {
        if ("layout/user_logistics_receivedaddress_dialog_0".equals(tag)) {
          return new UserLogisticsReceivedaddressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_logistics_receivedaddress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_USERNOTIFYACTIVITY: {
        if ("layout/user_notify_activity_0".equals(tag)) {
          return new UserNotifyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_notify_activity is invalid. Received: " + tag);
      }
      // Id 155; the fans and favour tags share "user_notify_item_fa" and differ from the next
      // character on, so equals tells them apart.
      case  LAYOUT_USERNOTIFYITEMFANS: {
        if ("layout/user_notify_item_fans_0".equals(tag)) {
          return new UserNotifyItemFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_notify_item_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_USERNOTIFYITEMFAVOUR: {
        if ("layout/user_notify_item_favour_0".equals(tag)) {
          return new UserNotifyItemFavourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_notify_item_favour is invalid. Received: " + tag);
      }
      case  LAYOUT_USERNOTIFYITEMSYSTEMNOTIFY: {
        if ("layout/user_notify_item_system_notify_0".equals(tag)) {
          return new UserNotifyItemSystemNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_notify_item_system_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_USERORDERMODIFYRECEIVEADDRESSACTIVITY: {
        if ("layout/user_order_modifyreceiveaddress_activity_0".equals(tag)) {
          return new UserOrderModifyreceiveaddressActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_order_modifyreceiveaddress_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSETTINGACTIVITY: {
        if ("layout/user_setting_activity_0".equals(tag)) {
          return new UserSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSETTINGAVATARACTIVITY: {
        if ("layout/user_setting_avatar_activity_0".equals(tag)) {
          return new UserSettingAvatarActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_setting_avatar_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSETTINGAVATARDIALOGMORE: {
        if ("layout/user_setting_avatar_dialog_more_0".equals(tag)) {
          return new UserSettingAvatarDialogMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_setting_avatar_dialog_more is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSETTINGBACKGROUNDCOVERACTIVITY: {
        if ("layout/user_setting_backgroundcover_activity_0".equals(tag)) {
          return new UserSettingBackgroundcoverActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_setting_backgroundcover_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSETTINGINVITECODEDIALOG: {
        if ("layout/user_setting_invite_code_dialog_0".equals(tag)) {
          return new UserSettingInviteCodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_setting_invite_code_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSIGNACTIVITY: {
        if ("layout/user_sign_activity_0".equals(tag)) {
          return new UserSignActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_sign_activity is invalid. Received: " + tag);
      }
      // Id 165; the receivedtask cases come before the tasks cases because 'r' sorts before 't'.
      case  LAYOUT_USERTASKRECEIVEDTASKFRAGMENT: {
        if ("layout/user_task_receivedtask_fragment_0".equals(tag)) {
          return new UserTaskReceivedtaskFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_task_receivedtask_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERTASKRECEIVEDTASKITEM: {
        if ("layout/user_task_receivedtask_item_0".equals(tag)) {
          return new UserTaskReceivedtaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_task_receivedtask_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERTASKTASKSFRAGMENT: {
        if ("layout/user_task_tasks_fragment_0".equals(tag)) {
          return new UserTaskTasksFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_task_tasks_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERTASKTASKSITEM: {
        if ("layout/user_task_tasks_item_0".equals(tag)) {
          return new UserTaskTasksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_task_tasks_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERWALLETACTIVITY: {
        if ("layout/user_wallet_activity_0".equals(tag)) {
          return new UserWalletActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_wallet_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERWALLETWITHDRAWRECORDITEM: {
        if ("layout/user_wallet_withdraw_record_item_0".equals(tag)) {
          return new UserWalletWithdrawRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_wallet_withdraw_record_item is invalid. Received: " + tag);
      }
      // Id 171, the last case of the last block; (171 - 1) / 50 = 3.
      case  LAYOUT_VIEWPERSONHEIGHT: {
        if ("layout/view_person_height_0".equals(tag)) {
          return new ViewPersonHeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_person_height is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, which the routing in getDataBinder confines to
    // ids from 151 to 200 without a case here.
    return null;
  }

  /**
   * Table of binding variable names. As a nested class, its table is built on the first
   * convertBrIdToString call rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry below; SparseArray keeps its int keys unboxed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id named here; convertBrIdToString(0) returns "_all" and any
      // other id returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from tag string to R.layout value, used only by getLayoutId. Its keys must stay
   * identical to the strings the block methods compare against; if one side changes alone,
   * getLayoutId and getDataBinder disagree about which layout a tagged view belongs to.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(171) rounds its table up to 256 buckets, and with the default 0.75 load factor the
     * resize threshold is 192, so the 171 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(171);

    static {
      // Same order as INTERNAL_LAYOUT_ID_LOOKUP, though order does not matter to HashMap lookups.
      // For this entry getLayoutId("layout/activity_about_0") returns R.layout.activity_about,
      // which INTERNAL_LAYOUT_ID_LOOKUP then turns into 1.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_addoredit_address_0", R.layout.activity_addoredit_address);
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_allbox_0", R.layout.activity_allbox);
      sKeys.put("layout/activity_allorder_0", R.layout.activity_allorder);
      sKeys.put("layout/activity_binging_0", R.layout.activity_binging);
      sKeys.put("layout/activity_box_info_0", R.layout.activity_box_info);
      sKeys.put("layout/activity_boxlist_0", R.layout.activity_boxlist);
      sKeys.put("layout/activity_charge_type_0", R.layout.activity_charge_type);
      sKeys.put("layout/activity_classifybox_0", R.layout.activity_classifybox);
      sKeys.put("layout/activity_confirm_goods_0", R.layout.activity_confirm_goods);
      sKeys.put("layout/activity_consumption_record_0", R.layout.activity_consumption_record);
      sKeys.put("layout/activity_dynamic_details_0", R.layout.activity_dynamic_details);
      // Kept in layout order like the other tables; HashMap.put on a key already present would
      // replace its value, so each tag string appears once.
      sKeys.put("layout/activity_extract_record_0", R.layout.activity_extract_record);
      sKeys.put("layout/activity_extraction_records_details_0", R.layout.activity_extraction_records_details);
      sKeys.put("layout/activity_feedback_edit_0", R.layout.activity_feedback_edit);
      sKeys.put("layout/activity_goods_info_0", R.layout.activity_goods_info);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_other_0", R.layout.activity_login_other);
      // getLayoutId("layout/activity_main_0") returns R.layout.activity_main, whose internal id is
      // 20.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_adress_search_0", R.layout.activity_map_adress_search);
      sKeys.put("layout/activity_member_charge_0", R.layout.activity_member_charge);
      sKeys.put("layout/activity_msg_feedback_chat_0", R.layout.activity_msg_feedback_chat);
      sKeys.put("layout/activity_my_promotional_friend_0", R.layout.activity_my_promotional_friend);
      sKeys.put("layout/activity_myblindbox_record_0", R.layout.activity_myblindbox_record);
      sKeys.put("layout/activity_mybox_record_0", R.layout.activity_mybox_record);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/activity_payvip_0", R.layout.activity_payvip);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_realname_0", R.layout.activity_realname);
      sKeys.put("layout/activity_realname_ok_0", R.layout.activity_realname_ok);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_task_area_0", R.layout.activity_task_area);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_zhuxiao_0", R.layout.activity_zhuxiao);
      sKeys.put("layout/address_layout_0", R.layout.address_layout);
      sKeys.put("layout/balance_record_layout_0", R.layout.balance_record_layout);
      sKeys.put("layout/base_blur_fragment_0", R.layout.base_blur_fragment);
      sKeys.put("layout/box_lotterybox_activity_0", R.layout.box_lotterybox_activity);
      sKeys.put("layout/box_lotterybox_lottery_dialog_0", R.layout.box_lotterybox_lottery_dialog);
      sKeys.put("layout/box_lotterybox_lotterygoods_dialog_0", R.layout.box_lotterybox_lotterygoods_dialog);
      sKeys.put("layout/box_lotterybox_lotterygoods_dialog_item_0", R.layout.box_lotterybox_lotterygoods_dialog_item);
      sKeys.put("layout/box_lotterybox_lotteryresult_dialog_0", R.layout.box_lotterybox_lotteryresult_dialog);
      sKeys.put("layout/box_lotterybox_pay_dialog_0", R.layout.box_lotterybox_pay_dialog);
      sKeys.put("layout/box_make_friend_home_activity_0", R.layout.box_make_friend_home_activity);
      sKeys.put("layout/box_make_friend_lottery_result_activity_0", R.layout.box_make_friend_lottery_result_activity);
      sKeys.put("layout/box_make_friend_publish_activity_first_step_0", R.layout.box_make_friend_publish_activity_first_step);
      sKeys.put("layout/box_make_friend_publish_activity_second_step_0", R.layout.box_make_friend_publish_activity_second_step);
      // The tag for internal id 51, the first one handled by internalGetViewDataBinding1.
      sKeys.put("layout/box_make_friend_publish_box_0", R.layout.box_make_friend_publish_box);
      sKeys.put("layout/box_makefriend_rule_activity_0", R.layout.box_makefriend_rule_activity);
      sKeys.put("layout/box_pay_open_dialog_lottery_goods_item_foot_0", R.layout.box_pay_open_dialog_lottery_goods_item_foot);
      sKeys.put("layout/box_recharge_dialog_0", R.layout.box_recharge_dialog);
      sKeys.put("layout/box_recharge_dialog_item_0", R.layout.box_recharge_dialog_item);
      sKeys.put("layout/common_complaint_activity_0", R.layout.common_complaint_activity);
      sKeys.put("layout/common_list_activity_0", R.layout.common_list_activity);
      sKeys.put("layout/common_list_fragment_0", R.layout.common_list_fragment);
      sKeys.put("layout/dialog_app_privacy_0", R.layout.dialog_app_privacy);
      sKeys.put("layout/dialog_upload_selected_0", R.layout.dialog_upload_selected);
      sKeys.put("layout/dynamic_publish_activity_0", R.layout.dynamic_publish_activity);
      sKeys.put("layout/dynamic_publish_dialog_authority_0", R.layout.dynamic_publish_dialog_authority);
      sKeys.put("layout/dynamic_topic_activity_0", R.layout.dynamic_topic_activity);
      sKeys.put("layout/extract_record_layout_0", R.layout.extract_record_layout);
      sKeys.put("layout/extraction_records_details_layout_0", R.layout.extraction_records_details_layout);
      sKeys.put("layout/extraction_records_layout_0", R.layout.extraction_records_layout);
      sKeys.put("layout/feedback_adapter_layout_0", R.layout.feedback_adapter_layout);
      sKeys.put("layout/fragment_allbox_tab_0", R.layout.fragment_allbox_tab);
      sKeys.put("layout/fragment_goods_shop_0", R.layout.fragment_goods_shop);
      sKeys.put("layout/fragment_my_self_0", R.layout.fragment_my_self);
      sKeys.put("layout/fragment_myviewpager_0", R.layout.fragment_myviewpager);
      sKeys.put("layout/fragment_recyclerview_0", R.layout.fragment_recyclerview);
      sKeys.put("layout/goods_order_list_layout_0", R.layout.goods_order_list_layout);
      sKeys.put("layout/item_gv_0", R.layout.item_gv);
      // getLayoutId("layout/layout_banner_0") returns R.layout.layout_banner, the layout traced
      // through getDataBinder with internal id 75.
      sKeys.put("layout/layout_banner_0", R.layout.layout_banner);
      sKeys.put("layout/logistics_layout_0", R.layout.logistics_layout);
      sKeys.put("layout/main_dynamic_category_fragment_0", R.layout.main_dynamic_category_fragment);
      sKeys.put("layout/main_dynamic_dialog_share_0", R.layout.main_dynamic_dialog_share);
      sKeys.put("layout/main_dynamic_fragment_0", R.layout.main_dynamic_fragment);
      sKeys.put("layout/main_dynamic_fragment2_0", R.layout.main_dynamic_fragment2);
      sKeys.put("layout/main_dynamic_home_fragment_0", R.layout.main_dynamic_home_fragment);
      sKeys.put("layout/main_home_fragment_0", R.layout.main_home_fragment);
      sKeys.put("layout/main_home_fragment2_0", R.layout.main_home_fragment2);
      sKeys.put("layout/main_home_friend_recommend_fragment_0", R.layout.main_home_friend_recommend_fragment);
      sKeys.put("layout/main_mall_fragment_0", R.layout.main_mall_fragment);
      sKeys.put("layout/main_mall_home_goods_item_0", R.layout.main_mall_home_goods_item);
      sKeys.put("layout/main_mine_dynamic_dialog_more_0", R.layout.main_mine_dynamic_dialog_more);
      sKeys.put("layout/main_mine_fragment_0", R.layout.main_mine_fragment);
      sKeys.put("layout/main_mine_top_part_layout_0", R.layout.main_mine_top_part_layout);
      sKeys.put("layout/mall_activity_score_0", R.layout.mall_activity_score);
      sKeys.put("layout/mall_category_activity_0", R.layout.mall_category_activity);
      sKeys.put("layout/mall_goodsdetail_activity_0", R.layout.mall_goodsdetail_activity);
      sKeys.put("layout/mall_goodsdetail_dialog_exchange_ack_0", R.layout.mall_goodsdetail_dialog_exchange_ack);
      sKeys.put("layout/mall_goodslist_activity_0", R.layout.mall_goodslist_activity);
      sKeys.put("layout/mall_pay_activity_0", R.layout.mall_pay_activity);
      sKeys.put("layout/mall_search_activity_0", R.layout.mall_search_activity);
      // The mallblindfruit entries start here, after the mall_ entries, matching the jump from 96
      // to 97 in the internal ids.
      sKeys.put("layout/mallblindfruit_activity_score_0", R.layout.mallblindfruit_activity_score);
      sKeys.put("layout/mallblindfruit_goodsdetail_activity_0", R.layout.mallblindfruit_goodsdetail_activity);
      sKeys.put("layout/mallblindfruit_goodsdetail_dialog_exchange_ack_0", R.layout.mallblindfruit_goodsdetail_dialog_exchange_ack);
      sKeys.put("layout/mallblindfruit_home_activity_0", R.layout.mallblindfruit_home_activity);
      // The tag for internal id 101, the first one handled by internalGetViewDataBinding2.
      sKeys.put("layout/mallblindfruit_home_fragment_0", R.layout.mallblindfruit_home_fragment);
      sKeys.put("layout/mallblindfruit_pay_activity_0", R.layout.mallblindfruit_pay_activity);
      sKeys.put("layout/mallblindfruitexchange_goodsdetail_activity_0", R.layout.mallblindfruitexchange_goodsdetail_activity);
      sKeys.put("layout/mallblindfruitexchange_pay_activity_0", R.layout.mallblindfruitexchange_pay_activity);
      sKeys.put("layout/mallcommon_citypartner_activity_0", R.layout.mallcommon_citypartner_activity);
      sKeys.put("layout/mallcommon_citypartner_commit_0", R.layout.mallcommon_citypartner_commit);
      sKeys.put("layout/mallcommon_citypartner_commit_result_0", R.layout.mallcommon_citypartner_commit_result);
      sKeys.put("layout/mallcommon_merchantsettlement_activity_0", R.layout.mallcommon_merchantsettlement_activity);
      sKeys.put("layout/mallcommon_merchantsettlement_commit_0", R.layout.mallcommon_merchantsettlement_commit);
      sKeys.put("layout/mallcommon_merchantsettlement_commit_result_0", R.layout.mallcommon_merchantsettlement_commit_result);
      sKeys.put("layout/mallexchange_goodsdetail_activity_0", R.layout.mallexchange_goodsdetail_activity);
      sKeys.put("layout/mallexchange_goodsdetail_dialog_exchange_ack_0", R.layout.mallexchange_goodsdetail_dialog_exchange_ack);
      sKeys.put("layout/mallexchange_home_activity_0", R.layout.mallexchange_home_activity);
      sKeys.put("layout/mallexchange_home_fragment_0", R.layout.mallexchange_home_fragment);
      sKeys.put("layout/mallexchange_home_goods_item_0", R.layout.mallexchange_home_goods_item);
      sKeys.put("layout/mallexchange_pay_activity_0", R.layout.mallexchange_pay_activity);
      sKeys.put("layout/media_dialog_more_0", R.layout.media_dialog_more);
      sKeys.put("layout/media_preview_main_activity_0", R.layout.media_preview_main_activity);
      sKeys.put("layout/my_dynamic_layout_0", R.layout.my_dynamic_layout);
      sKeys.put("layout/my_goods_order_layout_0", R.layout.my_goods_order_layout);
      sKeys.put("layout/my_promotional_friend_layout_0", R.layout.my_promotional_friend_layout);
      sKeys.put("layout/notice_adapter_layout_0", R.layout.notice_adapter_layout);
      sKeys.put("layout/people_nearby_layout_0", R.layout.people_nearby_layout);
      sKeys.put("layout/pinglun_list_layout_0", R.layout.pinglun_list_layout);
      sKeys.put("layout/popupwindow_layout_0", R.layout.popupwindow_layout);
      sKeys.put("layout/popupwindow_more_0", R.layout.popupwindow_more);
      sKeys.put("layout/privacy_layout_0", R.layout.privacy_layout);
      sKeys.put("layout/record_tab_layout_0", R.layout.record_tab_layout);
      sKeys.put("layout/select_picture_layout_0", R.layout.select_picture_layout);
      sKeys.put("layout/select_poi_fragment_0", R.layout.select_poi_fragment);
      sKeys.put("layout/select_poi_list_header_0", R.layout.select_poi_list_header);
      sKeys.put("layout/spec_dialog_layout_0", R.layout.spec_dialog_layout);
      sKeys.put("layout/spec_flow_layout_0", R.layout.spec_flow_layout);
      sKeys.put("layout/tips_view_0", R.layout.tips_view);
      sKeys.put("layout/title_layout_0", R.layout.title_layout);
      sKeys.put("layout/title_transparency_layout_0", R.layout.title_transparency_layout);
      sKeys.put("layout/upgrade_dialog_0", R.layout.upgrade_dialog);
      sKeys.put("layout/user_blindfruiteinvite_home_activity_0", R.layout.user_blindfruiteinvite_home_activity);
      sKeys.put("layout/user_contact_activity_0", R.layout.user_contact_activity);
      sKeys.put("layout/user_contact_collect_list_search_fragment_0", R.layout.user_contact_collect_list_search_fragment);
      sKeys.put("layout/user_contact_fans_list_search_fragment_0", R.layout.user_contact_fans_list_search_fragment);
      sKeys.put("layout/user_contact_follow_list_fragment_0", R.layout.user_contact_follow_list_fragment);
      sKeys.put("layout/user_contact_follow_list_search_fragment_0", R.layout.user_contact_follow_list_search_fragment);
      sKeys.put("layout/user_dynamic_fragment_0", R.layout.user_dynamic_fragment);
      sKeys.put("layout/user_giftrecord_home_activity_0", R.layout.user_giftrecord_home_activity);
      sKeys.put("layout/user_giftrecord_item_0", R.layout.user_giftrecord_item);
      sKeys.put("layout/user_home_activity_0", R.layout.user_home_activity);
      sKeys.put("layout/user_home_gift_dialog_0", R.layout.user_home_gift_dialog);
      sKeys.put("layout/user_home_gift_dialog_item_0", R.layout.user_home_gift_dialog_item);
      sKeys.put("layout/user_home_top_part_layout_0", R.layout.user_home_top_part_layout);
      // The tag for internal id 151, the first one handled by internalGetViewDataBinding3.
      sKeys.put("layout/user_invite_activity_0", R.layout.user_invite_activity);
      sKeys.put("layout/user_invitedlist_activity_0", R.layout.user_invitedlist_activity);
      sKeys.put("layout/user_logistics_receivedaddress_dialog_0", R.layout.user_logistics_receivedaddress_dialog);
      sKeys.put("layout/user_notify_activity_0", R.layout.user_notify_activity);
      sKeys.put("layout/user_notify_item_fans_0", R.layout.user_notify_item_fans);
      sKeys.put("layout/user_notify_item_favour_0", R.layout.user_notify_item_favour);
      sKeys.put("layout/user_notify_item_system_notify_0", R.layout.user_notify_item_system_notify);
      sKeys.put("layout/user_order_modifyreceiveaddress_activity_0", R.layout.user_order_modifyreceiveaddress_activity);
      sKeys.put("layout/user_setting_activity_0", R.layout.user_setting_activity);
      sKeys.put("layout/user_setting_avatar_activity_0", R.layout.user_setting_avatar_activity);
      sKeys.put("layout/user_setting_avatar_dialog_more_0", R.layout.user_setting_avatar_dialog_more);
      sKeys.put("layout/user_setting_backgroundcover_activity_0", R.layout.user_setting_backgroundcover_activity);
      sKeys.put("layout/user_setting_invite_code_dialog_0", R.layout.user_setting_invite_code_dialog);
      sKeys.put("layout/user_sign_activity_0", R.layout.user_sign_activity);
      sKeys.put("layout/user_task_receivedtask_fragment_0", R.layout.user_task_receivedtask_fragment);
      sKeys.put("layout/user_task_receivedtask_item_0", R.layout.user_task_receivedtask_item);
      sKeys.put("layout/user_task_tasks_fragment_0", R.layout.user_task_tasks_fragment);
      sKeys.put("layout/user_task_tasks_item_0", R.layout.user_task_tasks_item);
      sKeys.put("layout/user_wallet_activity_0", R.layout.user_wallet_activity);
      sKeys.put("layout/user_wallet_withdraw_record_item_0", R.layout.user_wallet_withdraw_record_item);
      // The last of the 171 entries, matching the last put in INTERNAL_LAYOUT_ID_LOOKUP and the
      // last case in internalGetViewDataBinding3.
      sKeys.put("layout/view_person_height_0", R.layout.view_person_height);
    }
  }
}
