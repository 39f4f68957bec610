// Stand-in for the Newland POS SDK's ConnectionCloseEvent: the terminal connection was closed.
package com.newland.mtype;

public class ConnectionCloseEvent {
}
