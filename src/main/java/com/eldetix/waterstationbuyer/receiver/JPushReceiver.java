/*
 * Handles JPush callbacks and turns notification extras into screen launches. When a notification
 * is opened, onNotifyMessageOpened parses its extras as JSON, switches on the "type" string and
 * calls one goto helper. Each helper reads its own keys and starts one activity. When a
 * notification arrives, only type "23" acts, showing the star dialog at once. Both callbacks store
 * their Context in mContext before routing, because every helper starts activities through that
 * field. Every launch sets FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an
 * activity from a non-Activity context, and FLAG_ACTIVITY_CLEAR_TOP. Tag, alias and mobile-number
 * results are forwarded to TagAliasOperatorHelper.
 */
package com.eldetix.waterstationbuyer.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsDetailActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BindingBankActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CertificationActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.FilterManageActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IncomeTypeActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IntegralActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MessageAndTaskActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MineDynamicActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SchoolDetailActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SignContractActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.StarAuthDialogActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.StationInfoActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.VipInfoActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WalletActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WalletDetailActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * 自定义接收器
 */
public class JPushReceiver extends JPushMessageReceiver {

    /**
     * Context from the latest opened or arrived callback. The goto helpers and launchMainActivity
     * read it instead of taking a parameter, so they only work after one of those callbacks has
     * stored it.
     */
    private Context mContext;

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Custom (pass-through) messages are logged at error level and handed on with the
        // receiving context; no activity is started here.
        Timber.e("[onMessage] " + customMessage);
        processCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Timber.e("[onNotifyMessageOpened] " + message);
        // Must be stored before routing, since every helper called from the switch below starts
        // its activity through mContext.
        this.mContext = context;
        super.onNotifyMessageOpened(context, message);
        //扩展字段为空情况
        if (message == null || TextUtils.isEmpty(message.notificationExtras)) {
            // A null message or empty extras opens MainActivity, the same fallback used when the
            // extras parse but have no "type" key.
            launchMainActivity();
            return;
        }
        try {
            JSONObject jsonObject;
            // notificationExtras must be a JSON object string such as {"type":"1","id":"42"}.
            // Malformed text throws a JSONException, which the catch below swallows, so nothing
            // opens.
            jsonObject = new JSONObject(message.notificationExtras);
            if (jsonObject.has("type")) {
                // getString returns a numeric value in its string form, so {"type":1} and
                // {"type":"1"} both reach case "1".
                String type = jsonObject.getString("type");
                // Cases compare exact strings, so "01" or " 1" falls through to the message list
                // in default.
                switch (type) {
                    //学院文章
                    case "1":
                        gotoArticle(jsonObject);
                        break;
                    //URL
                    case "2":
                        gotoUrl(jsonObject);
                        break;
                    //跳转到自己的站点
                    case "3":
                        gotoStationDetail(jsonObject);
                        break;
                    //我的动态列表
                    case "10":
                        gotoMineDynamic();
                        break;
                    //跳转到钱包
                    case "11":
                        gotoWallet();
                        break;
                    //合同
                    case "12":
                        gotoContract();
                        break;
                    //VIP信息
                    case "13":
                        gotoVipInfo(jsonObject);
                        break;
                    case "14":
                        // Type 14 opens the wallet transaction list and reads no extra keys.
                        gotoWlletDetail();
                        break;
                    //社区详情
                    case "15":
                        gotoBbsDetail(jsonObject);
                        break;
                    //社区动态
                    case "16":
                        gotoCommunityHome(jsonObject);
                        break;
                    //积分
                    case "20":
                        gotoIntegral();
                        break;
                    //收益
                    case "21":
                        gotoIncome();
                        break;
                    //绑定银行卡
                    case "22":
                        // Types 22 and 27 lead to the same bind-bank-card screen with the same
                        // extras.
                        gotoBindBankCard();
                        break;
                    //跳到我的管理站点-滤芯管理
                    case "24":
                        gotoFilterManager(jsonObject);
                        break;
                    //跳到发布广告页面
                    case "25":
                        gotoWaterStationAdvt();
                        break;
                    //跳到认证页面
                    case "26":
                        gotoCertification();
                        break;
                    //跳到添加银行卡页面
                    case "27":
                        gotoBindBankCard();
                        break;
                    //商品详情
                    case "30":
                        gotoGoodsDetail(jsonObject);
                        break;
                    //跳到消息列表
                    default:
                        // Any unlisted type goes here, including "23": that type shows its dialog
                        // on arrival, but tapping the notification opens the message list.
                        gotoMessageManager();
                        break;

                }

            } else {
                // Valid JSON without a "type" key opens MainActivity.
                launchMainActivity();
            }
        } catch (JSONException e) {
            // This catch also covers a helper whose required key is missing, for example type "24"
            // without "dispenserNo". Handling ends with only a stack trace and no screen opens.
            e.printStackTrace();
        }


    }

    /**
     * 跳到商品详情页面，未登录时跳到登录页面
     */
    private void gotoGoodsDetail(JSONObject jsonObject) throws JSONException {
        // The url is read before the login check, so a push without "url" fails even for a
        // logged-out user and never reaches LoginActivity.
        String url = jsonObject.getString("url");

        if (!MemberConstant.isLogin()) {
            // Logged-out users go to login with KEY_TYPE_JUMP 3. The product url is not passed
            // along.
            mContext.startActivity(new Intent().setClass(mContext, LoginActivity.class)
                    .putExtra("KEY_TYPE_JUMP", 3)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            return;
        }


        // For operators, status 1 shows the url in a web view with its title hidden, and statuses
        // 2, -2 and 4 open MainActivity. Any other status, such as 0 or 3, opens nothing.
        if (MemberConstant.sIsOperator) {
            int operatorStatus = MemberConstant.sOperatorStatus;
            Log.d("MainActivity", "operatorStatus:" + operatorStatus);
            if (operatorStatus == 1) {
                mContext.startActivity(new Intent().setClass(mContext, WebViewCommonActivity.class)
                        .putExtra("KEY_URL", url)
                        .putExtra("ifShowTitle", false)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (operatorStatus == 2 || operatorStatus == -2 || operatorStatus == 4) {
                mContext.startActivity(new Intent().setClass(mContext, MainActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        } else {
            // Non-operators are sent to MainActivity and the url goes unused.
            mContext.startActivity(new Intent().setClass(mContext, MainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

    /**
     * 跳到认证页面
     */
    private void gotoCertification() {
        mContext.startActivity(new Intent(mContext, CertificationActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }


    /**
     * 跳到消息列表
     */
    private void gotoMessageManager() {
        mContext.startActivity(new Intent().setClass(mContext, MessageAndTaskActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * 跳到发布广告页面
     */
    private void gotoWaterStationAdvt() {

        if (MemberConstant.isLogin()) {
            // Appends the token so the URL has exactly one "?" before it. For example,
            // "…/publish?" becomes "…/publish?token=T" and "…/publish" becomes
            // "…/publish?token=T", where T is the value from getUrlEncodeToken.
            String url = UrlConstant.URL_PUBLISH_ADVER + (UrlConstant.URL_PUBLISH_ADVER.endsWith("?") ? "token=" : "?token=") + MemberConstant.getUrlEncodeToken();

            mContext.startActivity(new Intent().setClass(mContext, WebViewCommonActivity.class)
                    .putExtra("KEY_URL", url)
                    .putExtra("KEY_TITLE", mContext.getString(R.string.publish_advert))
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } else {
            // Logged-out users get the same login redirect, with KEY_TYPE_JUMP 3, as the
            // goods-detail path.
            mContext.startActivity(new Intent().setClass(mContext, LoginActivity.class)
                    .putExtra("KEY_TYPE_JUMP", 3)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }

    }

    /**
     * 跳到我的管理站点-滤芯管理
     */
    private void gotoFilterManager(JSONObject jsonObject) throws JSONException {
        // dispenserNo is passed on as a string, not parsed. selectTab 1 is sent alongside it to
        // FilterManageActivity.
        String dispenserNo = jsonObject.getString("dispenserNo");
        mContext.startActivity(new Intent().setClass(mContext, FilterManageActivity.class)
                .putExtra("selectTab", 1)
                .putExtra("dispenserNo", dispenserNo)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * 跳到绑定银行卡页面
     */
    private void gotoBindBankCard() {
        Bundle bundle = new Bundle();
        // KEY_TYPE_JUMP 0 is put in a Bundle and merged into the intent by putExtras, giving the
        // same result as putExtra on the intent.
        bundle.putInt("KEY_TYPE_JUMP", 0);
        mContext.startActivity(new Intent().setClass(mContext, BindingBankActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtras(bundle));
    }

    /**
     * 收益推送
     */
    private void gotoIncome() {
        // IncomeTypeActivity receives the int extra "type" = 1.
        mContext.startActivity(new Intent().setClass(mContext, IncomeTypeActivity.class)
                .putExtra("type", 1)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * 积分推送
     */
    private void gotoIntegral() {
        mContext.startActivity(new Intent().setClass(mContext, IntegralActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * 社区推送，跳到对应成员的动态页面
     */
    private void gotoCommunityHome(JSONObject jsonObject) throws JSONException {
        // The member id arrives under the "articleId" key, the same key gotoBbsDetail reads, and
        // is forwarded as MEMBER_ID.
        String memberId = jsonObject.getString("articleId");
        Bundle bundle = new Bundle();
        // A null KEY_CONTENT is stored explicitly, so the key exists in the extras with a null
        // value.
        bundle.putParcelable("KEY_CONTENT", null);
        bundle.putBoolean("KEY_IS_RESULT", false);
        bundle.putString("MEMBER_ID", memberId);
        mContext.startActivity(new Intent().setClass(mContext, MineDynamicActivity.class)
                .putExtras(bundle)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * 社区
     */
    private void gotoBbsDetail(JSONObject jsonObject) throws JSONException {
        // Here "articleId" carries the dynamic id, which is logged and then forwarded as
        // KEY_DYNAMIC_ID together with a null KEY_CONTENT.
        String dynamicId = jsonObject.getString("articleId");
        Timber.d("[MyReceiver] - dynamicId: " + dynamicId);
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CONTENT", null);
        bundle.putString("KEY_DYNAMIC_ID", dynamicId);
        mContext.startActivity(new Intent().setClass(mContext, BbsDetailActivity.class)
                .putExtras(bundle)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * 钱包流水
     */
    private void gotoWlletDetail() {
        mContext.startActivity(new Intent().setClass(mContext, WalletDetailActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * 会员信息
     */
    private void gotoVipInfo(JSONObject jsonObject) throws JSONException {
        // cardNo is forwarded as the string extra "CardNo" with KEY_POSITION -1.
        String cardNo = jsonObject.getString("cardNo");
        mContext.startActivity(new Intent().setClass(mContext, VipInfoActivity.class)
                .putExtra("CardNo", cardNo)
                .putExtra("KEY_POSITION", -1)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * 看到合同
     */
    private void gotoContract() {
        mContext.startActivity(new Intent().setClass(mContext, SignContractActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * 钱包
     */
    private void gotoWallet() {
        mContext.startActivity(new Intent().setClass(mContext, WalletActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * 跳到自己的站点
     */
    private void gotoStationDetail(JSONObject jsonObject) throws JSONException {
        // Both values must be decimal integer strings, such as "105" becoming 105, because
        // Integer.parseInt turns them into the int extras StationInfoActivity receives.
        String dispenserId = jsonObject.getString("dispenserId");
        String operateMode = jsonObject.getString("operateMode");


        mContext.startActivity(new Intent().setClass(mContext, StationInfoActivity.class)
                .putExtra("dispenserId", Integer.parseInt(dispenserId))
                .putExtra("operateMode", Integer.parseInt(operateMode))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
        );
    }

    /**
     * 跳到外链接,打开小顺管家
     */
    private void gotoUrl(JSONObject jsonObject) throws JSONException {
        // The url is passed to the web view unchanged, under a fixed title string.
        String url = jsonObject.getString("url");
        mContext.startActivity(new Intent().setClass(mContext, WebViewCommonActivity.class)
                .putExtra("KEY_URL", url)
                .putExtra("KEY_TITLE", "小顺管家")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
        );
    }

    /**
     * 跳到学院文章
     */
    private void gotoArticle(final JSONObject jsonObject) throws JSONException {
        // "id" must be a decimal integer string. It is parsed and sent to SchoolDetailActivity as
        // the int extra ArticleId.
        String id = jsonObject.getString("id");
        mContext.startActivity(new Intent().setClass(mContext, SchoolDetailActivity.class)
                .putExtra("ArticleId", Integer.parseInt(id))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
        );
    }

    /**
     * 我的动态列表，不做跳转
     */
    private void gotoMineDynamic() {
    }




    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Timber.e("[onMultiActionClicked] 用户点击了通知栏按钮");
        // The extras of the button-click intent, which carry the action extra set for the tapped
        // button.
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Timber.e("ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // The three known values and any other value are only logged. No button opens a screen.
        if (nActionExtra.equals("my_extra1")) {
            Timber.e("[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Timber.e("[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Timber.e("[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Timber.e("[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }

    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Timber.e("[onNotifyMessageArrived] " + notificationMessage);
        // Stored here as well, so a later callback that uses mContext finds a context even if no
        // notification has been opened yet.
        this.mContext = context;
        //扩展字段为空不处理
        if (notificationMessage == null || TextUtils.isEmpty(notificationMessage.notificationExtras)) {
            // Unlike the opened callback, empty extras do nothing here rather than open
            // MainActivity.
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(notificationMessage.notificationExtras);
            if (jsonObject.has("type")) {
                String type = jsonObject.getString("type");
                // Only type "23" is acted on when a notification arrives. Other types wait until
                // the user opens the notification.
                switch (type) {
                    //升星认证
                    case "23":
                        //弹窗的样式
                        String star = jsonObject.getString("starLevel");
                        String award = jsonObject.getString("point");
                        Intent intent = new Intent();
                        // Starts the dialog at once, without a tap, using the callback's own
                        // context. That context is the same one just stored in mContext.
                        intent.setClass(context, StarAuthDialogActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("star", star);
                        intent.putExtra("award", award);
                        context.startActivity(intent);
                        break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        // Dismissal is only logged. mContext is left unchanged and nothing is launched.
        Timber.e("[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        // The registration id is only logged, not stored.
        Timber.e("[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Timber.e("[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Timber.e("[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The result goes to the TagAliasOperatorHelper singleton first, then to the base
        // receiver. The three callbacks below follow the same order.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * 自定义消息
     */
    private void processCustomMessage(Context context, CustomMessage customMessage) {
    }

    private void launchMainActivity() {
        // The fallback screen for missing extras or a missing type. Like the helpers, it relies on
        // mContext already being set.
        mContext.startActivity(new Intent(mContext, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

}
