/*
 * Shows the signed-in user's profile page and sends its taps on to other screens.
 * registerUserListener asks Analytics for the user record. When the callback delivers a non-null
 * UserBean, updateUserInfo fills in the header, the counters, the balances, a menu list taken from
 * AppContext and a notice marquee, and the view is marked loaded. The paused flag is set by
 * onPause and checked in onShow, so a loaded page fetches again when it becomes visible after a
 * pause. Header taps go through onClick and menu rows through onItemClick, and both return early
 * when isAvailable() is false.
 */
package app.main.home;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.activity.WebViewActivity;
import com.velsatec.common.bean.LevelBean;
import com.velsatec.common.bean.NoticeBean;
import com.velsatec.common.bean.UserBean;
import com.velsatec.common.bean.UserItemBean;
import com.velsatec.common.views.MarqueeTextView;
import com.velsatec.im.activity.ChatActivity;
import com.velsatec.live.activity.RoomManageActivity;
import com.velsatec.main.R;
import com.velsatec.main.activity.BalanceActivity;
import com.velsatec.main.activity.FansActivity;
import com.velsatec.main.activity.FollowActivity;
import com.velsatec.main.activity.GoldActivity;
import com.velsatec.main.activity.InvitationCodeActivity;
import com.velsatec.main.activity.MyVideoActivity;
import com.velsatec.main.adapter.MainMeSubAdapter;

import app.core.common.AgreementLinks;
import app.core.common.AppContext;
import common.image.ImageLoader;
import app.core.common.interfaces.DataCallback;
import app.core.common.interfaces.OnItemClickListener;
import app.util.DialogUtils;
import app.util.GoodsDialogUtil;
import app.util.SexIconUtils;
import app.util.TimeFormatter;
import app.util.ToastUtils;
import app.core.main.http.Analytics;
import app.base.message.helper.RedPointHelper;

import java.util.List;

/**
 * One instance is both the click listener for the header controls and the item listener for the
 * menu adapter, so every tap on the page lands in this class.
 */
public class MainMeView extends BaseLiveView implements OnItemClickListener<UserItemBean.ListBean>, View.OnClickListener {
    public TextView titleView;
    public ImageView avatarView;
    public TextView nameView;
    public ImageView sexView;
    public ImageView levelAnchorView;
    public ImageView levelView;
    public TextView idView;
    public TextView signatureView;
    public TextView followsView;
    public TextView fansView;
    public TextView likesView;
    public RecyclerView recyclerView;
    public MainMeSubAdapter subAdapter;
    public MarqueeTextView marqueeView;
    public TextView balanceView;
    public TextView yuanbaoView;
    /**
     * True from onPause until the next onShow, which reads it to decide whether to fetch the user
     * info again.
     */
    public boolean paused;
    public TextView redPointView;

    public MainMeView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_main_me;
    }

    @Override
    public void initViews() {
        titleView = (TextView) findViewById(R.id.titleView);
        avatarView = (ImageView) findViewById(R.id.avatar);
        nameView = (TextView) findViewById(R.id.name);
        sexView = (ImageView) findViewById(R.id.sex);
        levelAnchorView = (ImageView) findViewById(R.id.level_anchor);
        levelView = (ImageView) findViewById(R.id.level);
        idView = (TextView) findViewById(R.id.id_val);
        signatureView = (TextView) findViewById(R.id.signature_tv);
        followsView = (TextView) findViewById(R.id.btn_follow);
        fansView = (TextView) findViewById(R.id.btn_fans);
        likesView = (TextView) findViewById(R.id.likes_tv);
        redPointView = (TextView) findViewById(R.id.red_point);
        marqueeView = (MarqueeTextView) findViewById(R.id.marqueeTextView);
        balanceView = (TextView) findViewById(R.id.balance_tv);
        yuanbaoView = (TextView) findViewById(R.id.yuanbao_tv);
        findViewById(R.id.follow_ll).setOnClickListener(this);
        findViewById(R.id.fans_ll).setOnClickListener(this);
        findViewById(R.id.like_ll).setOnClickListener(this);
        findViewById(R.id.setting_iv).setOnClickListener(this);
        findViewById(R.id.message_iv).setOnClickListener(this);
        findViewById(R.id.scan_iv).setOnClickListener(this);
        findViewById(R.id.more_tv).setOnClickListener(this);
        findViewById(R.id.balance_rl).setOnClickListener(this);
        findViewById(R.id.yuanbao_rl).setOnClickListener(this);
        findViewById(R.id.qr_iv).setOnClickListener(this);
        redPointView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * The menu items and notices are read from AppContext when the callback runs, not when the
     * request was made, so the page shows whatever AppContext holds at that moment. A null result
     * leaves the page and the loaded flag unchanged.
     */
    public DataCallback<UserBean> userListener = new DataCallback<UserBean>() {
        @Override
        public void onResult(UserBean userBean) {
            List<UserItemBean> userItemBean = AppContext.getInstance().getUserItemList();
            List<NoticeBean> notices = AppContext.getInstance().getNoticeList();
            if (null != userBean) {
                updateUserInfo(userBean, userItemBean, notices);
                loaded = true;
            }
        }

    };

    @Override
    public void registerUserListener() {
        // Every call sends userListener, so each reply redraws the page through the same path.
        Analytics.getUserInfo(userListener);
    }

    public final void openFansPage() {
        FansActivity.start(context, AppContext.getInstance().getUid());
    }

    public final void openFollowPage() {
        FollowActivity.start(context, AppContext.getInstance().getUid());
    }

    public final void openMyVideos() {
        context.startActivity(new Intent(context, MyVideoActivity.class));
    }

    public final void openAccountPage() {
        GoodsDialogUtil.showAccountDialog();
    }

    public final void openSettings() {
        GoodsDialogUtil.showSettingsDialog();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Reload the user info when coming back after a pause
        if (isLoaded()) {
            if (paused) {
                registerUserListener();
            }
        }
        // The flag is cleared after the check, so a second onShow without an onPause in between
        // does not fetch again. While isLoaded() is still false, this method does not fetch at
        // all.
        paused = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any pending request under the "getBaseInfo" tag is cancelled before the notice marquee
        // restarts.
        Analytics.cancel("getBaseInfo");
        marqueeView.start();
    }

    /**
     * Opens the given page in the browser, with the current uid and token appended.
     */
    public final void openWebPage(String webUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri url = Uri.parse(webUrl + "?uid=" + AppContext.getInstance().getUid() + "&token=" + AppContext.getInstance().getToken());
        intent.setData(url);
        context.startActivity(intent);
    }

    public void setRedPointText(String redPointText) {
        // The text and the badge view are handed to the shared RedPointHelper, which decides how
        // the badge is shown.
        RedPointHelper.getInstance().bind(redPointText, redPointView);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while the view is not available.
        if (!isAvailable()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.avatar) {
            GoodsDialogUtil.forwardUserHome(context, AppContext.getInstance().getUid());
        } else if (i == R.id.follow_ll) {
            openFollowPage();
        } else if (i == R.id.fans_ll) {
            openFansPage();
        } else if (i == R.id.like_ll) {
        } else if (i == R.id.btn_shop) {
            WebViewActivity.start(context, AgreementLinks.SHOP_URL);
        } else if (i == R.id.setting_iv) {
            openSettings();
        } else if (i == R.id.message_iv || i == R.id.red_point) {
            ChatActivity.start(context);
        } else if (i == R.id.scan_iv) {
            // The scan icon and the QR icon at qr_iv both open the invitation-code screen.
            context.startActivity(new Intent(context, InvitationCodeActivity.class));
        } else if (i == R.id.more_tv) {
        } else if (i == R.id.balance_rl) {
            context.startActivity(new Intent(context, BalanceActivity.class));
        } else if (i == R.id.yuanbao_rl) {
            context.startActivity(new Intent(context, GoldActivity.class));
        } else if (i == R.id.qr_iv) {
            context.startActivity(new Intent(context, InvitationCodeActivity.class));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Recorded so that the next onShow reloads the user info.
        paused = true;
    }

    /**
     * Overwrites every header field from userBean. A level badge is loaded only when AppContext
     * returns a LevelBean for the user's level number, so when a lookup gives null the badge keeps
     * the image it already had. The follows, fans and likes counts pass through
     * TimeFormatter.format before display.
     */
    public final void updateUserInfo(UserBean userBean, List<UserItemBean> userItemBean, List<NoticeBean> notices) {
        ImageLoader.loadPlaceholderImage(context, userBean.getAvatar(), avatarView);
        titleView.setText(userBean.getUserNiceName());
        nameView.setText(userBean.getUserNiceName());
        sexView.setImageResource(SexIconUtils.getSexIconRes(userBean.getSex()));
        AppContext appContext = AppContext.getInstance();
        LevelBean levelBeanAnchor = appContext.getAnchorLevel(userBean.getLevelAnchor());
        if (levelBeanAnchor != null) {
            ImageLoader.loadImage(context, levelBeanAnchor.getThumb(), levelAnchorView);
        }
        LevelBean levelBean = appContext.getLevel(userBean.getLevel());
        if (levelBean != null) {
            ImageLoader.loadImage(context, levelBean.getThumb(), levelView);
        }
        idView.setText(userBean.getLiangNameTip());
        signatureView.setText(userBean.getSignature());
        followsView.setText(TimeFormatter.format(userBean.getFollows()));
        fansView.setText(TimeFormatter.format(userBean.getFans()));
        likesView.setText(TimeFormatter.format(userBean.getLikes()));
        balanceView.setText(userBean.getBalance());
        yuanbaoView.setText(userBean.getYuanbao());
        subAdapter = null;
        // A new adapter is built on each update, so the item listener must be attached again every
        // time. Without that, rows of the new list would not reach onItemClick.
        subAdapter = new MainMeSubAdapter(context, userItemBean);
        recyclerView.setAdapter(subAdapter);
        recyclerView.setFocusableInTouchMode(false);
        subAdapter.setOnItemClickListener(this);
        // The notices read in userListener replace the marquee's previous data.
        marqueeView.setData(notices, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        marqueeView.setFlipInterval(3000);
    }

    /**
     * Puts the text on the system clipboard as plain text labelled "text", replacing what was
     * there, then confirms with a toast.
     */
    public final void copyToClipboard(String text) {
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showToast(context.getString(com.velsatec.common.R.string.copy_success));
    }

    @Override
    public void onItemClick(UserItemBean.ListBean bean, int position) {
        if (!isAvailable()) {
            return;
        }
        // TextUtils.isEmpty counts both null and "" as empty, so a missing href takes the id-based
        // path.
        if (TextUtils.isEmpty(bean.getHref())) {
            String id = bean.getId();
            switch (id) {
                case "1":
                    // Id "1" opens the same account dialog that openAccountPage shows.
                    GoodsDialogUtil.showAccountDialog();
                    break;
                case "19":
                    openMyVideos();
                    break;
                case "3":
                    context.startActivity(new Intent(context, RoomManageActivity.class));
                    break;
                case "12":
                    // This URL contains a '#' fragment, so the uid and token added by openWebPage
                    // fall inside the fragment rather than in a query string.
                    openWebPage("http://thirdparty.host.example:12510/#/thirdPartyService");
                    break;
                case "15":
                    // Confirming copies the content string that the dialog passes to onConfirm.
                    DialogUtils.showOfficialAccountsDialog(context, "demo_official_account", new DialogUtils.OnConfirmListener() {
                        @Override
                        public void onConfirm(Dialog dialog, String content) {
                            copyToClipboard(content);
                        }
                    });
                    break;
                // Items whose features are not available yet
                case "2":
                case "6":
                case "7":
                case "8":
                case "9":
                case "13":
                case "14":
                case "20":
                case "22":
                    // Each of these ids shows the same resource toast and opens nothing.
                    ToastUtils.showResToast(R.string.developing);
                    break;
                default:
                    break;
            }
        } else {
            // For rows with a link, the href itself is never opened here; only the id decides the
            // action.
            if ("11".equals(bean.getId())) {
                GoodsDialogUtil.showServiceDialog();
            } else if ("21".equals(bean.getId())) {
                // The Android release string and the device model are added to the feedback URL
                // unencoded, so a model name containing spaces is passed as it is.
                WebViewActivity.start(context,
                        "http://api.app-server.example/index.php?g=Appapi&m=feedback&a=index&version=" + Build.VERSION.RELEASE
                        + "&model=" + Build.MODEL);
            }
        }
    }
}
