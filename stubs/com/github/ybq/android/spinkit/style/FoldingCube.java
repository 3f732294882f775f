// Stand-in for SpinKit's FoldingCube (not served here): a loading drawable of four squares that fold in turn,
// animated while it runs.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class FoldingCube extends Drawable implements Animatable {

    private static final long CYCLE_MS = 2400;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private long startTime;

    public FoldingCube() {
        paint.setColor(0xFF2196F3);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float half = Math.min(bounds.width(), bounds.height()) / 2.8f;
        float phase = running ? (SystemClock.uptimeMillis() - startTime) % CYCLE_MS / (float) CYCLE_MS : 0.5f;
        canvas.save();
        canvas.translate(bounds.exactCenterX(), bounds.exactCenterY());
        canvas.rotate(45);
        // Squares 0..3 go round the cube: each unfolds in turn in the first half, then folds in the second.
        for (int i = 0; i < 4; i++) {
            float shown = phase < 0.5f ? clamp(phase * 8 - i) : 1 - clamp((phase - 0.5f) * 8 - i);
            float left = (i == 1 || i == 2) ? 0 : -half;
            float top = i < 2 ? -half : 0;
            canvas.save();
            canvas.scale(1, shown);
            canvas.drawRect(left + 1, top + 1, left + half - 1, top + half - 1, paint);
            canvas.restore();
        }
        canvas.restore();
        if (running) {
            invalidateSelf();
        }
    }

    private static float clamp(float value) {
        return Math.max(0, Math.min(1, value));
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
