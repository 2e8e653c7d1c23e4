/*
 * Changes EditActivity's title text size by how far the seek bar moved since the last callback,
 * and shows progress over max once dragging stops.
 */
package app.editor;

import android.widget.SeekBar;

import com.obdatec.banglaloveromantic.Activities.EditActivity;

public final class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final EditActivity activity;
    public int lastProgress;

    public TextSizeSeekListener(EditActivity activity) {
        this.activity = activity;
        this.lastProgress = 0;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        EditActivity activity = this.activity;
        // Example: size 20, lastProgress 0, progress 5 gives 25, then progress 3 gives 23. Since
        // lastProgress starts at 0, the first change shifts size by the bar's full value.
        int previous = lastProgress;
        // Shift the text size by how far the progress moved since the last callback.
        int size = activity.defaultTextSize + (progress - previous);
        activity.defaultTextSize = size;
        lastProgress = progress;
        activity.titleTextView.setTextSize((float) activity.defaultTextSize);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        EditActivity activity = this.activity;
        // Shows, for example, 5/100 for progress 5 on a bar whose max is 100.
        activity.fontSizeTextView.setText(lastProgress + "/" + activity.seekBar.getMax());
    }
}
