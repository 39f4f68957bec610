// Stand-in for the Newland POS SDK's PrinterResult: how a print job ended.
package com.newland.mtype.module.common.printer;

public enum PrinterResult {
    SUCCESS,
    OUTOF_PAPER
}
