/*
 * A start/stop button built from an inflated layout holding a label and an animated image. The
 * first release of a touch switches it to running, sets the label to the stop text and reports
 * this to the listener. While it is running, pressing starts the image animation, and releasing
 * stops it only if the hold lasted at least PRESS_DURATION ms; a shorter hold just halts the
 * animation and returns it to its first frame. setRunning and initStatus change the state from
 * code without calling the listener, and setStatus swaps the image for a shape-specific one.
 */
package com.veldatia.sleep.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldatia.sleep.R;
import com.veldatia.sleep.utils.LogUtils;

public class StartButton extends RelativeLayout {

    private TextView tvContent;

    /**
     * Only used to choose the drawable pair in setStatus; initStatus resets it without touching
     * the images.
     */
    private Status mStatus = Status.Circle;
    private boolean isRunning;

    private ImageView ivContent;
    private OnStartButtonClickListener mListener;

    private String mStart;
    private String mStop;
    private AnimationDrawable mDrawable;
    private int mDrawableResource = R.drawable.bt_start_circle;
    private int mDrawableResourceStart = R.drawable.btn_main_circle_start;

    /**
     * 停止所需的最短按住时间(毫秒)
     */
    private static int PRESS_DURATION = 600;

    /**
     * 按下时间
     */
    private long mPressDown;

    /**
     * 弹起时间
     */
    private long mPressUp;

    public StartButton(Context context) {
        this(context, null);
    }

    public StartButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StartButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mStart = getResources().getString(R.string.button_start);
        mStop = getResources().getString(R.string.button_stop);

        LayoutInflater.from(context).inflate(R.layout.subview_start_button, this);

        tvContent = (TextView) findViewById(R.id.tvContent);
        ivContent = (ImageView) findViewById(R.id.ivContent);
        // The cast requires the image declared in subview_start_button to be an AnimationDrawable.
        mDrawable = (AnimationDrawable) ivContent.getDrawable();
    }

    public void setOnStatusClickListener(OnStartButtonClickListener listener) {
        this.mListener = listener;
    }

    public enum Status {
        Circle, Triangle, Rectangle
    }

    public interface OnStartButtonClickListener {
        void onStartButtonClick(StartButton start, boolean isRunning);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mPressDown = System.currentTimeMillis();

                // Passes to super, but the method still returns true, so the view keeps receiving
                // the rest of the gesture.
                whetherStartAnimation();
                super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture counts as a release, so it can also start or stop the button.
            case MotionEvent.ACTION_CANCEL:
                mPressUp = System.currentTimeMillis();

                countButtonStatus();
                LogUtils.printError("MotionEvent.ACTION_UP");
                return super.onTouchEvent(event);
            // Moves are consumed without reaching super.
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                return super.onTouchEvent(event);
        }
        return true;
    }

    private void whetherStartAnimation() {
        if (isRunning) {
            // Re-read because setStatus may have replaced the image since the last press.
            mDrawable = (AnimationDrawable) ivContent.getDrawable();
            mDrawable.start();
        }
    }

    /**
     * 计算按钮状态
     */
    private void countButtonStatus() {
        if (!isRunning) { // start
            isRunning = true;

            mPressDown = 0;
            mPressUp = 0;

            tvContent.setText(mStop);
            if (mListener != null) {
                mListener.onStartButtonClick(this, isRunning);
            }

            mDrawable.selectDrawable(0);
        } else { // stop
            // Example: down at 1000 and up at 1650 gives 650 ≥ 600, so it stops; up at 1400 gives
            // 400 and it stays running.
            if (mPressUp - mPressDown >= PRESS_DURATION) {
                // 按住时间达到阈值才停止
                isRunning = false;

                mPressDown = 0;
                mPressUp = 0;

                if (mListener != null) {
                    mListener.onStartButtonClick(this, isRunning);
                }
            }

            // Runs on every release while running, whether or not it stopped, so on a short press
            // the animation plays only while the finger is down.
            mDrawable.stop();
            mDrawable.selectDrawable(0);
        }
    }

    /**
     * Same as the start branch of countButtonStatus but with no listener call; it does nothing if
     * the button is already running.
     */
    public void setRunning() {
        if (!isRunning) {
            isRunning = true;

            mPressDown = 0;
            mPressUp = 0;

            tvContent.setText(mStop);

            mDrawable.selectDrawable(0);
        }
    }

    public boolean isRunning() {
        return isRunning;
    }

    /**
     * Resets only the shape field, the flag and the label; the image and drawable fields keep
     * whatever setStatus last set.
     */
    public void initStatus() {
        mStatus = Status.Circle;
        isRunning = false;
        tvContent.setText(mStart);

        invalidate();
    }

    public void setStatus(Status status) {
        this.mStatus = status;
        switch (mStatus) {
            case Circle:
                mDrawableResource = R.drawable.bt_start_circle;
                mDrawableResourceStart = R.drawable.btn_main_circle_start;
                break;

            case Rectangle:
                mDrawableResource = R.drawable.bt_start_rectangle;
                mDrawableResourceStart = R.drawable.btn_main_square_start;
                break;

            case Triangle:
                mDrawableResource = R.drawable.bt_start_triangle;
                mDrawableResourceStart = R.drawable.btn_main_triangle_start;
                break;
        }

        // Shows the shape's start image first, then the base image 50 ms later.
        ivContent.setImageResource(mDrawableResourceStart);

        // The runnable reads the fields when it runs, so two setStatus calls within 50 ms both end
        // on the later shape.
        postDelayed(new Runnable() {

            @Override
            public void run() {
                ivContent.setImageResource(mDrawableResource);
            }
        }, 50);
    }
}
