/*
 * Builds a printer script as text, one command per line, while collecting the bitmaps that image
 * commands refer to by path. The add and set methods append commands in the order they are called.
 * print then encodes the whole script as GBK and hands it, plus the bitmaps if there are any, to
 * the Printer in a single call. Alignment arguments are raw ints that match the LEFT 0, CENTER 1,
 * RIGHT 2 constants.
 */
package com.lornezo.store.util.print;

import android.graphics.Bitmap;

import com.newland.mtype.module.common.printer.PrintContext;
import com.newland.mtype.module.common.printer.Printer;
import com.newland.mtype.module.common.printer.PrinterResult;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PrinterScriptBuilder {

    public static class Alignment {
        public final static int LEFT = 0;
        public final static int CENTER = 1;
        public final static int RIGHT = 2;
    }

    public static class TextAlign {
        public final static int LEFT = 0;
        public final static int CENTER = 1;
        public final static int RIGHT = 2;
    }

    private static PrinterScriptBuilder instance;
    private StringBuffer script = new StringBuffer();
    private Map<String, Bitmap> images = new HashMap<>();

    private PrinterScriptBuilder() {
    }

    /**
     * Replaces the static instance on every call, so each caller gets an empty script and image
     * map rather than a shared one.
     */
    public static PrinterScriptBuilder getInstance() {
        instance = new PrinterScriptBuilder();
        return instance;
    }

    public PrinterResult print(Printer printer) throws Exception {
        PrinterResult result;
        // The image map is passed only when at least one image was added. Both paths wait up to 60
        // seconds, and any exception from encoding or from the printer propagates to the caller.
        if (!images.isEmpty()) {
            result = printer.printByScript(PrintContext.defaultContext(), script.toString().getBytes("GBK"), images, 60L, TimeUnit.SECONDS);
        } else {
            result = printer.printByScript(PrintContext.defaultContext(), script.toString().getBytes("GBK"), 60L, TimeUnit.SECONDS);
        }
        return result;
    }

    public void addAlignedSpace(int alignment, int space) {
        if (alignment == 0) {
            this.script.append("");
        } else if (alignment == 2) {
            this.script.append("");
        } else {
            this.script.append("");
        }
        // For example, a space of 12 appends the line "!yspace 12".
        this.script.append("!yspace " + space + "\n");
    }

    public void addAlignedNumber(int alignment, int size, int number) {
        // Writes the number on a line of its own, then vertical space; for example, number 7 with
        // size 4 yields "7" and then "!yspace 4".
        if (alignment == 0) {
            this.script.append("" + number + "\n");
        } else if (alignment == 2) {
            this.script.append("" + number + "\n");
        } else {
            this.script.append("" + number + "\n");
        }
        this.script.append("!yspace " + size + "\n");
    }

    public void addAlignedText(String text, int alignment) {
        // Alignment 1 centers and 2 right-aligns; 0 and any other value fall back to left.
        if (alignment == 1) {
            this.script.append("*text c " + text + "\n");
        } else if (alignment == 2) {
            this.script.append("*text r " + text + "\n");
        } else {
            this.script.append("*text l " + text + "\n");
        }
    }

    public void addText(String text) {
        this.script.append("*text l " + text + "\n");
    }

    public void addAlignedGap(int alignment, int gap) {
        if (alignment == 0) {
            this.script.append("");
        } else if (alignment == 2) {
            this.script.append("");
        } else {
            this.script.append("");
        }
        this.script.append("!yspace " + gap + "\n");
    }

    public void setGray(int gray) {
        this.script.append("!gray " + gray + "\n");
    }

    public void addImage(String path, Bitmap bitmap, int alignment, int width, int height) {
        // A second image under the same path replaces the stored bitmap, leaving only the later
        // one in the map for that path.
        this.images.put(path, bitmap);
        // Unlike text, an unknown alignment centers an image; for example, alignment 0 with 200 by
        // 80 and path "logo" gives "*image l 200*80 path:logo".
        if (alignment == 0) {
            this.script.append("*image l " + width + "*" + height + " path:" + path + "\n");
        } else if (alignment == 2) {
            this.script.append("*image r " + width + "*" + height + " path:" + path + "\n");
        } else {
            this.script.append("*image c " + width + "*" + height + " path:" + path + "\n");
        }
    }

    public void addBarcode(String data, int barcodeStyle, int barcodeSize) {
        // Sets the barcode style and size first, then emits the left-aligned barcode data line.
        this.script.append("!barcode " + barcodeStyle + " " + barcodeSize + "\n");
        this.script.append(" *barcode l " + data + "\n");
    }

    public void addQrCode(String data, int errorLevel) {
        // The QR error level is set on its own line before the centered QR data line.
        this.script.append("!qrcode " + errorLevel + " 2\n");
        this.script.append("*qrcode c " + data + "\n");
    }

    public void addUnderlinedText(String text, int alignment) {
        if (alignment == 1) {
            this.script.append("*underline c " + text + "\n");
        } else if (alignment == 2) {
            this.script.append("*underline r " + text + "\n");
        } else {
            this.script.append("*underline l " + text + "\n");
        }
    }

    public void addLine() {
        this.script.append("*line\n");
    }

    public void addFeedLine(int lineCount) {
        this.script.append("*feedline " + lineCount + "\n");
    }
}
