// Stand-in for BadgeView (q.rorbin.badgeview.QBadgeView): draws a red count bubble over its target (through the target's overlay) at the chosen gravity.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View implements Badge {
    private final BadgeDrawable drawable = new BadgeDrawable();
    private View target;
    private String text;
    private int gravity = Gravity.END | Gravity.TOP;
    private final float density;

    public QBadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Badge bindTarget(final View view) {
        // The bubble is drawn through the target's overlay, so the target stays in its parent,
        // unlike the library, which moves the target into a badge container.
        if (target != null) target.getOverlay().remove(drawable);
        target = view;
        if (view != null) {
            view.getOverlay().add(drawable);
            view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
            place();
        }
        return this;
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        text = badgeText;
        place();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        place();
        return this;
    }

    /** Hides the bubble; setting text again shows it. */
    @Override
    public void hide(boolean animate) {
        // The animate flag is ignored and the bubble simply disappears, where the library plays a
        // hide animation when it is true.
        text = null;
        place();
    }

    private void place() {
        if (target == null) return;
        if (text == null || text.isEmpty()) {
            drawable.setBounds(0, 0, 0, 0);
        } else {
            int height = (int) (16 * density);
            int width = Math.max(height, (int) (drawable.textPaint.measureText(text) + 10 * density));
            Rect out = new Rect();
            Gravity.apply(gravity, width, height, new Rect(0, 0, target.getWidth(), target.getHeight()), out,
                    target.getLayoutDirection());
            drawable.setBounds(out);
        }
        target.invalidate();
    }

    private final class BadgeDrawable extends Drawable {
        final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        BadgeDrawable() {
            bgPaint.setColor(Color.rgb(0xE8, 0x41, 0x3C));
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            if (b.isEmpty() || text == null) return;
            float r = b.height() / 2f;
            canvas.drawRoundRect(new RectF(b), r, r, bgPaint);
            float y = b.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(text, b.exactCenterX(), y, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            bgPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            bgPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
