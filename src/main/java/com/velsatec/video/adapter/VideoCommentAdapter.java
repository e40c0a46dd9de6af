/*
 * Shows a video's comments as one flat RecyclerView list in which each top-level comment is
 * followed by its child comments, with one row type for parents and one for children. getItem and
 * getItemCount walk the parent list and each child list to turn a flat position into a bean, and
 * each bind records that position on the bean. A like click on a parent row sends a request,
 * writes the returned like state and count onto the bean, refreshes only the like views through a
 * payload, and plays a shrink-and-return animation. Child rows show expand or collapse buttons,
 * and their clicks are passed to a CommentActionListener set through setCommentListener. The last
 * clicked bean, its position and its like view are kept in shared fields that the HTTP callback
 * and the animation listener read later.
 */
package com.velsatec.video.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.bean.UserBean;
import com.velsatec.video.R;
import com.velsatec.video.bean.VideoCommentBean;

import app.core.common.AppContext;
import app.event.Counter;
import app.http.HttpCallback;
import common.image.ImageLoader;
import app.util.DialogUtils;
import app.util.ToastUtils;
import app.core.video.http.StatsTracker;
import app.video.media.EmojiSpanHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class VideoCommentAdapter extends RefreshAdapter<VideoCommentBean> {

    // Maps a flat adapter position to a parent comment or one of its children.
    public final VideoCommentBean getItem(int position) {
        int size = items.size();
        // a counts flat positions: each parent takes one slot and its children take the next
        // slots. With parent A (two children) followed by parent B, positions 0 to 3 are A, A's
        // first child, A's second child, then B.
        for (int i = 0, a = 0; i < size; i++) {
            VideoCommentBean parentBean = items.get(i);
            if (a == position) {
                return parentBean;
            }
            a++;
            List<VideoCommentBean> childList = items.get(i).getChildList();
            if (childList != null) {
                int childSize = childList.size();
                for (int j = 0; j < childSize; j++, a++) {
                    if (position == a) {
                        return childList.get(j);
                    }
                }
            }
        }
        // A position at or past the total from getItemCount matches nothing and yields null.
        return null;
    }

    @Override
    public int getItemCount() {
        int size = items.size();
        int count = 0;
        // Must count rows the same way getItem walks them, one per parent plus one per child, or
        // positions would map to the wrong bean; the A and B example gives 4.
        for (int i = 0; i < size; i++) {
            count++;
            List<VideoCommentBean> childList = items.get(i).getChildList();
            if (childList != null) {
                count += childList.size();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        VideoCommentBean bean = getItem(position);
        // Type 1 selects the parent layout in onCreateViewHolder; a child or a null bean gets type
        // 2, the child layout.
        if (bean != null && bean.isParentNode()) {
            return 1;
        }
        return 2;
    }

    public VideoCommentAdapter(Context context) {
        super(context);
        // Drawables and colours are loaded once here and shared by every parent row, so each bind
        // only picks between them.
        mLikeDrawable = ContextCompat.getDrawable(context, R.drawable.bg_video_comment_like_1);
        mUnLikeDrawable = ContextCompat.getDrawable(context, R.drawable.bg_video_comment_like_0);
        mLikeColor = ContextCompat.getColor(context, R.color.red);
        mUnLikeColor = ContextCompat.getColor(context, R.color.gray3);
        // Scales from full size to half around the view's centre in 200 ms, then one reverse
        // repeat grows it back, so one press effect lasts about 400 ms.
        mLikeAnim = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mLikeAnim.setDuration(200);
        mLikeAnim.setRepeatCount(1);
        mLikeAnim.setRepeatMode(Animation.REVERSE);
        mLikeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // The repeat callback fires when the icon is at its smallest, so the like or
                // unlike drawable is swapped while it is shrunk, based on the state the server
                // just returned.
                if (mCurSelectedBean != null) {
                    if (mLikeView != null) {
                        mLikeView.setImageDrawable(mCurSelectedBean.getIsLike() == 1 ? mLikeDrawable : mUnLikeDrawable);
                    }
                }
            }
        });
        mLikeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the bean set by ParentCommentViewHolder.bindBase.
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                VideoCommentBean bean = (VideoCommentBean) tag;
                String uid = bean.getUid();
                // Liking one's own comment is refused with a toast before any request is sent.
                if (!TextUtils.isEmpty(uid) && uid.equals(AppContext.getInstance().getUid())) {
                    ToastUtils.showResToast(R.string.video_comment_cannot_self);
                    return;
                }
                // The callback below and the animation listener read these shared fields. A later
                // click made before the response arrives replaces them, so the response is applied
                // to the most recently clicked comment.
                mLikeView = (ImageView) v;
                // This position was stored on the bean by its last onBindViewHolder call.
                mCurSelectedPosition = bean.getPosition();
                mCurSelectedBean = bean;
                // The callback is given a loading dialog created from the adapter's context.
                StatsTracker.setCommentLike(bean.getId(), new HttpCallback(DialogUtils.createLoadingDialog(VideoCommentAdapter.this.context)) {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // Only a zero code with at least one info entry is handled; info[0] is
                        // parsed as a JSON object holding the new like flag and like count.
                        if (code == 0 && info.length > 0 && mCurSelectedBean != null) {
                            JSONObject obj = JSON.parseObject(info[0]);
                            int isLike = obj.getIntValue("islike");
                            String likeNum = obj.getString("likes");
                            int goldcoin = obj.getIntValue("");
                            // Only a positive amount is posted as a Counter event on the default
                            // EventBus.
                            if (goldcoin > 0) {
                                EventBus.getDefault().post(new Counter(goldcoin));
                            }
                            if (mCurSelectedBean != null) {
                                mCurSelectedBean.setIsLike(isLike);
                                mCurSelectedBean.setLikeNum(likeNum);
                                // The non-null payload makes the holder skip name, content and
                                // avatar and rebind only the like icon, count and colour.
                                notifyItemChanged(mCurSelectedPosition, REFRESH_LIKE_POLAYLOAD);
                            }
                            // Both checks guard fields that stay null until a first click; the
                            // animation then plays on the icon that was tapped.
                            if (mLikeView != null) {
                                if (mLikeAnim != null) {
                                    mLikeView.startAnimation(mLikeAnim);
                                }
                            }
                        }
                    }
                });
            }
        };

        // Expand and collapse clicks only forward the tagged child bean, leaving any change to the
        // list to the CommentActionListener. Clicks are dropped while no listener is set.
        mExpandClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                if (mCommentActionListener != null) {
                    mCommentActionListener.onExpand((VideoCommentBean) tag);
                }
            }
        };
        mCollapseClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                if (mCommentActionListener != null) {
                    mCommentActionListener.onCollapse((VideoCommentBean) tag);
                }
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position, @NonNull List payloads) {
        // Binding is done here rather than in the two-argument overload, which RecyclerView
        // reaches only through the default version of this method.
        VideoCommentBean bean = getItem(position);
        if (bean != null) {
            // Recording the flat position on the bean lets the like click and scrollToItem find
            // the row again without searching.
            bean.setPosition(position);
            // Only the first payload is used; with none, null asks the holder for a full rebind.
            Object payload = payloads.size() > 0 ? payloads.get(0) : null;
            if (vh instanceof ParentCommentViewHolder) {
                ((ParentCommentViewHolder) vh).bindBase(bean, payload);
            } else if (vh instanceof ChildCommentViewHolder) {
                ((ChildCommentViewHolder) vh).bindBase(bean, payload);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ParentCommentViewHolder(inflater.inflate(R.layout.item_video_comment_parent, parent, false));
        } else {
            return new ChildCommentViewHolder(inflater.inflate(R.layout.item_video_comment_child, parent, false));
        }
    }

    /**
     * A row tap reports its bean with position 0, so a receiver has to rely on the bean and not
     * the position.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag == null) {
                return;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick((VideoCommentBean) tag, 0);
            }
        }
    };


    /**
     * Any non-null payload marks a like-only refresh; the holders test only for null, not for this
     * value.
     */
    private static final String REFRESH_LIKE_POLAYLOAD = "payload";
    public Drawable mLikeDrawable;
    public Drawable mUnLikeDrawable;
    public int mLikeColor;
    public int mUnLikeColor;
    public View.OnClickListener mLikeClickListener;
    public View.OnClickListener mExpandClickListener;
    public View.OnClickListener mCollapseClickListener;
    /**
     * Position, bean and view of the last like click, kept between the click and the asynchronous
     * response.
     */
    public int mCurSelectedPosition;
    public VideoCommentBean mCurSelectedBean;
    public ImageView mLikeView;
    public ScaleAnimation mLikeAnim;

    public class BaseCommentViewHolder extends RecyclerView.ViewHolder {

        public TextView mName;
        public TextView mContent;

        public BaseCommentViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.name);
            mContent = (TextView) itemView.findViewById(R.id.content);
            itemView.setOnClickListener(itemClickListener);
        }

        public void bindBase(VideoCommentBean bean, Object payload) {
            // Tagging the item view with the bean is what lets itemClickListener find it on click.
            itemView.setTag(bean);
            // Text is set only on a full bind; payload binds keep whatever the views already show.
            if (payload == null) {
                UserBean u = bean.getUserBean();
                if (u != null) {
                    mName.setText(u.getUserNiceName());
                }
                // The datetime is turned into a String by concatenation and passed along with the
                // content.
                mContent.setText(EmojiSpanHelper.buildEmojiText(bean.getContent(), bean.getDatetime() + ""));
            }
        }
    }

    public class ParentCommentViewHolder extends BaseCommentViewHolder {

        public ImageView mLikeButton;
        public TextView mLikeNum;
        public ImageView mAvatar;

        public ParentCommentViewHolder(View itemView) {
            super(itemView);
            mLikeButton = (ImageView) itemView.findViewById(R.id.btn_like);
            mLikeNum = (TextView) itemView.findViewById(R.id.like_num);
            mLikeButton.setOnClickListener(mLikeClickListener);
            mAvatar = (ImageView) itemView.findViewById(R.id.avatar);
        }

        @Override
        public void bindBase(VideoCommentBean bean, Object payload) {
            super.bindBase(bean, payload);
            // The avatar load is likewise skipped on payload binds, so a like refresh does not
            // reload the image.
            if (payload == null) {
                UserBean u = bean.getUserBean();
                if (u != null) {
                    ImageLoader.loadPlaceholderImage(context, u.getAvatar(), mAvatar);
                }
            }
            // The like state below is set on every bind, payload or not, because it is what a like
            // refresh changes.
            mLikeButton.setTag(bean);
            boolean like = bean.getIsLike() == 1;
            mLikeButton.setImageDrawable(like ? mLikeDrawable : mUnLikeDrawable);
            mLikeNum.setText(bean.getLikeNum());
            mLikeNum.setTextColor(like ? mLikeColor : mUnLikeColor);
        }
    }

    public class ChildCommentViewHolder extends BaseCommentViewHolder {

        public View mGroup;
        public View mExpand;
        public View mCollapsed;

        public ChildCommentViewHolder(View itemView) {
            super(itemView);
            mGroup = itemView.findViewById(R.id.btn_group);
            mExpand = itemView.findViewById(R.id.btn_expand);
            mCollapsed = itemView.findViewById(R.id.btn_collapsed);
            // Buttons get their listeners once, at creation; the bean they act on comes from the
            // tag set at each bind.
            mExpand.setOnClickListener(mExpandClickListener);
            mCollapsed.setOnClickListener(mCollapseClickListener);
        }

        @Override
        public void bindBase(VideoCommentBean bean, Object payload) {
            super.bindBase(bean, payload);
            mExpand.setTag(bean);
            mCollapsed.setTag(bean);
            VideoCommentBean parentNodeBean = bean.getParentNodeBean();
            // Expand is checked first, so if both conditions hold the expand button wins. The
            // other button is made INVISIBLE and keeps its space, while the whole group is set
            // GONE only when neither applies. Each visibility is compared before it is set, so
            // unchanged views are not touched.
            if (bean.needShowExpand(parentNodeBean)) {
                if (mGroup.getVisibility() != View.VISIBLE) {
                    mGroup.setVisibility(View.VISIBLE);
                }
                if (mCollapsed.getVisibility() == View.VISIBLE) {
                    mCollapsed.setVisibility(View.INVISIBLE);
                }
                if (mExpand.getVisibility() != View.VISIBLE) {
                    mExpand.setVisibility(View.VISIBLE);
                }
            } else if (bean.needShowCollapsed(parentNodeBean)) {
                if (mGroup.getVisibility() != View.VISIBLE) {
                    mGroup.setVisibility(View.VISIBLE);
                }
                if (mExpand.getVisibility() == View.VISIBLE) {
                    mExpand.setVisibility(View.INVISIBLE);
                }
                if (mCollapsed.getVisibility() != View.VISIBLE) {
                    mCollapsed.setVisibility(View.VISIBLE);
                }
            } else {
                if (mGroup.getVisibility() == View.VISIBLE) {
                    mGroup.setVisibility(View.GONE);
                }
            }
        }
    }

    public void scrollToItem(VideoCommentBean bean, int type) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(bean.getPosition());
        }
        // The range starts at the bean's stored position, and its length is the full item count.
        // The null payload makes each rebound holder do a full bind, which picks up expand or
        // collapse changes.
        notifyItemRangeChanged(bean.getPosition(), getItemCount(), null);
    }

    /**
     * Performs the same scroll and full rebind as scrollToItem.
     */
    public void scrollToItemAndRefresh(VideoCommentBean bean, int type) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(bean.getPosition());
        }
        notifyItemRangeChanged(bean.getPosition(), getItemCount(), null);
    }

    public interface CommentActionListener {
        void onCollapse(VideoCommentBean bean);

        void onExpand(VideoCommentBean bean);
    }

    /**
     * Set through setCommentListener; while it is null, expand and collapse taps do nothing.
     */
    public CommentActionListener mCommentActionListener;

    public void setCommentListener(CommentActionListener listener) {
        mCommentActionListener = listener;
    }

}
