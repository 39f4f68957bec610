/*
 * Points the printer at a fresh temporary file for each test through a system property, then
 * clears the property and deletes the file afterwards; printed() and clearPrintout() work only
 * between those two steps.
 */
package com.lornezo.store.pospay;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A rule: the POS stand-in's printer writes to a file of the test's own (pos.printer.file) while it runs. */
public final class PosDevice extends ExternalResource {
    private File printout;

    @Override
    protected void before() throws IOException {
        printout = File.createTempFile("pos-printer", ".txt");
        // Set only after the file exists, so any print during the test has a path it can write to.
        System.setProperty("pos.printer.file", printout.getPath());
    }

    @Override
    protected void after() {
        System.clearProperty("pos.printer.file");
        printout.delete();
    }

    public String printed() throws IOException {
        return new String(Files.readAllBytes(printout.toPath()), StandardCharsets.UTF_8);
    }

    public void clearPrintout() throws IOException {
        Files.write(printout.toPath(), new byte[0]);
    }
}
