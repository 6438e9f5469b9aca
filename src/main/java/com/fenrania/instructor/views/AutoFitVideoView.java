/*
 * Sizes a VideoView to a fixed 1080:1920 portrait proportion. While measuring, it takes either the
 * parent's width or its height from the measure spec and derives the other side from that ratio.
 * When proportion keeping is off, it falls back to the default VideoView measurement.
 * setScaleToWidth picks which side comes from the parent and takes effect on the next measure
 * pass.
 */
package com.fenrania.instructor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class AutoFitVideoView extends VideoView {

    private final float VIDEO_WIDTH = 1080f;
    private final float VIDEO_HEIGHT = 1920f;

    private boolean maintainProportion = true;
    private boolean scaleWidth = true;

    private AttributeSet attrs;
    private Context context;

    public AutoFitVideoView(Context context) {
        super(context.getApplicationContext());
    }

    public AutoFitVideoView(Context context, AttributeSet attrs) {
        super(context.getApplicationContext(), attrs);
        this.attrs = attrs;
        this.context = context;
    }

    public AutoFitVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context.getApplicationContext(), attrs, defStyleAttr);
        this.attrs = attrs;
        this.context = context;
    }

    public void setScaleToWidth(boolean scaleToWidth) {
        this.scaleWidth = scaleToWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maintainProportion) {
            // Only the size part of each spec is read and the mode is ignored, so an UNSPECIFIED
            // spec that carries size 0 yields a 0 side.
            int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
            int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

            if (scaleWidth) {
                // The height is the width divided by 0.5625 (1080/1920), so a parent width of 720
                // gives a height of 1280.
                setMeasuredDimension(parentWidth, (int) (parentWidth / (VIDEO_WIDTH / VIDEO_HEIGHT)));
            } else {
                // The width is the height times 0.5625, so a parent height of 1600 gives a width
                // of 900.
                setMeasuredDimension((int) (parentHeight * (VIDEO_WIDTH / VIDEO_HEIGHT)), parentHeight);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
