// Stand-in for the Newland POS SDK's Module: a part of the terminal (printer, scanner).
package com.newland.mtype;

public interface Module {
}
