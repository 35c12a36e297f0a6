/*
 * Wraps the platform SeekBar so that its progress is the tick index. The setters only store the
 * tick count, the colours and the thumb index; nothing shows until apply() hands them to the
 * SeekBar. Changes come back through OnSliderBarChangeListener with the progress as the index, and
 * getCurrentIndex reads the same progress. Call the setters first, then apply().
 */
package com.fentatro.nong.widget.fontsliderbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A slider that stops on a number of ticks, for picking the text size.
 */
public class FontSliderBar extends SeekBar {

    public interface OnSliderBarChangeListener {
        void onIndexChanged(FontSliderBar bar, int index);
    }

    private OnSliderBarChangeListener listener;
    private int tickCount = 5;
    private int thumbIndex;
    private int barColor;
    private int thumbColor;

    public FontSliderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so an index set by apply() is reported too whenever it
                // moves the progress, not only drags. Without a listener the change is not passed
                // on.
                if (listener != null) {
                    listener.onIndexChanged(FontSliderBar.this, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setTickCount(int count) {
        tickCount = count;
    }

    public void setTickHeight(int height) {
    }

    public void setBarColor(int color) {
        barColor = color;
    }

    public void setTextColor(int color) {
    }

    public void setTextPadding(int padding) {
    }

    public void setTextSize(int size) {
    }

    public void setThumbRadius(int radius) {
    }

    public void setThumbColorNormal(int color) {
        thumbColor = color;
    }

    public void setThumbColorPressed(int color) {
    }

    public void setOnSliderBarChangeListener(OnSliderBarChangeListener sliderListener) {
        listener = sliderListener;
    }

    public void setThumbIndex(int index) {
        thumbIndex = index;
    }

    public void withAnimation(boolean animate) {
    }

    /** Takes the settings made so far: the ticks, the colours and the thumb's place. */
    public void apply() {
        // The range starts at 0, so 5 ticks give indexes 0 to 4.
        setMax(tickCount - 1);
        // 0 means no colour was set, and the SeekBar keeps its own tint.
        if (barColor != 0) {
            setProgressTintList(ColorStateList.valueOf(barColor));
        }
        if (thumbColor != 0) {
            setThumbTintList(ColorStateList.valueOf(thumbColor));
        }
        // SeekBar clamps the progress into 0..tickCount-1, so an index of 7 with 5 ticks lands on
        // 4.
        setProgress(thumbIndex);
    }

    public int getCurrentIndex() {
        return getProgress();
    }
}
