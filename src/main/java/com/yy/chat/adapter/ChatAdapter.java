/*
 * Renders IM messages as chat bubbles in a RecyclerView. The first element of each message carries
 * a JSON payload, which getItemViewType and onBindViewHolder both parse into MyMessage. The
 * content type and whether the user sent the message choose one of nine view types, each with its
 * own layout. onBindViewHolder decides from the gap to the previous message whether to show a
 * time, then hands the holder's views to the bind helpers, which share bindTime and a round Glide
 * avatar. Taps on avatars and voice bubbles go to the two listeners.
 */
package com.yy.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.R;
import com.yy.chat.model.MyMessage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.app.core.utils.GsonUtil;
import com.app.core.utils.ScreenUtil;
import com.chat.core.model.message.ImageMessageData;
import com.chat.core.model.message.TextTipMessageData;
import com.chat.core.model.message.VoiceMessageData;
import com.chat.core.utils.GlideRoundTransform;
import com.chat.core.utils.TimeUtil;

import java.util.List;

/**
 * 聊天适配器
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {


    /**
     * 定义一个长时间的阀值 毫秒
     */
    public long maxGapMillis = 5 * 60 * 1000L;

    //当前上下文对象
    public Context context;
    //消息信息
    public List<TIMMessage> messages;

    /**
     * Receives taps on the other party's avatar, with that sender's user id and the adapter
     * position. It is called without a null check, so it must be set before such an avatar can be
     * tapped.
     */
    public OnChildHeadClickListener headListener;

    /**
     * Receives taps on voice bubbles. Like headListener it is called unchecked, so it must be set
     * before a voice message can be tapped.
     */
    public OnChildVoiceClickListener voiceListener;

    public void setOnChildToHeadViewClickListener(OnChildHeadClickListener listener) {
        this.headListener = listener;
    }

    public void setOnChildVoiceViewClickListener(OnChildVoiceClickListener listener) {
        this.voiceListener = listener;
    }

    /**
     * Keeps the caller's list itself, so addMessage, getMessages and the caller all work on one
     * list. Changes made to it elsewhere need a matching notify call.
     */
    public ChatAdapter(Context context, List<TIMMessage> messages) {
        this.context = context;
        this.messages = messages;
    }


    /**
     * Maps view types to layouts: 0 to 2 are the user's own text, image and voice, 3 to 5 are the
     * other party's, 6 is a plain tip, and 7 and 8 are own and other text tips. -1 and any other
     * value fall to the no-type layout, and each layout holds only its own views.
     */
    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        int id;
        switch (i) {
            case 0:
                id = R.layout.rcv_chat_my_text;
                break;
            case 1:
                id = R.layout.rcv_chat_my_img;
                break;
            case 2:
                id = R.layout.rcv_chat_my_voice;
                break;
            case 3:
                id = R.layout.rcv_chat_to_text;
                break;
            case 4:
                id = R.layout.rcv_chat_to_img;
                break;
            case 5:
                id = R.layout.rcv_chat_to_voice;
                break;
            case 6:
                id = R.layout.rcv_chat_text_tip;
                break;
            case 7:
                id = R.layout.rcv_chat_my_text_tip;
                break;
            case 8:
                id = R.layout.rcv_chat_to_text_tip;
                break;
            default:
                id = R.layout.rcv_chat_no_type;
                break;
        }
        return new ChatViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(id, viewGroup, false));
    }

    /**
     * Reads the message at position i, works out whether its time row shows, and fills only the
     * views that belong to the holder's view type, since the other view fields of the holder are
     * null for that layout.
     */
    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder viewHolder, int i) {

        // Every message must have a custom element at index 0 whose bytes are MyMessage JSON. The
        // bytes are decoded with the platform default charset.
        TIMCustomElem timCustomElem = (TIMCustomElem) messages.get(i).getElement(0);

        MyMessage chatMessage = GsonUtil.fromJson(new String(timCustomElem.getData()), MyMessage.class);

        //获取当前消息的时间 秒
        long thisTime = messages.get(i).timestamp();

        //获取上条消息的时间 秒
        long lastTime = 0L;

        // Position 0 has no predecessor, so it is compared with itself and the gap is 0. The i ==
        // 0 test below still shows its time.
        if (i != 0) {
            lastTime = messages.get(i - 1).timestamp();
        } else {
            lastTime = thisTime;
        }

        //时间差 秒
        long gapTime = thisTime - lastTime;

        // Timestamps are in seconds and maxGapMillis is in milliseconds, so the gap is scaled by
        // 1000 first. For messages at 1000 s and 1301 s the gap is 301 s, and 301000 > 300000, so
        // the time shows. A gap of exactly 300 s gives 300000, which is not greater, so the time
        // stays hidden.
        boolean isShowTime;
        //第一条消息或与上条消息间隔超过5分钟时显示时间
        if (i == 0 || (gapTime * 1000) > maxGapMillis) {
            //显示
            isShowTime = true;
        } else {
            //隐藏
            isShowTime = false;
        }

        // The holder's view type is the one getItemViewType returned, so this switch uses the same
        // numbering as onCreateViewHolder.
        int itemViewType = viewHolder.getItemViewType();

        switch (itemViewType) {
            case 0:
                //我的文字
                bindTextMessage(viewHolder.myText, viewHolder.myTextTime, viewHolder.myTextHead, isShowTime, chatMessage.getChatUser().getFace(), (String) chatMessage.getContent(), messages.get(i).timestamp());
                break;

            case 1:
                //我的图片
                bindImageMessage(viewHolder.myImg, viewHolder.myImageTime, viewHolder.myImageHead, isShowTime, chatMessage.getChatUser().getFace(), chatMessage.getContent(), messages.get(i).timestamp());
                break;

            case 2:
                //我的语音
                bindVoiceMessage(viewHolder.myVoiceLl, viewHolder.myVoiceAnimIcon, viewHolder.myVoiceDuration, viewHolder.myVoiceTime, viewHolder.myVoiceHead, isShowTime, chatMessage.getChatUser().getFace(), chatMessage.getContent(), messages.get(i).timestamp(), i, true);
                break;

            case 3:
                //他的文字
                bindTextMessage(viewHolder.toText, viewHolder.toTextTime, viewHolder.toTextHead, isShowTime, chatMessage.getChatUser().getFace(), (String) chatMessage.getContent(), messages.get(i).timestamp());

                // The click handler captures chatMessage and i from this bind, so a tap reports
                // that sender's id and the position at bind time. Each rebind replaces the
                // previous handler.
                viewHolder.toTextHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //头像点击
                        headListener.onHeadClick(chatMessage.getChatUser().getUserId(), i);
                    }
                });
                break;

            case 4:
                //他的图片
                bindImageMessage(viewHolder.toImg, viewHolder.toImgTime, viewHolder.toImgHead, isShowTime, chatMessage.getChatUser().getFace(), chatMessage.getContent(), messages.get(i).timestamp());
                viewHolder.toImgHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //头像点击
                        headListener.onHeadClick(chatMessage.getChatUser().getUserId(), i);
                    }
                });
                break;

            case 5:
                //他的语音
                bindVoiceMessage(viewHolder.toVoiceLl, viewHolder.toVoiceAnimIcon, viewHolder.toVoiceDuration, viewHolder.toVoiceTime, viewHolder.toVoiceHead, isShowTime, chatMessage.getChatUser().getFace(), chatMessage.getContent(), messages.get(i).timestamp(), i, false);
                viewHolder.toVoiceHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //头像点击
                        headListener.onHeadClick(chatMessage.getChatUser().getUserId(), i);
                    }
                });
                break;

            // The plain tip layout has no avatar or time row, so only the content is shown, cast
            // to String, and isShowTime is not used.
            case 6:
                //提醒消息
                viewHolder.textTip.setText((String) chatMessage.getContent());
                break;

            case 7:
                //我的提醒消息
                bindTextTipMessage(viewHolder.myTextTipText, viewHolder.myTextTipTip, viewHolder.myTextTipTime, viewHolder.myTextTipHead, isShowTime, chatMessage.getChatUser().getFace(), chatMessage.getContent(), messages.get(i).timestamp());
                break;

            case 8:
                //他的提醒消息
                bindTextTipMessage(viewHolder.toTextTipText, viewHolder.toTextTipTip, viewHolder.toTextTipTime, viewHolder.toTextTipHead, isShowTime, chatMessage.getChatUser().getFace(), chatMessage.getContent(), messages.get(i).timestamp());
                viewHolder.toTextTipHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //头像点击
                        headListener.onHeadClick(chatMessage.getChatUser().getUserId(), i);
                    }
                });
                break;

            // Reached for view type -1, that is, a content type that getItemViewType does not
            // know. The avatar and time are still bound, next to a fixed prompt text.
            default:
                //其他消息
                Glide.with(context).load(chatMessage.getChatUser().getFace()).circleCrop().into(viewHolder.toNoTypeHead);
                bindTime(viewHolder.toNoTypeTime, isShowTime, messages.get(i).timestamp());
                viewHolder.toNoTypeText.setText("请升级新版本查看");
                break;
        }

    }

    /**
     * 绑定文字消息
     * @param sms 消息文字Tv
     * @param smsTime 消息时间Tv
     * @param head 消息头像Iv
     * @param isShowTime 是否显示时间
     * @param goHeadUrl 头像Url
     * @param text 文字
     * @param time 消息产生时间
     */
    public final void bindTextMessage(TextView sms, TextView smsTime, ImageView head, boolean isShowTime, String goHeadUrl, String text, long time) {
        //绑定数据
        sms.setText(text);
        //绑定时间
        bindTime(smsTime, isShowTime, time);
        //绑定头像
        Glide.with(context).load(goHeadUrl).circleCrop().into(head);
    }

    /**
     * 绑定图片消息
     * @param image 消息图片Iv
     * @param imageTime 消息时间Tv
     * @param head 消息头像Iv
     * @param isShowTime 是否显示时间
     * @param goHeadUrl 头像Url
     * @param o 数据
     * @param time 消息产生时间
     */
    public final void bindImageMessage(ImageView image, TextView imageTime, ImageView head, boolean isShowTime, String goHeadUrl, Object o, long time) {
        // The content arrives as a generic object inside the MyMessage JSON, so fromObject
        // converts it to ImageMessageData to get the URL and the size.
        ImageMessageData dataDTO = GsonUtil.fromObject(o, ImageMessageData.class);
        //绑定头像
        Glide.with(context).load(goHeadUrl).circleCrop().into(head);
        //绑定时间
        bindTime(imageTime, isShowTime, time);
        //按照片长宽设置尺寸
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
        // resizeImage writes width and height into this view's own layout params object before the
        // image load starts.
        resizeImage(dataDTO, layoutParams);
        //为sms绑定数据
        Glide.with(context).load(dataDTO.getUrl()).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context, 10))).into(image);
    }

    /**
     * 语音
     * @param ll 语音层
     * @param animIcon 动画图片
     * @param durationTv 消息语音时间
     * @param time 消息时间Tv
     * @param head 消息头像Iv
     * @param isShowTime 是否显示时间
     * @param goHeadUrl 头像Url
     * @param o 数据
     * @param nowTime 消息产生时间
     * @param position 点击音频的位置
     * @param isMine 是否是我的消息
     */
    public final void bindVoiceMessage(View ll, ImageView animIcon, TextView durationTv, TextView time, ImageView head, boolean isShowTime, String goHeadUrl, Object o, long nowTime, int position, boolean isMine) {
        // The duration drives both the bubble width from getVoiceWidth and the duration label.
        VoiceMessageData dataDTO = GsonUtil.fromObject(o, VoiceMessageData.class);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll.getLayoutParams();
        layoutParams.width = (int) getVoiceWidth((int) dataDTO.getDuration());
        ll.setLayoutParams(layoutParams);

        int imageID;
        // Own and other messages use different animation drawables, set as the icon's background.
        // That same icon view is handed to voiceListener on a tap.
        if (isMine) {
            imageID = R.drawable.anim_chat_my_voice;
        } else {
            imageID = R.drawable.anim_chat_to_voice;
        }

        animIcon.setBackgroundResource(imageID);
        //绑定头像
        Glide.with(context).load(goHeadUrl).circleCrop().into(head);
        //绑定时间
        bindTime(time, isShowTime, nowTime);
        //绑定时长
        durationTv.setText(context.getResources().getString(R.string.time_duration_minute, dataDTO.getDuration()));
        // Passes the voice URL, the tapped bubble, the animation icon and the bound position. The
        // adapter itself starts neither playback nor animation.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                voiceListener.onVoiceClick(dataDTO.getUrl(), view, animIcon, position);
            }
        });
    }

    /**
     * 绑定提示文字消息
     * @param title 提示标题
     * @param tip 提示内容
     * @param timeTv 时间Tv
     * @param head 消息头像Iv
     * @param isShowTime 是否显示时间
     * @param goHeadUrl 头像Url
     * @param o 数据
     * @param nowTime 消息产生时间
     */
    public final void bindTextTipMessage(TextView title, TextView tip, TextView timeTv, ImageView head, boolean isShowTime, String goHeadUrl, Object o, long nowTime) {
        // Text-tip content is an object with a title and a tip, converted with fromObject as in
        // the image and voice cases.
        TextTipMessageData dataDto = GsonUtil.fromObject(o, TextTipMessageData.class);
        //绑定头像
        Glide.with(context).load(goHeadUrl).circleCrop().into(head);
        title.setText(dataDto.getTitle());
        tip.setText(dataDto.getTip());
        //绑定时间
        bindTime(timeTv, isShowTime, nowTime);
    }

    /**
     * 为RL布局与IMG控件 最大设置 150dp
     * @param dataDTO 照片信息
     * @param layoutParams RelativeLayout.LayoutParams();
     */
    public final void resizeImage(ImageMessageData dataDTO, RelativeLayout.LayoutParams layoutParams) {
        // When the size is unknown, with either side 0, the image gets a 150dp square.
        if (dataDTO.getWidth() == 0 || dataDTO.getHeight() == 0) {
            //长条 最大长宽
            layoutParams.width = ScreenUtil.dpToPx(context, 150);
            layoutParams.height = ScreenUtil.dpToPx(context, 150);
        } else {
            // The longer side gets 150dp and the other side is scaled by the ratio. If dpToPx(150)
            // is 450 px, an 800 by 400 image gets width 450 and height 400 * 450 / 800 = 225. A
            // square image takes this branch and comes out 450 by 450.
            if (dataDTO.getWidth() >= dataDTO.getHeight()) {
                //长条 最大长宽
                layoutParams.width = ScreenUtil.dpToPx(context, 150);

                //宽度确定 高等比缩放
                // The cast to int truncates, so the scaled side can be one pixel short.
                layoutParams.height = (int) (dataDTO.getHeight() * ScreenUtil.dpToPx(context, 150) / (float) dataDTO.getWidth());

            } else {
                //高 最大长宽
                layoutParams.height = ScreenUtil.dpToPx(context, 150);

                //高度确定 宽等比缩放
                // The cast to int truncates here too.
                layoutParams.width = (int) (dataDTO.getWidth() * ScreenUtil.dpToPx(context, 150) / (float) dataDTO.getHeight());
            }
        }
    }


    /**
     * 是否显示时间 时间设置
     * @param timeTv 消息时间Tv
     * @param isShowTime 是否显示时间
     * @param messageTime 消息时间  s
     */
    public final void bindTime(TextView timeTv, boolean isShowTime, long messageTime) {
        //时间
        timeTv.setVisibility(isShowTime ? View.VISIBLE : View.GONE);
        // messageTime is in seconds and is scaled to milliseconds for formatTime. When the time is
        // hidden the text is cleared too, so a recycled holder keeps no time from an earlier
        // message.
        timeTv.setText(isShowTime ? TimeUtil.formatTime(messageTime * 1000) : "");
    }


    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * 获取Item 类型
     */
    @Override
    public int getItemViewType(int position) {

        // Parses the same payload as onBindViewHolder, so each row's JSON is decoded here and
        // again when the row is bound.
        TIMCustomElem timCustomElem = (TIMCustomElem) messages.get(position).getElement(0);

        MyMessage chatMessage = GsonUtil.fromJson(new String(timCustomElem.getData()), MyMessage.class);

        // Content types 0, 2, 3, 5 and 6 are handled, and for each of them except 5, isSelf picks
        // the own or the other variant. For example, an image from the other party, content 2 and
        // not self, gives 4.
        switch (chatMessage.getContentType()) {
            case 0:
                //文字消息
                if (messages.get(position).isSelf()) {
                    //我发的消息
                    return 0;
                } else {
                    //别人发的消息
                    return 3;
                }

            case 2:
                //图片消息
                if (messages.get(position).isSelf()) {
                    //我发的消息
                    return 1;
                } else {
                    //别人发的消息
                    return 4;
                }

            case 3:
                //语音消息
                if (messages.get(position).isSelf()) {
                    //我发的消息
                    return 2;
                } else {
                    //别人发的消息
                    return 5;
                }

            case 5:
                //消息提示
                return 6;

            case 6:
                //消息提示Tip
                if (messages.get(position).isSelf()) {
                    //我发的消息
                    return 7;
                } else {
                    //别人发的消息
                    return 8;
                }

            default:
                // Any other content type, including 1 and 4, gives -1, which sends the row to the
                // default branches of onCreateViewHolder and onBindViewHolder.
                return -1;
        }
    }

    /**
     * 添加一条消息
     */
    public void addMessage(TIMMessage message) {
        // Appends to the shared list and announces only the last position, so existing rows are
        // not rebound. The new row's time flag is decided against the message before it.
        messages.add(message);
        notifyItemInserted(messages.size() - 1);
    }

    /**
     * 获取数据
     */
    public List<TIMMessage> getMessages() {
        // Returns the list the adapter renders, so edits made through it must be followed by a
        // notify call.
        return messages;
    }

    /**
     * 根据语音时长获取语音条宽度，60秒对应最大宽度。
     */
    public final float getVoiceWidth(int i) {
        // The width grows linearly from 63dp at 0 s to 58% of the screen width at 60 s, and max
        // keeps it at no less than 63dp. With a 1080 px screen and 63dp = 189 px, 30 s gives
        // (626.4 - 189) * 0.5 + 189 = 407.7, which bindVoiceMessage truncates to 407.
        return Math.max((ScreenUtil.getScreenWidth(context) * 0.58f - ScreenUtil.dpToPx(context, 63f)) * (i / 60f) + ScreenUtil.dpToPx(context, 63f), ScreenUtil.dpToPx(context, 63f));
    }


    /**
     * 聊天消息ViewHolder
     */
    public class ChatViewHolder extends RecyclerView.ViewHolder {

        /**
         * The my fields serve view types 0, 1, 2 and 7.
         */
        public ImageView myTextHead;
        public ImageView myImageHead;
        public ImageView myTextTipHead;
        public ImageView myVoiceHead;
        public TextView myTextTime;
        public TextView myImageTime;
        public TextView myVoiceTime;
        public TextView myTextTipTime;
        public TextView myText;
        public TextView myTextTipText;
        public TextView myTextTipTip;
        public ImageView myImg;
        public ImageView myVoiceAnimIcon;
        public TextView myVoiceDuration;
        public RelativeLayout myVoiceLl;

        /**
         * The to fields serve view types 3, 4, 5 and 8. toVoiceLl is a LinearLayout, whereas
         * myVoiceLl is a RelativeLayout.
         */
        public ImageView toTextHead;
        public ImageView toImgHead;
        public ImageView toTextTipHead;
        public ImageView toVoiceHead;
        public TextView toTextTime;
        public TextView toImgTime;
        public TextView toVoiceTime;
        public TextView toTextTipTime;
        public TextView toText;
        public TextView toTextTipText;
        public TextView toTextTipTip;
        public ImageView toImg;
        public ImageView toVoiceAnimIcon;
        public TextView toVoiceDuration;
        public LinearLayout toVoiceLl;

        /**
         * Serves view type 6 only.
         */
        public TextView textTip;

        /**
         * Used only by the no-type layout.
         */
        public ImageView toNoTypeHead;
        public TextView toNoTypeTime;
        public TextView toNoTypeText;

        /**
         * Looks up the ids of all nine layouts. findViewById returns null for ids that the
         * inflated layout lacks, so only the fields for this holder's type are usable.
         */
        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);

            myTextHead = itemView.findViewById(R.id.chat_my_text_head);
            myImageHead = itemView.findViewById(R.id.chat_my_image_head);
            myVoiceHead = itemView.findViewById(R.id.chat_my_voice_head);
            myTextTipHead = itemView.findViewById(R.id.chat_my_text_tip_head);

            myTextTime = itemView.findViewById(R.id.chat_my_text_time);
            myImageTime = itemView.findViewById(R.id.chat_my_image_time);
            myVoiceTime = itemView.findViewById(R.id.chat_my_voice_time);
            myTextTipTime = itemView.findViewById(R.id.chat_my_text_tip_time);

            myText = itemView.findViewById(R.id.chat_my_text);
            myTextTipText = itemView.findViewById(R.id.chat_my_text_tip_text);
            myTextTipTip = itemView.findViewById(R.id.chat_my_text_tip_tip);

            myImg = itemView.findViewById(R.id.chat_my_img);
            myVoiceAnimIcon = itemView.findViewById(R.id.chat_my_voice_anim_icon);
            myVoiceDuration = itemView.findViewById(R.id.chat_my_voice_duration);
            myVoiceLl = itemView.findViewById(R.id.chat_my_voice_ll);


            toTextHead = itemView.findViewById(R.id.chat_to_text_head);
            toImgHead = itemView.findViewById(R.id.chat_to_img_head);
            toVoiceHead = itemView.findViewById(R.id.chat_to_voice_head);
            toTextTipHead = itemView.findViewById(R.id.chat_to_text_tip_head);

            toTextTime = itemView.findViewById(R.id.chat_to_text_time);
            toImgTime = itemView.findViewById(R.id.chat_to_img_time);
            toVoiceTime = itemView.findViewById(R.id.chat_to_voice_time);
            toTextTipTime = itemView.findViewById(R.id.chat_to_text_tip_time);

            toText = itemView.findViewById(R.id.chat_to_text);
            toTextTipText = itemView.findViewById(R.id.chat_to_text_tip_text);
            toTextTipTip = itemView.findViewById(R.id.chat_to_text_tip_tip);
            toImg = itemView.findViewById(R.id.chat_to_img);
            toVoiceAnimIcon = itemView.findViewById(R.id.chat_to_voice_anim_icon);
            toVoiceDuration = itemView.findViewById(R.id.chat_to_voice_duration);
            toVoiceLl = itemView.findViewById(R.id.chat_to_voice_ll);

            textTip = itemView.findViewById(R.id.chat_text_tip);

            toNoTypeHead = itemView.findViewById(R.id.chat_to_no_type_head);
            toNoTypeTime = itemView.findViewById(R.id.chat_to_no_type_time);
            toNoTypeText = itemView.findViewById(R.id.chat_to_no_type_text);


        }
    }


    /**
     * item中头像点击监听
     */
    public interface OnChildHeadClickListener {
        /**
         * 头像点击
         */
        void onHeadClick(long uid, int i);
    }

    /**
     * item中语音点击监听
     */
    public interface OnChildVoiceClickListener {
        /**
         * 语音点击
         * @param voiceUrl 播放地址
         * @param v        播放View
         */
        void onVoiceClick(String voiceUrl, View v, ImageView imageView, int p);
    }
}
