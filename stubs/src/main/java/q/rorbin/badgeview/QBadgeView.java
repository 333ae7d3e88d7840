// Working replacement for BadgeView's QBadgeView (q.rorbin:badgeview), which no registry here
// serves. bindTarget wraps the target in a frame, in the target's place in its parent, and the
// badge draws over it: a red circle (or pill) holding the number, at the gravity corner of the
// target, moved in by the offset. 0 hides the badge, a negative number shows a plain dot, and
// numbers over 99 show as "99+".
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {

    private static final int BADGE_COLOR = 0xFFE84E40;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();
    private View target;
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(BADGE_COLOR);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(11));
        offsetX = dp(1);
        offsetY = dp(1);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public Badge bindTarget(View view) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        target = view;
        // A target that is null or has no parent ViewGroup is kept but gets no frame, so no badge
        // is ever drawn for it; BadgeView's QBadgeView throws an IllegalStateException instead.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent instanceof BadgeContainer) {
                parent.addView(this);
            } else {
                int index = parent.indexOfChild(view);
                ViewGroup.LayoutParams params = view.getLayoutParams();
                parent.removeView(view);
                BadgeContainer container = new BadgeContainer(getContext());
                container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                container.addView(this);
                parent.addView(container, index, params);
            }
        }
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        this.number = number;
        invalidate();
        return this;
    }

    /** The number the badge shows (0 when hidden). */
    public int getBadgeNumber() {
        return number;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (target == null || number == 0) {
            return;
        }
        String text = number < 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float height = number < 0 ? dp(10) : textHeight + dp(4);
        float width = Math.max(height, textPaint.measureText(text) + dp(10));
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float centerX = horizontal == Gravity.LEFT ? offsetX + width / 2
                : horizontal == Gravity.RIGHT ? getWidth() - offsetX - width / 2 : getWidth() / 2f;
        float centerY = vertical == Gravity.TOP ? offsetY + height / 2
                : vertical == Gravity.BOTTOM ? getHeight() - offsetY - height / 2 : getHeight() / 2f;
        badgeRect.set(centerX - width / 2, centerY - height / 2, centerX + width / 2,
                centerY + height / 2);
        canvas.drawRoundRect(badgeRect, height / 2, height / 2, backgroundPaint);
        if (!text.isEmpty()) {
            canvas.drawText(text, centerX, centerY - (metrics.ascent + metrics.descent) / 2,
                    textPaint);
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The frame that holds a target and its badge, in the target's place. */
    private static final class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
            setClipChildren(false);
        }
    }
}
