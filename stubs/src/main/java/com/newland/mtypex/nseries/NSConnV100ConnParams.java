// Stand-in for the Newland POS SDK's NSConnV100ConnParams: the connection of an N-series terminal to its own board.
package com.newland.mtypex.nseries;

import com.newland.mtype.conn.DeviceConnParams;

public class NSConnV100ConnParams implements DeviceConnParams {
}
