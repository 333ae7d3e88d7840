/*
 * Draws a score from 0 to 99 as a pie-shaped green wedge over a grey disc, with the number
 * centred, or draws a lock icon when the value is LOCK. The constructor renders the vector
 * drawables to bitmaps, takes the drawing rectangles from the grey bitmap's size, and scales the
 * text size to the screen density. setValue clamps the value and redraws, onDraw paints from that
 * stored value, and the getZapScore* methods map the same value to a five-level description
 * string.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.view.View;

import com.jallelio.myzap.prod.R;

public class ZapScorePercentile extends View {

    private static final float POINTS_PER_INCH = 72.0f;

    private static final float TEXT_HEIGHT_PT = 8.0f;

    /**
     * 8 pt is 8/72 inch, about 0.111 inch, so the text is the same physical size on every screen.
     */
    private static final float TEXT_HEIGHT_INCH = (float) (TEXT_HEIGHT_PT / POINTS_PER_INCH);

    /**
     * Divides the font ascent in onDraw so that the digits sit near the vertical centre.
     */
    private static final float ASCENT_FACTOR = 1.5f;

    /**
     * A value outside 0..99 that setValue keeps as it is, to mean that the score is shown locked.
     */
    public static final int LOCK = -99;

    private Bitmap mBack;

    private Bitmap mLock;

    private Paint mTextPaint;

    private Paint mPaint;

    private RectF mOval;

    private RectF mLockRect;


    private int mPercent;


    public ZapScorePercentile(Context context, AttributeSet attrs) {
        super(context, attrs);

        getResources();
        mBack = getBitmapFromVectorDrawable(context, R.drawable.ic_zapscore_grey);
        mLock = getBitmapFromVectorDrawable(context, R.drawable.ic_lock);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Bitmap front = getBitmapFromVectorDrawable(context, R.drawable.ic_zapscore_green);
        // CLAMP-mode shader from the green bitmap, so the arc drawn with mPaint reveals the green
        // image exactly where it covers the grey one.
        BitmapShader shader = new BitmapShader(front, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mPaint.setShader(shader);

        // Both the arc and the text are placed relative to the grey bitmap's size, not the view's
        // size.
        mOval = new RectF(0, 0, mBack.getWidth(), mBack.getHeight());

        // The middle third of the oval; e.g. for a 96 px bitmap the lock spans 32..64 on each
        // axis.
        mLockRect = new RectF(
                mOval.left + mOval.right / 3.0f,
                mOval.top + mOval.bottom / 3.0f,
                mOval.right - mOval.right / 3.0f,
                mOval.bottom - mOval.bottom / 3.0f
        );

        initTextPaint();
    }


    private void initTextPaint() {
        float dpi = getResources().getDisplayMetrics().densityDpi;
        // For example at 480 dpi: 480 * 0.111 = 53.3, rounded to 53 px.
        float textSizePx = dpi * TEXT_HEIGHT_INCH;

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(Math.round(textSizePx));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(int value){
        // LOCK is checked before clamping, so -99 is kept; other negatives become 0 and values
        // above 99 become 99.
        if(value == LOCK) {
            mPercent = LOCK;
        } else if(value < 0) {
            mPercent = 0;
        } else if(value > 99) {
            mPercent = 99;
        } else {
            mPercent = value;
        }
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Centres the grey bitmap in the view; all later drawing uses coordinates inside the
        // bitmap.
        int x = (getWidth() - mBack.getWidth()) / 2;
        int y = (getHeight() - mBack.getHeight()) / 2;
        canvas.translate(x, y);

        canvas.drawBitmap(mBack, 0, 0, null);

        if(mPercent == LOCK) {
            canvas.drawBitmap(mLock, null, mLockRect, null);
        } else {
            // The arc starts at 12 o'clock and sweeps clockwise 3.6 degrees per point, e.g. 50
            // gives 180 degrees.
            canvas.drawArc(mOval, -90f, mPercent * 3.6f, true, mPaint);
            canvas.drawText("" + mPercent,
                    mBack.getWidth() / 2,
                    (mBack.getHeight() - mTextPaint.ascent() / ASCENT_FACTOR) / 2f,
                    mTextPaint);
        }
    }

    public String getZapScoreDesc(String id) {
        return getResources().getString(R.string.contact_zapscore_description, id, getZapScoreString());
    }

    public String getZapScoreString() {
        return getContext().getString(getZapScoreStringLevel());
    }

    /** Returns the resource id corresponding to the current score. */
    public int getZapScoreStringLevel() {
        int level = R.string.contact_zapscore_no_activity;
        // 0 and LOCK both fall through to no activity; the bands are 1-19, 20-39, 40-59, 60-79 and
        // 80-99.
        if(mPercent > 0) {
            if (mPercent >= 1 && mPercent < 20) {
                level = R.string.contact_zapscore_very_low;
            } else if (mPercent >= 20 && mPercent < 40) {
                level = R.string.contact_zapscore_low;
            } else if (mPercent >= 40 && mPercent < 60) {
                level = R.string.contact_zapscore_moderate;
            } else if (mPercent >= 60 && mPercent < 80) {
                level = R.string.contact_zapscore_high;
            } else if (mPercent >= 80 && mPercent < 100) {
                level = R.string.contact_zapscore_very_high;
            }
        }
        return level;
    }

    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);

        if (Build.VERSION.SDK_INT < 21) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }

        // Renders at twice the intrinsic size, e.g. 48x48 dp of intrinsic size becomes a 96x96 px
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth() * 2, drawable.getIntrinsicHeight() * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }
}
