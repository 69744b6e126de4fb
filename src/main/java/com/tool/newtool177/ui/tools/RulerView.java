/*
 * Draws every tick in onDraw from the current display metrics, so the scale follows the screen's
 * physical density without any stored state. A single paint supplies the colour, the stroke and a
 * text size scaled by density.
 */
package com.tool.newtool177.ui.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ruler along the top edge, in real millimetres from the display's xdpi: a tick each mm, a
 * longer one each 5 mm, the longest with its number each cm.
 */
public class RulerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x33, 0x33, 0x33));
        paint.setStrokeWidth(1);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: an xdpi of 254 gives 10 px per mm, so a 1080 px wide view gets ticks 0 to 108
        // and numbers 0 to 10.
        float pxPerMm = getResources().getDisplayMetrics().xdpi / 25.4f;
        for (int i = 0; i * pxPerMm <= getWidth(); i++) {
            float x = i * pxPerMm;
            float length = i % 10 == 0 ? 8 * pxPerMm : i % 5 == 0 ? 6 * pxPerMm : 4 * pxPerMm;
            canvas.drawLine(x, 0, x, length, paint);
            if (i % 10 == 0) {
                // The number sits half a millimetre right of its tick and one text size below the
                // tick's end.
                canvas.drawText(String.valueOf(i / 10), x + pxPerMm / 2, length + paint.getTextSize(), paint);
            }
        }
    }
}
