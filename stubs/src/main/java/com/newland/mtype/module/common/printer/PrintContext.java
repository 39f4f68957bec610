// Stand-in for the Newland POS SDK's PrintContext: print settings (the stand-in printer has none to choose).
package com.newland.mtype.module.common.printer;

public class PrintContext {

    private static final PrintContext DEFAULT = new PrintContext();

    public static PrintContext defaultContext() {
        return DEFAULT;
    }
}
