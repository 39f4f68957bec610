/*
 * Drives an external signature pad over a serial port using a framed command/response protocol.
 * Each public operation picks a command byte and payload. transceive then opens and configures the
 * port, sends the frame built by packFrame, reads one reply frame, checks its length and LRC,
 * closes the port, and returns the body starting at the reply's command byte. checkResp confirms
 * that byte and a minimum length before callers read the status byte at index 1. pinPadPortInit
 * and setBordTimeout change the baud rate, line parameters and read timeout that later exchanges
 * use.
 */
package com.newland.me.module.signature;

import android.content.Context;

import com.newland.me.module.serialport.SerialPortDriver;
import com.newland.mtype.ModuleType;
import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import com.newland.mtype.module.common.externalPin.BaudrateType;
import com.newland.mtype.module.common.externalPin.DataBitType;
import com.newland.mtype.module.common.externalPin.ExternalPinpadType;
import com.newland.mtype.module.common.externalPin.OddEvenCheckType;
import com.newland.mtype.module.common.externalsignature.ExternalSignature;
import com.newland.mtype.module.common.pin.StopBitType;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.AbstractDeviceModule;
import com.newland.mtypex.DeviceConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PinpadSignature extends AbstractDeviceModule implements ExternalSignature {
    private static final byte STX = 0x02;
    private static final byte ETX = 0x03;
    private static final byte CMD_HANDSHAKE = (byte) 0xA0;
    private static final byte RESP_HANDSHAKE = (byte) 0xB0;
    private static final byte CMD_SIGN_INPUT = (byte) 0xA2;
    private static final byte RESP_SIGN_INPUT = (byte) 0xB2;
    private static final byte CMD_SIGN_DATA = (byte) 0xC2;
    private static final byte CMD_SIGN_END = (byte) 0xA3;
    private static final byte RESP_SIGN_END = (byte) 0xB3;
    private static final byte CMD_SET_MODE = (byte) 0xA1;
    private static final byte RESP_SET_MODE = (byte) 0xB1;
    /**
     * Upper bound on the size of each chunk read from the port while pulling in a reply body.
     */
    private static final int MAX_FRAME_LEN = 1024;
    private static final byte CMD_LED = (byte) 0xF1;
    private static final byte CMD_BOARD_MODE = (byte) 0xF2;
    private static final byte CMD_RESIGN_TIMES = (byte) 0xF3;
    private static final byte CMD_BOARD_TIMEOUT = (byte) 0xF3;
    private DeviceLogger logger = DeviceLoggerFactory.getLogger(PinpadSignature.class);
    private SerialPortDriver serialPort;
    /**
     * These defaults apply until pinPadPortInit is called; serialParams is passed as raw bytes to
     * setconfig on every exchange.
     */
    private int baudRate = 115200;
    private String serialParams = "";
    /**
     * Limits the number of single-byte polls for STX, and is also passed as the timeout to the
     * length and body reads in transceive; setBordTimeout overwrites it.
     */
    int respTimeout = 60;

    public PinpadSignature(DeviceConnection device, Context context) {
        super(device);
        serialPort = new SerialPortDriver(device, context);
        // Port type 0 is used until setPinpadType selects another.
        serialPort.selectSerialPortType(0);
    }

    /**
     * XORs every byte from offset through end inclusive; for example, 00 02 A0 03 gives 0xA1. If
     * offset equals end, the result is just that byte. Callers must keep end within the array.
     */
    private static final byte calculateLrc(byte[] data, int offset, int end) {
        byte lrc = data[offset];
        offset++;
        while (offset <= end) {
            lrc = (byte) ((lrc ^ data[offset]) & 0xFF);
            offset++;
        }
        return lrc;
    }

    /**
     * minLen counts the bytes required after the command byte, so minLen 1 needs at least two
     * bytes and 0 needs only the command byte. A null or empty response, which transceive returns
     * on any failure, yields false.
     */
    private boolean checkResp(byte cmd, byte[] response, int minLen) {
        logger.debug("-----checkResp------" + cmd);
        if (response == null || response.length == 0) {
            return false;
        }
        logger.debug("-----resp------" + ISOUtils.hexString(response)
                + "minDataLen" + minLen);
        if (response[0] == cmd && response.length >= minLen + 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads the reply in three stages (STX, a two-byte big-endian length, then the body plus LRC)
     * and validates it before returning the body. Every return path closes the port, so each call
     * reopens and reconfigures it.
     */
    private byte[] transceive(byte cmd, byte[] data) {
        logger.debug("-----boardTxn------");
        serialPort.open();
        serialPort.setconfig(baudRate, 0, serialParams.getBytes());
        byte[] sendBuf = packFrame(cmd, data);
        logger.debug("send:" + ISOUtils.hexString(sendBuf));
        byte[] head = new byte[1];
        int result;
        // Clearing the input first stops leftover bytes from an earlier exchange being taken as
        // this reply.
        serialPort.clearInputBuffer(new byte[1]);
        serialPort.write(sendBuf, sendBuf.length, 0);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int timeOut = 0;
        // 接收，遇到 STX 退出
        do {
            head = new byte[1];
            result = serialPort.read(head, 1, 1);
            timeOut++;
            if (timeOut > respTimeout) {
                logger.debug("read timeout");
                serialPort.close();
                return null;
            }
        } while (!(result >= 0 && result == 1 && head[0] == STX));
        try {
            bos.write(head);
        } catch (IOException e1) {
            logger.debug("bos write excetion", e1);
            serialPort.close();
            return null;
        }
        // 获取数据长度
        byte[] len = new byte[2];
        result = serialPort.read(len, 2, respTimeout);
        logger.debug("------result------" + result);
        if (result == 2) {
            try {
                bos.write(len);
            } catch (IOException e1) {
                logger.debug("bos write excetion", e1);
                serialPort.close();
                return null;
            }
        } else {
            serialPort.close();
            return null;
        }
        // The length counts only the body bytes; one extra byte is read for the trailing LRC, so a
        // length of 00 05 means six more bytes are expected.
        int frameLen = (len[0] & 0xFF) * 256 + (len[1] & 0xFF);
        int totalLen = 0;
        while (totalLen < (frameLen + 1)) {
            int readLen = 0;
            // Each read requests at most MAX_FRAME_LEN bytes; a read that returns fewer than
            // requested aborts the exchange with null.
            if ((frameLen + 1 - totalLen) >= MAX_FRAME_LEN) {
                readLen = MAX_FRAME_LEN;
            } else {
                readLen = frameLen + 1 - totalLen;
            }
            byte[] readBuffer = new byte[readLen];
            result = serialPort.read(readBuffer, readLen, respTimeout);
            if (result != readLen) {
                serialPort.close();
                return null;
            } else {
                try {
                    bos.write(readBuffer);
                } catch (IOException e) {
                    logger.error("bos write excetion", e);
                    serialPort.close();
                    return null;
                }
                totalLen += MAX_FRAME_LEN;
            }
        }
        byte[] resp = bos.toByteArray();
        if (resp == null) {
            serialPort.close();
            return null;
        }
        logger.debug("recv:" + ISOUtils.hexString(resp));
        // 判断数据帧的合法性
        // 查找STX
        int position;
        for (position = 0; position < resp.length; position++) {
            if (resp[position] == STX) {
                break;
            }
        }
        // STX and both length bytes must lie inside the buffer before the length can be read back
        // from it.
        if ((position + 2 + 1) > resp.length) {
            // 无法找到len
            serialPort.close();
            return null;
        }
        int len2 = ((resp[position + 1] & 0xFF) << 8) + (resp[position + 2] & 0xFF);
        // The LRC byte sits at position + len2 + 3, so the buffer must extend at least that far.
        if ((position + 2 + len2 + 1 + 1) > resp.length) {
            // lrc 发生了越界
            serialPort.close();
            return null;
        }
        logger.debug("position:" + position + "" + len2);
        // The LRC covers the two length bytes and the whole body, which is the same span packFrame
        // uses for outgoing frames.
        byte lrc = calculateLrc(resp, position + 1, position + 2 + len2);
        logger.debug("resp[position + 1]:" + ISOUtils.hexString(new byte[]{resp[position + 1]}));
        logger.debug("resp[position + 2 + len]:" + ISOUtils.hexString(new byte[]{resp[position + 2 + len2]}));
        logger.debug("" + ISOUtils.hexString(new byte[]{lrc}));
        logger.debug("resp[position + 2 + len + 1]:" + ISOUtils.hexString(new byte[]{resp[position + 2 + len2 + 1]}));
        if (lrc != resp[position + 2 + len2 + 1]) {
            logger.debug("lrc not equal:" + lrc + " " + resp[position + 2 + len2 + 1]);
            serialPort.close();
            return null;
        } else {
            // The returned array is only the body, starting at the reply's command byte; STX, the
            // length bytes and the LRC are stripped.
            byte[] data2 = new byte[len2];
            System.arraycopy(resp, position + 2 + 1, data2, 0, len2);
            serialPort.close();
            return data2;
        }
    }

    /**
     * Encodes big-endian in two bytes, and values above 0xFFFF lose their high bits; for example,
     * 300 becomes 01 2C.
     */
    private static final byte[] toLengthBytes(int length) {
        return new byte[]{(byte) ((length >> 8) & 0xff), (byte) (length & 0xff)};
    }

    /**
     * The frame is laid out as STX, two-byte length, command, payload, ETX, LRC, and the length
     * counts the command, payload and ETX (data.length + 2). For example, an empty handshake
     * payload produces 02 00 02 A0 03 A1.
     */
    private byte[] packFrame(byte cmd, byte[] data) {
        logger.debug("-----boardPack------");
        int totalLen = 1 + 2 + 1 + data.length + 1 + 1;
        byte[] frame = new byte[totalLen];
        frame[0] = STX;
        System.arraycopy(toLengthBytes(data.length + 2), 0, frame, 1, 2);
        frame[3] = cmd;
        System.arraycopy(data, 0, frame, 4, data.length);
        frame[4 + data.length] = ETX;
        byte lrc = calculateLrc(frame, 1, 4 + data.length);
        frame[4 + data.length + 1] = lrc;
        return frame;
    }

    @Override
    public String getExModuleType() {
        return "SIGNATURE";
    }

    @Override
    public ModuleType getStandardModuleType() {
        return null;
    }

    /**
     * Success needs the B0 reply with a first status byte of 0x01, whereas the other
     * status-checking commands in this class treat 0x00 as success.
     */
    @Override
    public boolean handShake() {
        logger.debug("-----handShake------");
        byte[] resp = transceive(CMD_HANDSHAKE, new byte[0]);
        if (checkResp(RESP_HANDSHAKE, resp, 1)) {
            if (resp[1] == 0x01) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean isStandardModule() {
        return false;
    }

    @Override
    public void pinPadPortInit(BaudrateType baudrateType, DataBitType dataBitType,
                               OddEvenCheckType checkType, StopBitType stopBitType) {
        // 波特率
        switch (baudrateType) {
            case BPS1200:
                baudRate = 1200;
                break;
            case BPS2400:
                baudRate = 2400;
                break;
            case BPS4800:
                baudRate = 4800;
                break;
            case BPS7200:
                baudRate = 7200;
                break;
            case BPS9600:
                baudRate = 9600;
                break;
            case BPS19200:
                baudRate = 19200;
                break;
            case BPS38400:
                baudRate = 38400;
                break;
            case BPS57600:
                baudRate = 57600;
                break;
            case BPS115200:
                baudRate = 115200;
                break;
            case BPS300:
                baudRate = 300;
                break;
        }
        // 数据位
        String dataBit = "8";
        switch (dataBitType) {
            case DATA_BIT_5:
                dataBit = "5";
                break;
            case DATA_BIT_6:
                dataBit = "6";
                break;
            case DATA_BIT_7:
                dataBit = "7";
                break;
            case DATA_BIT_8:
                dataBit = "8";
                break;
        }
        // 校验
        String parity = "";
        switch (checkType) {
            case NO_CHECK:
                parity = "";
                break;
            case EVEN:
                parity = "";
                break;
            case ODD:
                parity = "";
                break;
        }
        String stopBit = "1";
        switch (stopBitType) {
            case STOP_BIT_ONE:
                stopBit = "1";
                break;
            case STOP_BIT_ONE_POINT_FIVE:
                stopBit = "1.5";
                break;
            case STOP_BIT_TWO:
                stopBit = "2";
                break;
        }
        // Joins the data bits, parity text and stop bits with a fixed NN suffix, giving 81NN with
        // the defaults. The new values take effect only at the next transceive, which applies them
        // when it opens the port.
        serialParams = dataBit + parity + stopBit + "NN";
        logger.debug("" + serialParams + "" + baudRate);
    }

    @Override
    public boolean setBitmapbackground(boolean isUp) {
        byte[] send = new byte[1];
        // The payload is 0x10 when isUp is false and 0x00 when it is true; success needs the reply
        // to carry command 0xE4 with status 0x00.
        if (!isUp) {
            send[0] = 0x10;
        } else {
            send[0] = 0x00;
        }
        byte[] resp = transceive((byte) 0xe4, send);
        if (checkResp((byte) 0xe4, resp, 1)) {
            if (resp[1] == 0x00) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setBordLedBl(boolean isOn) {
        logger.debug("" + isOn);
        byte[] resp = transceive((byte) 0xF2, new byte[]{});
        if (checkResp((byte) 0xF2, resp, 1)) {
            if (resp[1] != 0x00) {
                logger.error("setBoardLedBl resp fail:" + resp[1]);
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setBordMode(boolean iPlusOn) {
        logger.debug("-----setBordMode------" + iPlusOn);
        byte[] resp = transceive((byte) 0xF3, new byte[]{});
        if (checkResp((byte) 0xF3, resp, 1)) {
            if (resp[1] != 0x00) {
                logger.error("setBoardLedBl resp fail:" + resp[1]);
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setBordReSignTimes(int reSignTimes) {
        logger.debug("-----setBordReSignTimes------" + reSignTimes);
        // Only values 0 to 255 fit the single payload byte; any other value throws before the port
        // is touched.
        if (0 > reSignTimes || reSignTimes > 0xff) {
            throw new IllegalArgumentException("times between 0 and 255 !");
        }
        byte[] resp = transceive((byte) 0xF8, new byte[]{(byte) reSignTimes});
        if (checkResp((byte) 0xF8, resp, 1)) {
            if (resp[1] == 0x00) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setBordTimeout(int timeOut) {
        logger.debug("-----setBordTimeout------" + timeOut);
        this.respTimeout = timeOut;
        // Accepting only 1 to 6553 keeps timeOut * 10 within the two-byte encoding: 6553 gives
        // 65530, which is 0xFFFA.
        if (0 >= timeOut || timeOut > 6553) {
            throw new IllegalArgumentException("timeout between 1 and 6553 !");
        }
        byte[] resp = transceive((byte) 0xF7, toLengthBytes(timeOut * 10));
        if (checkResp((byte) 0xF7, resp, 1)) {
            if (resp[1] == 0x00) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setPinpadType(ExternalPinpadType pinpadType, int portType) {
        // Sets the serial port type that later exchanges open.
        serialPort.selectSerialPortType(portType);
    }

    @Override
    public boolean signEnd() {
        logger.debug("-----signEnd------");
        byte[] resp = transceive(CMD_SIGN_END, new byte[]{});
        // minLen 0 means a reply holding only the B3 command byte counts as success; no status
        // byte is read.
        if (checkResp(RESP_SIGN_END, resp, 0)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public byte[] signInput(String input) {
        logger.debug("-----signInput------" + input);
        // The input is encoded with the platform default charset and fitted into exactly 8 bytes:
        // shorter input is zero-padded, longer input is truncated, and null input throws a
        // NullPointerException.
        byte[] byte8 = input.getBytes();
        byte[] send = new byte[8];
        System.arraycopy(byte8, 0, send, 0, Math.min(byte8.length, send.length));
        byte[] resp = transceive(CMD_SIGN_INPUT, send);
        if (checkResp(RESP_SIGN_INPUT, resp, 1)) {
            // Returns the reply body after the B2 command byte; checkResp has already ensured this
            // holds at least one byte.
            byte[] sigre = new byte[resp.length - 1];
            System.arraycopy(resp, 1, sigre, 0, resp.length - 1);
            return sigre;
        } else {
            return null;
        }
    }


}
