/*
 * Robolectric tests for ChatAdapter on a 360 dp wide xxhdpi screen, which is 1080 px at density 3.
 * Each message is a TIMMessage with one custom element whose bytes are MyMessage JSON; the adapter
 * picks a row's views from contentType and isSelf. Lists lays out every row, and the tests read
 * the view holder's fields: texts, image and voice sizes, when the time label shows, listener
 * arguments, and how an added message is announced.
 */
package com.yy.chat.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.core.utils.TimeUtil;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * The qualifiers fix density 3 and a 1080 px screen width, which the pixel numbers below depend
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ChatAdapterTest {

    /**
     * Seconds since the epoch, the unit of TIMMessage timestamps.
     */
    private static final long START = 1_700_000_000L;

    /**
     * self picks user 1 with face1.png, otherwise user 2 with face2.png; content is spliced in
     * raw, so text must already be a quoted JSON string and objects JSON objects.
     */
    private static TIMMessage message(boolean self, long seconds, int contentType, String content) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(("{\"contentType\":" + contentType + ",\"content\":" + content + ",\"chatUser\":{\"userId\":"
            + (self ? 1 : 2) + ",\"face\":\"face" + (self ? 1 : 2) + ".png\"}}").getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        // isSelf chooses between the my and to views of a row.
        message.setSelf(self);
        message.setTimestamp(seconds);
        return message;
    }

    /**
     * A new mutable list per call, since addMessage grows the list the adapter holds. Row 1 comes
     * 301 s after row 0 and row 2 300 s after row 1; contentType 9 has no row of its own.
     */
    private static List<TIMMessage> conversation() {
        return new ArrayList<>(Arrays.asList(
            message(true, START, 0, "\"hello\""),
            message(false, START + 301, 0, "\"hi\""),
            message(true, START + 601, 2, "{\"url\":\"a.png\",\"width\":300,\"height\":200}"),
            message(false, START + 601, 2, "{\"url\":\"b.png\",\"width\":100,\"height\":400}"),
            message(true, START + 601, 3, "{\"url\":\"a.mp3\",\"duration\":30}"),
            message(false, START + 601, 3, "{\"url\":\"b.mp3\",\"duration\":60}"),
            message(true, START + 601, 5, "\"you are friends now\""),
            message(true, START + 601, 6, "{\"title\":\"gift\",\"tip\":\"a rose\"}"),
            message(false, START + 601, 6, "{\"title\":\"call\",\"tip\":\"missed\"}"),
            message(false, START + 601, 9, "\"?\"")));
    }

    /**
     * Returns null for a row that is not laid out, which the tall list from Lists prevents.
     */
    private static ChatAdapter.ChatViewHolder row(RecyclerView list, int position) {
        return (ChatAdapter.ChatViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static void assertGlideRequest(ImageView image) {
        // Glide keeps its request under this tag on the ImageView once a load starts, so a
        // non-null tag shows a load was asked for.
        assertNotNull(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void showsEachMessageInTheLayoutOfItsTypeAndSender() {
        RecyclerView list = Lists.show(new ChatAdapter(RuntimeEnvironment.getApplication(), conversation()));

        assertEquals("hello", row(list, 0).myText.getText().toString());
        assertGlideRequest(row(list, 0).myTextHead);
        assertEquals("hi", row(list, 1).toText.getText().toString());
        assertGlideRequest(row(list, 1).toTextHead);

        // 150 dp is 450 px here: the longer side takes it, the other keeps the aspect ratio.
        assertEquals(Arrays.asList(450, 300), Arrays.asList(row(list, 2).myImg.getLayoutParams().width, row(list, 2).myImg.getLayoutParams().height));
        // For 100 by 400 the height is the longer side and gets 450 px; the width is 100 * 450 /
        // 400 = 112.5, shown as 112.
        assertEquals(Arrays.asList(112, 450), Arrays.asList(row(list, 3).toImg.getLayoutParams().width, row(list, 3).toImg.getLayoutParams().height));
        assertGlideRequest(row(list, 3).toImgHead);
        assertGlideRequest(row(list, 2).myImg);

        // 1080 px wide, 63 dp = 189 px: 30 s is 407 px, 60 s is 58% of the screen.
        ChatAdapter.ChatViewHolder myVoice = row(list, 4);
        ChatAdapter.ChatViewHolder toVoice = row(list, 5);
        // The 30 s row comes out at 407 px, between the 189 px of the 63 dp and the 60 s width.
        assertEquals(407, myVoice.myVoiceLl.getLayoutParams().width);
        // 1080 * 0.58 = 626.4, kept as 626.
        assertEquals(626, toVoice.toVoiceLl.getLayoutParams().width);
        // The duration label is the seconds followed by the ″ sign.
        assertEquals("30″", myVoice.myVoiceDuration.getText().toString());
        assertEquals("60″", toVoice.toVoiceDuration.getText().toString());
        // The voice icon's background is an AnimationDrawable, a set of frames that can be
        // started.
        assertTrue(myVoice.myVoiceAnimIcon.getBackground() instanceof AnimationDrawable);
        // Different constant states show that each row has its own drawable, so animating one row
        // leaves the other still.
        assertNotSame(myVoice.myVoiceAnimIcon.getBackground().getConstantState(), toVoice.toVoiceAnimIcon.getBackground().getConstantState());

        // contentType 5 puts the plain string content into one tip view, with no split between
        // sender and receiver.
        assertEquals("you are friends now", row(list, 6).textTip.getText().toString());
        assertEquals("gift", row(list, 7).myTextTipText.getText().toString());
        assertEquals("a rose", row(list, 7).myTextTipTip.getText().toString());
        assertEquals("missed", row(list, 8).toTextTipTip.getText().toString());
        // An unknown contentType, 9, shows this fixed text in the receiver's fallback row.
        assertEquals("请升级新版本查看", row(list, 9).toNoTypeText.getText().toString());
    }

    @Test
    public void showsTheTimeOnTheFirstMessageAndAfterAGapOverFiveMinutes() {
        RecyclerView list = Lists.show(new ChatAdapter(RuntimeEnvironment.getApplication(), conversation()));

        // The first message shows its time, having nothing before it.
        assertEquals(View.VISIBLE, row(list, 0).myTextTime.getVisibility());
        // START is in seconds, so times 1000 gives the milliseconds TimeUtil expects.
        assertEquals(TimeUtil.formatTime(START * 1000), row(list, 0).myTextTime.getText().toString());
        // 301 s after the first message.
        assertEquals(View.VISIBLE, row(list, 1).toTextTime.getVisibility());
        // 300 s after the second.
        assertEquals(View.GONE, row(list, 2).myImageTime.getVisibility());
        // A hidden time label is also emptied, so a reused row keeps no earlier time.
        assertEquals("", row(list, 2).myImageTime.getText().toString());
    }

    @Test
    public void tapsReachTheHeadAndVoiceListeners() {
        ChatAdapter adapter = new ChatAdapter(RuntimeEnvironment.getApplication(), conversation());
        List<Object> heads = new ArrayList<>();
        List<Object> voices = new ArrayList<>();
        // The head listener gets the sender's userId and the row position.
        adapter.setOnChildToHeadViewClickListener((uid, i) -> heads.addAll(Arrays.asList(uid, i)));
        // The voice listener gets the audio URL, the voice bubble, its icon and the position.
        adapter.setOnChildVoiceViewClickListener((url, v, icon, p) -> voices.addAll(Arrays.asList(url, v, icon, p)));
        RecyclerView list = Lists.show(adapter);

        row(list, 1).toTextHead.performClick();
        row(list, 8).toTextTipHead.performClick();
        ChatAdapter.ChatViewHolder toVoice = row(list, 5);
        toVoice.toVoiceLl.performClick();

        // User 2 from row 1's text head, then again from row 8's text-tip head.
        assertEquals(Arrays.asList(2L, 1, 2L, 8), heads);
        // Tapping the bubble passes that row's own bubble and icon, so the caller can animate the
        // right row.
        assertEquals(Arrays.asList("b.mp3", toVoice.toVoiceLl, toVoice.toVoiceAnimIcon, 5), voices);
    }

    @Test
    public void addedMessageIsShownAtTheEnd() {
        List<TIMMessage> messages = conversation();
        // The adapter adds to this same list, as the size check below shows.
        ChatAdapter adapter = new ChatAdapter(RuntimeEnvironment.getApplication(), messages);
        RecyclerView list = Lists.show(adapter);
        List<Integer> inserted = new ArrayList<>();
        // Registered after the first layout, so only the notification from addMessage is recorded.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.addAll(Arrays.asList(positionStart, itemCount));
            }
        });

        adapter.addMessage(message(true, START + 2000, 0, "\"one more\""));
        // Lays the list out again so the new row is bound.
        Lists.layout(list);

        // Ten messages plus the added one.
        assertEquals(11, messages.size());
        // The list learns of an insertion at the new position, not a change.
        assertEquals(Arrays.asList(10, 1), inserted);
        assertEquals("one more", row(list, 10).myText.getText().toString());
        // 2000 s after START is far more than 300 s after the last message at START + 601, so the
        // time shows.
        assertEquals(View.VISIBLE, row(list, 10).myTextTime.getVisibility());
    }
}
