/*
 * setBatterySize changes the measured size, so it requests a new layout, while setLevel only
 * changes the drawing, so it just invalidates. onMeasure makes the body twice as wide as tall, and
 * onDraw derives the outline, cap and fill from the size minus padding.
 */
package qlocker.common.battery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.util.DisplayUtils;

/**
 * Draws a battery filled to the level it is given, its width the battery size in dp.
 */
public class BatteryView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float batterySize;
    /**
     * A percent, as BatteryWidget computes it; the view starts full.
     */
    private int level = 100;

    public BatteryView(Context context) {
        super(context);
    }

    public void setBatterySize(float size) {
        batterySize = size;
        requestLayout();
    }

    public void setLevel(int percent) {
        level = percent;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 40 dp at a density of 2 gives 80 px wide and 40 px tall, plus padding.
        int width = (int) DisplayUtils.toPx(batterySize, getContext());
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(),
                width / 2 + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - top - getPaddingBottom();
        // The cap takes a twelfth of the width on the right; the stroke is a twelfth of the
        // height, but at least 2 px.
        float cap = width / 12;
        float stroke = Math.max(2, height / 12);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.drawRect(left, top, left + width - cap, top + height, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(left + width - cap, top + height / 3, left + width, top + height * 2 / 3, paint);
        // Red at 15 percent or less. With width 120, cap 10 and stroke 5, the inner width is 100,
        // so level 40 fills 40 px past the stroke.
        paint.setColor(level <= 15 ? Color.RED : Color.GREEN);
        canvas.drawRect(left + stroke, top + stroke,
                left + stroke + (width - cap - 2 * stroke) * level / 100, top + height - stroke, paint);
    }
}
