/*
 * Places an adapter in a RecyclerView with a vertical LinearLayoutManager and lays it out at 1080
 * by 20000 px, so that every row is bound and findViewHolderForAdapterPosition finds it.
 */
package com.yy.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shows an adapter in a RecyclerView tall enough for every row, as a screen would.
 */
final class Lists {

    static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        return layout(list);
    }

    static RecyclerView layout(RecyclerView list) {
        // Runs pending main-thread work, such as posted adapter updates, before measuring.
        shadowOf(getMainLooper()).idle();
        // 1080 px matches the test screen's width; 20000 px is tall enough for every row of these
        // tests.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }
}
