/*
 * Renders a random code onto a small white bitmap and then crosses it with random colored lines.
 * Each character is drawn with its own random color, boldness, skew and position. The generator is
 * one shared instance: createImage picks a new code, stores it and resets the drawing cursor.
 * getCode returns the code of the most recent image, so read it after the createImage call whose
 * bitmap is shown.
 */
package com.lornezo.store.util.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

public class CaptchaGenerator {

    private static final int DEFAULT_WIDTH = 100;
    private static final int DEFAULT_HEIGHT = 40;
    /**
     * Each character moves right by xOffset plus 0 to xRange-1 pixels, so 10 to 24. Its baseline
     * sits yBase plus 0 to yRange-1 down, so 15 to 34.
     */
    private static final int DEFAULT_X_OFFSET = 10;
    private static final int DEFAULT_X_RANGE = 15;
    private static final int DEFAULT_Y_BASE = 15;
    private static final int DEFAULT_Y_RANGE = 20;
    private static final int DEFAULT_CHAR_COUNT = 4;
    private static final int DEFAULT_LINE_COUNT = 5;
    private static final int DEFAULT_FONT_SIZE = 25;

    private static final char[] CHARSET = {};

    private static CaptchaGenerator instance;

    private int width = DEFAULT_WIDTH;
    private int height = DEFAULT_HEIGHT;
    private int xOffset = DEFAULT_X_OFFSET;
    private int xRange = DEFAULT_X_RANGE;
    private int yBase = DEFAULT_Y_BASE;
    private int yRange = DEFAULT_Y_RANGE;
    private int charCount = DEFAULT_CHAR_COUNT;
    private int lineCount = DEFAULT_LINE_COUNT;
    private int fontSize = DEFAULT_FONT_SIZE;

    private Random random = new Random();
    private String code;
    private int cursorX;
    private int cursorY;

    public static CaptchaGenerator getInstance() {
        if (instance == null) {
            instance = new CaptchaGenerator();
        }
        return instance;
    }

    public Bitmap createImage() {
        // The cursor accumulates across characters, so it must restart at 0 or each new image
        // would begin where the last one ended.
        this.cursorX = 0;
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        code = this.generateCode();

        canvas.drawColor(Color.WHITE);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(fontSize);
        for (int i = 0; i < code.length(); i++) {
            this.applyRandomStyle(paint);
            // With four characters, the last one starts between x 40 and 96.
            this.advanceCursor();
            canvas.drawText("" + code.charAt(i), cursorX, cursorY, paint);
        }

        // Lines are drawn after the text so they cross it.
        for (int i = 0; i < lineCount; i++) {
            this.drawNoiseLine(canvas, paint);
        }

        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();

        return image;
    }

    /**
     * Null until createImage has run once.
     */
    public String getCode() {
        return this.code;
    }

    /**
     * Each of the charCount picks is uniform over CHARSET and may repeat.
     */
    private String generateCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < charCount; i++) {
            sb.append(CHARSET[random.nextInt(CHARSET.length)]);
        }
        return sb.toString();
    }

    private void drawNoiseLine(Canvas canvas, Paint paint) {
        final int color = this.randomColor();
        final int x1 = this.random.nextInt(this.width);
        final int y1 = this.random.nextInt(this.height);
        final int x2 = this.random.nextInt(this.width);
        final int y2 = this.random.nextInt(this.height);
        paint.setStrokeWidth(1);
        paint.setColor(color);
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    private int randomColor() {
        return randomColorScaled(1);
    }

    /**
     * Integer division scales each 0-255 channel down: div 1 keeps the full range, while div 2
     * gives 0-127, a darker color.
     */
    private int randomColorScaled(int div) {
        return Color.rgb(random.nextInt(256)/div, random.nextInt(256)/div, random.nextInt(256)/div);
    }

    private void applyRandomStyle(Paint paint) {
        paint.setColor(this.randomColor());
        paint.setFakeBoldText(this.random.nextBoolean());
        // Skew runs from 0.0 to 1.0 in steps of 0.1 and gets a random sign, so -1.0 to 1.0.
        final float skewX = this.random.nextInt(11) / 10f;
        paint.setTextSkewX(this.random.nextBoolean() ? skewX : -skewX);
    }

    private void advanceCursor() {
        this.cursorX += xOffset + random.nextInt(xRange);
        this.cursorY = yBase + random.nextInt(yRange);
    }
}
