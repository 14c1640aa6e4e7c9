/*
 * Draws a strip split into three equal horizontal bands by divider lines, then fills one column
 * for each character of the string passed to setValue. A '0' fills the bottom band blue, a '1' the
 * middle band green and a '2' the top band red; any other character leaves its column blank.
 * onSizeChanged stores the size that onDraw divides up, and setValue triggers a redraw.
 */
package com.veldatia.sleep.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.veldatia.sleep.R;

public class SleepStatus extends View {

    /**
     * Set only in onSizeChanged, so both stay 0 until the first layout and nothing visible is
     * drawn before then.
     */
    private int mWidth = 0;
    private int mHeight = 0;
    private Paint mRedPaint;
    private Paint mGreenPaint;
    private Paint mBluePaint;
    private Paint mDividerPaint;
    private String mValue;

    public SleepStatus(Context context) {
        this(context, null);
    }

    public SleepStatus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepStatus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
    }

    private void initView(Context context) {
        mRedPaint = new Paint();
        mRedPaint.setColor(context.getResources().getColor(R.color.redColor));
        mRedPaint.setStyle(Paint.Style.FILL);

        mGreenPaint = new Paint();
        mGreenPaint.setColor(context.getResources().getColor(R.color.greenColor));
        mGreenPaint.setStyle(Paint.Style.FILL);

        mBluePaint = new Paint();
        mBluePaint.setColor(context.getResources().getColor(R.color.blueColor));
        mBluePaint.setStyle(Paint.Style.FILL);

        mDividerPaint = new Paint();
        mDividerPaint.setColor(context.getResources().getColor(R.color.dividerColor));
    }

    /**
     * Null or empty is accepted and leaves only the divider lines.
     */
    public void setValue(String value) {
        mValue = value;

        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mWidth = w;
        mHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Integer division: for a height of 100, perHeight is 33, so the bands span 0–33, 33–66
        // and 66–99, and the last divider sits at 99, one pixel inside the edge.
        int perHeight = mHeight / 3;
        canvas.drawLine(0, 0, mWidth, 0, mDividerPaint);
        canvas.drawLine(0, perHeight, mWidth, perHeight, mDividerPaint);
        canvas.drawLine(0, perHeight * 2, mWidth, perHeight * 2, mDividerPaint);
        canvas.drawLine(0, mHeight - 1, mWidth, mHeight - 1, mDividerPaint);

        if (!TextUtils.isEmpty(mValue)) {
            int size = mValue.length();
            // Column width rounds down: for width 100 and 7 characters perWidth is 14, which
            // leaves 2 spare pixels; with more characters than pixels it is 0 and columns vanish.
            int perWidth = mWidth / size;

            // Half the spare pixels become the left margin so the columns are centred; in the
            // 100/7 example the first column starts at 1.
            int left = (mWidth - (perWidth * size)) / 2;

            for (int i = 0; i < size; i++) {
                int right = left + perWidth;
                switch (mValue.charAt(i)) {
                    case '0':
                        canvas.drawRect(left, perHeight * 2, right, perHeight * 3, mBluePaint);
                        break;
                    case '1':
                        canvas.drawRect(left, perHeight, right, perHeight * 2, mGreenPaint);
                        break;
                    case '2':
                        canvas.drawRect(left, 0, right, perHeight, mRedPaint);
                        break;
                }
                // Advances even for unmatched characters, so every character keeps its own column
                // position.
                left = right;
            }
        }
    }
}
