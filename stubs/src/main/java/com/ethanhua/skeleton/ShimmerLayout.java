// Part of the working replacement for ethanhua Skeleton (see ViewSkeletonScreen), in place of the
// shimmerlayout library it draws with: a frame that sweeps a band of the shimmer color across its
// children, once per duration, while it is attached.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.FrameLayout;

final class ShimmerLayout extends FrameLayout {

    private final Paint paint = new Paint();
    private final int color;
    private final ValueAnimator animator;
    private float progress;

    ShimmerLayout(Context context, int color, int durationMillis) {
        super(context);
        this.color = color;
        setWillNotDraw(false);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int width = getWidth();
        if (width == 0) {
            return;
        }
        float band = width / 3f;
        float start = progress * (width + band) - band;
        int transparent = Color.argb(0, Color.red(color), Color.green(color), Color.blue(color));
        paint.setShader(new LinearGradient(start, 0, start + band, 0,
                new int[] {transparent, color, transparent}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(start, 0, start + band, getHeight(), paint);
    }
}
