/*
 * Draws a spinner around the view's center with one spoke per entry in colorHexes, each spoke a
 * line with a dot at both ends, set 30 degrees apart. It turns the spinner 30 degrees every 150
 * ms. A scheduler thread advances the shared angle and messages a Handler, which invalidates the
 * view on the thread that created it so that onDraw repaints at the new angle. onMeasure must run
 * before drawing to fix the center and the density-dependent radii. Only the one-argument
 * constructor sets up the colors, the scheduler and the density.
 */
package com.lornezo.store.util.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class LoadingDialog extends View {

    private int[] intBufferOne;
    private int[] intBufferTwo;
    private int[] intBufferThree;

    private Paint paint;

    private double width;
    private double height;

    private double centerX;
    private double centerY;

    private double innerRadius;
    private double outerRadius;

    private double dotSize;
    private double angle = 0;
    private ScheduledExecutorService scheduler;

    private int densityDpi;

    private String[] colorHexes;

    public LoadingDialog(Context context) {
        super(context);
        intBufferOne = new int[]{ };
        intBufferTwo = new int[]{ };
        intBufferThree = new int[]{ };
        colorHexes = new String[]{
                "", "", "", "",
                "", "", "", "",
                "", "", "", ""
        };
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The first tick comes after 150 ms, then 150 ms after each tick finishes.
        scheduler.scheduleWithFixedDelay(new SpinnerTask(), 150, 150, TimeUnit.MILLISECONDS);
        // The context must be an Activity, since the display metrics are read through its window
        // manager; any other context fails the cast.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.densityDpi = metrics.densityDpi;
    }

    public LoadingDialog(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LoadingDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.width  = MeasureSpec.getSize(widthMeasureSpec);
        this.height = MeasureSpec.getSize(heightMeasureSpec);
        this.centerX = this.width / 2;
        this.centerY = this.height / 2;
        // Screens above 320 dpi, such as 480, get radii 42 and 26 and dots 7.2 wide; others get
        // 35, 20 and 6. Each end dot has radius dotSize/2 - 0.8, so 2.8 or 2.2.
        if (densityDpi > 320) {
            this.outerRadius = 42;
            this.innerRadius = 26;
            this.dotSize = 7.199999999999999;
        } else {
            this.outerRadius = 35;
            this.innerRadius = 20;
            this.dotSize = 6;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Spoke i sits at angle + 30*i degrees, so the twelve colors fill the full circle.
        double factor = angle;
        for (int i = 0; i < colorHexes.length; i++) {
            // Here x = cx - r·sin and y = cy + r·cos, with y pointing down. So 0 degrees lies
            // below the center and 90 degrees to its left, meaning growing angles turn clockwise;
            // for example, 90 degrees at radius 20 gives (cx - 20, cy).
            final double PX1 = centerX - pointY(factor, (int) innerRadius);
            final double PY1 = centerY + pointX(factor, (int) innerRadius);
            final double PX2 = centerX - pointY(factor, (int) outerRadius);
            final double PY2 = centerY + pointX(factor, (int) outerRadius);
            paint = new Paint();
            paint.setColor(Color.parseColor(colorHexes[i]));
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(7);
            paint.setAntiAlias(true);
            canvas.drawLine((float) PX1, (float) PY1, (float) PX2, (float) PY2, paint);
            paint = new Paint();
            paint.setColor(Color.parseColor(colorHexes[i]));
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            canvas.drawCircle((float) PX2, (float) PY2, (float) (dotSize / 2 - 0.8), paint);
            paint = new Paint();
            paint.setColor(Color.parseColor(colorHexes[i]));
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            canvas.drawCircle((float) PX1, (float) PY1, (float) (dotSize / 2 - 0.8), paint);
            factor += 30;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view shown again after it left its window spins again.
        if (scheduler != null && scheduler.isShutdown()) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduler.scheduleWithFixedDelay(new SpinnerTask(), 150, 150, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The spinner's thread ends when the view leaves its window, so it holds neither the view
        // nor its activity.
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }

    private class SpinnerTask implements Runnable {
        @Override
        public void run() {
            // The angle stays between 30 and 360: for example, 360 + 30 = 390 becomes 30, and 360
            // draws the same as 0.
            angle += 30;
            if (angle > 360) {
                angle -= 360;
            }
            // The tick runs on the scheduler thread, so the redraw is requested through the
            // handler rather than by calling invalidate here.
            handler.obtainMessage().sendToTarget();
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            invalidate();
        }
    };

    /**
     * Both helpers truncate toward zero; for example, angle 30 with r 35 gives 30 here and 17 from
     * pointY.
     */
    private int pointX(double angle, int r) {
        return (int) (r * Math.cos(Math.PI * angle / 180));
    }

    private int pointY(double angle, int r) {
        return (int) (r * Math.sin(Math.PI * angle / 180));
    }
}
