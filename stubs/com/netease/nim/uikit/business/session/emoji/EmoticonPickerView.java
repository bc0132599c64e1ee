// Stand-in for the NetEase IM UIKit (business.session.emoji.EmoticonPickerView): a row of emoji and a delete key; a tap goes to the listener given to show().
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EmoticonPickerView extends LinearLayout {
    private static final String[] EMOJI = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE0E", "\uD83D\uDE2D",
            "\uD83D\uDE21", "\uD83D\uDE31", "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83C\uDF89", "\u2764\uFE0F"
    };
    public static final String DELETE_KEY = "/DEL";

    private boolean withSticker;
    private IEmoticonSelectedListener listener;

    public EmoticonPickerView(Context context) {
        this(context, null);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Only stored here; this picker never shows stickers, unlike the UIKit's, which adds sticker
     * tabs when this is set.
     */
    public void setWithSticker(boolean withSticker) {
        this.withSticker = withSticker;
    }

    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
        if (getChildCount() > 0) return;
        HorizontalScrollView scroll = new HorizontalScrollView(getContext());
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        for (String emoji : EMOJI) row.addView(key(emoji, emoji));
        row.addView(key("\u232B", DELETE_KEY));
        scroll.addView(row);
        addView(scroll);
    }

    private TextView key(String label, final String key) {
        TextView view = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setTextSize(22);
        view.setGravity(Gravity.CENTER);
        view.setText(label);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onEmojiSelected(key);
            }
        });
        return view;
    }
}
