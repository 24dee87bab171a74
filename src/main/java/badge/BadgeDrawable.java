/*
 * Paints a filled circle in the top right corner of its bounds and centers the count string on it
 * in bold white text. setCount swaps the text and asks for a redraw, while setAlpha and
 * setColorFilter always change both paints together.
 */
package badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Draws a count in a small solid badge in the top right corner of its bounds, as the badge layer
 * of the home icon.
 */
public class BadgeDrawable extends Drawable {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private String count = "";

    public BadgeDrawable(Context context) {
        badgePaint.setColor(Color.parseColor("#D32F2F"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // Ten scaled pixels, so the text follows the user's font size setting.
        textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCount(String count) {
        this.count = count;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // A quarter of the shorter side makes the diameter half of it, and the circle touches the
        // top and right edges; for bounds 0,0 to 48,48 the radius is 12 and the center is (36,
        // 12).
        float radius = Math.min(bounds.width(), bounds.height()) / 4f;
        float centerX = bounds.right - radius;
        float centerY = bounds.top + radius;
        canvas.drawCircle(centerX, centerY, radius, badgePaint);
        textPaint.getTextBounds(count, 0, count.length(), textBounds);
        // drawText puts the baseline at y, so moving it down by half the measured text height
        // roughly centers the glyphs on the circle; an empty count draws the circle alone.
        canvas.drawText(count, centerX, centerY + textBounds.height() / 2f, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        badgePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        badgePaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the badge covers only a corner and the rest of the bounds stays
        // clear.
        return PixelFormat.TRANSLUCENT;
    }
}
