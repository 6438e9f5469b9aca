/*
 * Draws a camera viewfinder overlay. It first fills the whole view with half-transparent black,
 * then clears a centred rectangle with the PorterDuff CLEAR mode to leave a see-through window.
 * The window's shape comes from a boolean styleable attribute that only the attribute-taking
 * constructors read. False gives a square window and true gives a rectangle stretched by 1.6 along
 * the longer side. The one-argument constructor leaves the value false.
 */
package com.fenrania.instructor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.fenrania.instructor.R;

public class CameraViewFinder extends View {

    private Paint paint = new Paint();
    private boolean isCard = false; //isCard can be manipulated to define whether aspect ratio of square/card of ViewFinder

    public CameraViewFinder(Context context) {
        super(context);
    }

    public CameraViewFinder(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleAttributes(context, attrs);
    }

    public CameraViewFinder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handleAttributes(context, attrs);
    }

    private void handleAttributes(Context context, AttributeSet attrs) {
        // Index 0 of the CameraViewFinder styleable array is read as the card flag. The recycle
        // call sits in a finally block so the TypedArray is returned even if reading fails.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CameraViewFinder, 0, 0);

        try {
            isCard = a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        //First cover everything with translucent black
        Paint paint1 = new Paint();
        paint1.setARGB(128, 0, 0, 0);
        canvas.drawRect(0, 0, width, height, paint1);

        //isCard can be manipulated to define the size of rectangle to clear
        if (width >= height) {
            // In landscape the window height is always 80% of the view height and the side sets
            // its width. For example, width 1000 and height 500 give top 50 and side 400, or 640
            // as a card, so left_right is 500-320=180 and the window spans 180..820 by 50..450.
            float top = height * 0.1f;
            float side = height * 0.8f;
            if (isCard) side *= 1.6f;
            float left_right = Math.abs((width / 2) - (side / 2f));
//Make a hole
            Paint paint = new Paint();
            paint.setAlpha(255);
            // CLEAR sets the pixels in the rectangle to transparent, which erases the black fill
            // drawn just before.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawRect(left_right, top, width - left_right, height - top, paint);
        } else {
            // In portrait the window width is always 80% of the view width and the side sets its
            // height. For example, width 500 and height 1000 give side 400, or 250 as a card, so
            // top is 500-125=375 and the window spans 50..450 by 375..625.
            float left_rigth = width * 0.1f;
            float side = width * 0.8f;
            if (isCard) side /= 1.6f;
            float top = Math.abs((height / 2) - (side / 2f));
            Paint paint = new Paint();
            paint.setAlpha(255);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawRect(left_rigth, top, width - left_rigth, height - top, paint);
        }
    }
}
