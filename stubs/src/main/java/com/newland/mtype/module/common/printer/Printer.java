// Stand-in for the Newland POS SDK's receipt printer: every line of the print script it is given (GBK bytes) goes
// to standard output and is appended to target/pos-printer.txt (the system property pos.printer.file names
// another file). Images are printed as the script's own image lines.
package com.newland.mtype.module.common.printer;

import android.graphics.Bitmap;

import com.newland.mtype.Module;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class Printer implements Module {

    private static final Charset GBK = Charset.forName("GBK");

    public PrinterResult printByScript(PrintContext context, byte[] script, long timeout, TimeUnit unit) {
        return printByScript(context, script, null, timeout, unit);
    }

    /**
     * Here the context, the images map and the timeout are ignored, and the result is always
     * SUCCESS, so OUTOF_PAPER is never reported. A failed file write throws IllegalStateException.
     */
    public synchronized PrinterResult printByScript(PrintContext context, byte[] script, Map<String, Bitmap> images,
                                                    long timeout, TimeUnit unit) {
        String[] lines = new String(script, GBK).split("\n");
        File file = new File(System.getProperty("pos.printer.file", "target/pos-printer.txt"));
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8")) {
            for (String line : lines) {
                System.out.println(line);
                out.write(line);
                out.write('\n');
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot write the printout to " + file, e);
        }
        return PrinterResult.SUCCESS;
    }
}
