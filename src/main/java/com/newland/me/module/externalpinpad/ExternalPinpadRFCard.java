/*
 * Drives a contactless card reader inside an external PIN pad over a serial port, turning each
 * card call into a framed request, one blocking exchange and a parsed reply. The card methods
 * build a small command payload, pass it to exchange, and then check the two leading status bytes
 * of whatever comes back. exchange reopens the port with the baud rate and config string recorded
 * by pinPadPortInit, picks the frame layout by the pad type set through setPinpadType, polls for a
 * reply frame, verifies its XOR checksum for SP10 and SP100_OVERSEAS, and closes the port before
 * returning. Most card operations act only for SP10; powerOn, powerOff and communicate also have
 * an SP100_OVERSEAS path that uses BCD-length frames, where powerOn and communicate acknowledge a
 * reply with a single ACK byte. reset runs on its own thread and marks the next non-SP100_OVERSEAS
 * frame to be built in the alternate layout.
 */
package com.newland.me.module.externalpinpad;

import android.content.Context;

import com.newland.me.module.serialport.SerialPortModule;
import com.newland.mtype.DeviceInvokeException;
import com.newland.mtype.ModuleType;
import com.newland.mtype.ProcessTimeoutException;
import com.newland.mtype.log.DeviceLogger;
import com.newland.mtype.log.DeviceLoggerFactory;
import com.newland.mtype.module.common.externalPin.BaudrateType;
import com.newland.mtype.module.common.externalPin.DataBitType;
import com.newland.mtype.module.common.externalPin.ExternalPinpadType;
import com.newland.mtype.module.common.externalPin.OddEvenCheckType;
import com.newland.mtype.module.common.externalrfcard.ExternalRFCard;
import com.newland.mtype.module.common.pin.StopBitType;
import com.newland.mtype.module.common.rfcard.RFCardType;
import com.newland.mtype.module.common.rfcard.RFKeyMode;
import com.newland.mtype.module.common.rfcard.RFResult;
import com.newland.mtype.util.Dump;
import com.newland.mtype.util.ISOUtils;
import com.newland.mtypex.AbstractDeviceModule;
import com.newland.mtypex.DeviceConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class ExternalPinpadRFCard extends AbstractDeviceModule implements ExternalRFCard  {
    private DeviceLogger logger = DeviceLoggerFactory.getLogger(ExternalPinpadRFCard.class);
    /**
     * Serial port that every exchange and ACK goes through; only the two-argument constructor
     * creates it, so with the one-argument constructor any call that reaches the port fails on a
     * null reference.
     */
    private SerialPortModule reader ;
    /**
     * Chooses the frame layout in exchange and the branch each card method takes; the default PP60
     * is neither SP10 nor SP100_OVERSEAS, so until setPinpadType is called exchange uses the
     * binary-length frame and the SP10-only methods do nothing or return null or false.
     */
    private ExternalPinpadType pinpadType = ExternalPinpadType.PP60;

    /**
     * Handed to reader.setconfig on every exchange and ACK; pinPadPortInit overwrites it and keeps
     * the previous value for an unmatched enum.
     */
    private int baudRate = 115200;
    /**
     * Built by pinPadPortInit, for example "81NN" for eight data bits and one stop bit; it stays
     * empty until that call and is passed as bytes to setconfig.
     */
    private String serialConfig = "";
    /**
     * Set by the reset thread; exchange reads it only on the non-SP100_OVERSEAS path, where it
     * swaps buildFrame for buildRetryFrame for one frame and then clears it.
     */
    private boolean resetPending = false;

    /**
     * Reply budget in seconds for the key, block and value operations and for the reset exchange;
     * exchange turns 5 into 25 polls of 100 ms.
     */
    private int timeoutSeconds = 5;

    /**
     * Frame start byte; exchange also waits for it to know where a reply begins.
     */
    private final static byte stxValue = 0x02;
    private final static byte[] stxSymbol = new byte[] { stxValue };
    /**
     * Frame end byte, placed before the checksum by buildRequest but after it by buildFrame.
     */
    private final static byte etxValue = 0x03;
    private final static byte[] etxSymbol = new byte[] { etxValue };
    private final static byte ackValue = 0x06;
    /**
     * A single byte with this value in place of a reply frame makes exchange return just that
     * byte, which powerOn and communicate treat as a refusal.
     */
    private final static byte nakValue = 0x15;

    /**
     * Separator written after the two command bytes in buildRequest and counted in its BCD length.
     */
    private final static byte[] signedSymbol = new byte[] { 0x2F };
    private final static byte[] dotSymbol = new byte[] { 0x2E };
    /////////////////////////////

    private final static int flagOne = 0x01;
    /**
     * Width of the length and command fields in buildRequest, and also the BCARD bit in the card
     * type mask.
     */
    private final static int flagTwo = 0x02;
    /**
     * Width of the checksum byte in buildRequest, and also the ACARD bit in the card type mask.
     */
    private final static int flagSingle = 0x01;
    //////////////////////////////

    private byte computeLrc(byte[] data , int start , int end) {
        logger.debug(""+ (data == null ? "null" : ISOUtils.hexString(data)) + "start:" +start+";end:"+end);
        // XORs every byte from start through end, both ends included; for example {0x01, 0x02,
        // 0x04} over 0..2 gives 0x07. data[start] is read before the loop, so start must be a
        // valid index even when end is below it, and a null array fails at this read.
        byte lrc = data[start];
        for(int i=start+1;i<=end;i++){
            lrc ^= data[i];
            // Masking a byte with 0xff leaves it unchanged, since the XOR of two bytes already
            // fits in one byte.
            lrc = (byte) (lrc & 0xff);
        }

        return lrc;
    }


    /**
     * Leaves reader null, so only the two-argument constructor yields an instance that can talk to
     * the pad.
     */
    public ExternalPinpadRFCard(DeviceConnection device){
        super(device);
    }
    public ExternalPinpadRFCard(DeviceConnection device , Context context){
        super(device);
        this.reader = new SerialPortModule(device ,context);
        // Port type 0 stays selected until setPinpadType picks another one.
        this.reader.selectSerialPortType(0);
    }
    /**
     * Sends a lone ACK byte outside exchange; it repeats exchange's open, setconfig and clear
     * steps because exchange always closes the port before it returns. powerOn and communicate
     * call it after an SP100_OVERSEAS reply.
     */
    private void sendAck(){

        this.reader.open();
        this.reader.setconfig(baudRate , 0 , serialConfig.getBytes());
        this.reader.clearInputBuffer(new byte[] { 0x00 });
        this.reader.write(new byte[]{ 0x06 }, 1, 0);
        this.reader.close();
    }
    /**
     * Field widths for buildFrame and buildRetryFrame: one byte each for STX, ETX and the
     * checksum, two for the length.
     */
    private final static int flagOneAlt = 0x01;
    private final static int flagTwoAlt = 0x02;
    private final static int flagSingleAlt = 0x01;

    /**
     * Wraps data as STX, two-byte big-endian length, data, XOR checksum, ETX, so the frame is five
     * bytes longer than data; four data bytes give a nine-byte frame with length bytes 0x00 0x04.
     * Empty data fails inside computeLrc, and exchange's catch turns that into null.
     */
    public   byte[]  buildFrame(byte[] data) throws Exception {

        int length = data.length;

        int offset = 0;
        byte[] lenByte = lengthBytes(length);
        // Data length plus two length bytes, STX, ETX and the checksum byte.
        byte[] frame = new byte[length + flagTwoAlt + stxSymbol.length + etxSymbol.length + flagSingleAlt];

        System.arraycopy(stxSymbol, 0, frame, offset, flagOneAlt);

        offset = offset + flagOneAlt;
        System.arraycopy(lenByte, 0, frame, offset, flagTwoAlt);

        offset = offset + flagTwoAlt;
        System.arraycopy(data, 0, frame, offset, data.length);

        offset = offset+length;

        byte[] lrcData = data;
        // The checksum covers the data alone, leaving out STX, the length bytes and ETX.
        byte lrc = computeLrc(lrcData,0,lrcData.length-1);
        System.arraycopy(new byte[] {lrc}, 0, frame, offset, flagSingleAlt);

        offset = offset + flagSingleAlt;
        System.arraycopy(etxSymbol, 0, frame, offset, flagOneAlt);
        logger.debug(""+ (frame == null ? "Null" : ISOUtils.hexString(frame)));
        return frame;
    }


    /**
     * Splits length into a high and a low byte, high first; 300 gives 0x01 0x2C. Bits above 16 are
     * dropped, so 65536 encodes as 0x00 0x00.
     */
    private final byte[] lengthBytes(int length) {

        int high = (length >> 8) & 0xff;
        int low = length & 0xff;

        byte[] ret = new byte[2];

        ret[0] = (byte) high;
        ret[1] = (byte) low;

        return ret;

    }

    /**
     * Builds the SP100_OVERSEAS request; null data is treated as an empty body. cmd must hold at
     * least two bytes and only its first two are sent. The length field counts command, separator
     * and body, so a four-byte body gives 7 and a ten-byte body gives 13, and the whole frame is
     * eight bytes longer than the body.
     */
    private byte[] buildRequest(byte[] cmd, byte[] data) {
        int dataLen = 0;
        if (data == null) {
            dataLen = 0;
        } else {
            dataLen = data.length;
        }
        // STX, two length bytes, two command bytes, signed symbol, body, ETX, LRC
        final byte[] request = new byte[stxSymbol.length +
                (dataLen + 2 + signedSymbol.length + flagTwo) +
                etxSymbol.length + flagSingle];
        byte[] pData = null;

        logger.debug("start make request payload...");

        int offset = 0;
        int len = stxSymbol.length;

        logger.debug(""+ Dump.getHexDump(stxSymbol) +"]");
        System.arraycopy(stxSymbol, 0, request, offset, stxSymbol.length);
        offset = stxSymbol.length;
        if (data != null) {
            // The length counts body, separator and both command bytes, but not STX, the length
            // field itself, ETX or the checksum.
            len = data.length + signedSymbol.length + flagTwo;
            // Converted by ISOUtils.intToBCD with four digits; only its first two bytes go into
            // the frame, and exchange reads a reply length back with bcdToInt.
            pData = ISOUtils.intToBCD(len, 4, true);
            System.arraycopy(pData, 0, request, offset, flagTwo);
            logger.debug("pack up len[" + Dump.getHexDump(pData) + "]");
        }else{
            len = 0 + signedSymbol.length + flagTwo;
            pData = ISOUtils.intToBCD(len, 4, true);
            System.arraycopy(pData, 0, request, offset, flagTwo);
            logger.debug("pack up len[" + Dump.getHexDump(pData) + "]");
        }

        offset = offset + flagTwo;

        logger.debug("pack up cmd[" + Dump.getHexDump(cmd) + "]");
        System.arraycopy(cmd, 0, request, offset, flagTwo);
        offset = offset + flagTwo;

        logger.debug("pack up signedSymbol[" + Dump.getHexDump(signedSymbol) + "]");
        System.arraycopy(signedSymbol, 0, request, offset, signedSymbol.length);
        offset = offset + signedSymbol.length;


        if (data != null) {
            logger.debug("pack up body[" + Dump.getHexDump(data) + "]");
            System.arraycopy(data, 0, request , offset, data.length);
            offset = offset + data.length;
        }

        logger.debug(""+ Dump.getHexDump(etxSymbol) +"]");
        System.arraycopy(etxSymbol, 0, request, offset, etxSymbol.length);
        offset = offset + etxSymbol.length;

        // Checksum input runs from the first length byte through ETX: the whole request except STX
        // and the final checksum slot, which is still zero at this point.
        byte[] checksum = new byte[request.length - stxSymbol.length - flagSingle];
        System.arraycopy(request, 1, checksum, 0, checksum.length);
        logger.debug("pack up lrcData[" + Dump.getHexDump(checksum) + "]");

        checksum = xorChecksum(checksum);

        logger.debug(""+ Dump.getHexDump(checksum) +"]");
        // offset now points at the last slot, just after ETX.
        System.arraycopy(checksum, 0, request, offset, flagSingle);

        logger.debug("make payload finish...[" + Dump.getHexDump(request)
                + "],total len:" + request.length);

        return request;
    }

    /**
     * XORs all bytes of data into one and returns it as a one-byte array; {0x00, 0x07, 0x48} gives
     * 0x4F. The input must hold at least two bytes, because data[1] is read before the loop tests
     * the length.
     */
    private byte[] xorChecksum(byte[] data) {
        byte lrc = data[0];
        for (int i = 0; ; i++) {
            lrc ^= data[i + 1];
            if (i >= (data.length - 1) - 1) {
                break;
            }
        }

        return new byte[] { lrc };
    }


    /**
     * Used by exchange for the first frame after reset on non-SP100_OVERSEAS pads. Its length
     * field counts the data plus three header bytes, and its checksum covers header and data but
     * not STX, the length bytes or ETX.
     */
    private byte[] buildRetryFrame(byte[] data) {

        int length = data.length;

        int offset = 0;
        byte[] lenByte = lengthBytes(length+3);
        // STX, two length bytes, three-byte command header, data, LRC, ETX
        byte[] frame = new byte[length + 3 + flagOneAlt + flagTwo + flagSingleAlt + etxSymbol.length];

        System.arraycopy(stxSymbol, 0, frame, offset, flagOneAlt);

        offset = offset + flagOneAlt;
        System.arraycopy(lenByte, 0, frame, offset, flagTwoAlt);

        offset = offset + flagTwoAlt;
        byte[] cmdPackage  = new byte[]{};
        System.arraycopy(cmdPackage, 0, frame, offset, 3);
        offset += 3;

        System.arraycopy(data, 0, frame, offset, data.length);

        offset = offset+length;

        byte[] lrcData = new byte[3+data.length];
        System.arraycopy(cmdPackage,0,lrcData,0,3);
        System.arraycopy(data,0,lrcData,3,data.length);
        byte lrc = computeLrc(lrcData,0,lrcData.length-1);
        System.arraycopy(new byte[] {lrc}, 0, frame, offset, flagSingleAlt);

        offset = offset + flagSingleAlt;
        System.arraycopy(etxSymbol, 0, frame, offset, flagOneAlt);
        logger.debug(""+ (lrcData == null ? "null" : ISOUtils.hexString(lrcData)));
        return frame;
    }


    /**
     * Sends one frame and waits for one reply frame, returning the reply's payload, a single NAK
     * byte, or null on timeout, short read, checksum mismatch or any exception. It is
     * synchronized, so card calls and the reset thread never interleave on the port, and each
     * return closes the port first.
     */
    private synchronized byte[] exchange(byte[] cmd , byte[] data , int timeoutSecond){

        byte[] sendData;
        // The port is opened and configured anew on every call with the current baudRate and
        // serialConfig, so pinPadPortInit and setPinpadType take effect on the next exchange.
        this.reader.open();
        int result = this.reader.setconfig(baudRate , 0 , serialConfig.getBytes());
        logger.debug(""+result+":"+timeoutSecond);
        // Clearing input first keeps bytes left over from earlier traffic out of the search for
        // this reply's STX.
        this.reader.clearInputBuffer(new byte[] { 0x00 });
        byte[] bytes = null;

        try {
            // SP100_OVERSEAS gets the BCD-length request with command bytes; every other type
            // sends data alone in the binary-length frame, or in the retry frame once after reset.
            if(this.pinpadType == ExternalPinpadType.SP100_OVERSEAS){
                sendData = this.buildRequest(cmd,data);
            }else {
                if (resetPending) {
                    sendData = this.buildRetryFrame(data);
                    resetPending = false;
                } else {
                    sendData = this.buildFrame(data);
                }
            }
            logger.debug("send:"+ISOUtils.hexString(sendData));
            this.reader.write(sendData,sendData.length,0);

            // Only a zero-length array skips the wait and returns null right after the write; a
            // null payload is not equal to it, so on the SP100_OVERSEAS path a null body still
            // waits for a reply.
            if(Arrays.equals(data , new byte[0])){
                logger.debug("");
                this.reader.close();
                return bytes;
            }

            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            // Poll budget of timeoutSecond * 10 / 2 iterations, each preceded by a 100 ms sleep: 3
            // gives 15 polls, 5 gives 25 and 60 gives 300. The same count is passed as the wait
            // argument to the reads of the length and body.
            int needReadCount = timeoutSecond * 10/2;
            int readCount = 0;


            while(true){

                byte[] temp = new byte[1];
                Thread.sleep(100);
                int len = this.reader.read(temp, 1,-1);
                readCount++;
                if(readCount > needReadCount){
                    logger.debug("read timeout");
                    this.reader.close();
                    return null;
                }
                // A negative count means nothing arrived on this poll; a count other than one is
                // likewise ignored below.
                if(len < 0){
                    continue;
                }

                if(len == 1){
                    // A NAK is returned on its own as a one-byte array with no checksum check, so
                    // callers test bytes[0] before reading any status field.
                    if(temp[0] == this.nakValue){
                        this.reader.close();
                        return temp;
                    }
                    // Only STX starts a frame; every other single byte is skipped while waiting.
                    if(temp[0] == this.stxValue){
                        try {
                            bos.write(temp);
                        } catch (IOException e) {
                            logger.error("bos write excetion" , e);
                            this.reader.close();
                            return null;
                        }
                        byte[] len_2_bytes = new byte[2];
                        if(2 != this.reader.read(len_2_bytes, len_2_bytes.length,needReadCount)){
                            this.reader.close();
                            return null;
                        }
                        try {
                            bos.write(len_2_bytes);
                        } catch (IOException e) {
                            logger.error("bos write excetion" , e);
                            this.reader.close();
                            return null;
                        }
                        // tLen + 1 bytes follow the length field. For SP100_OVERSEAS the BCD
                        // length covers command, separator and body, and one is added so that both
                        // ETX and the checksum get read; for other types the big-endian length
                        // covers the payload, so tLen + 1 reads the payload plus its checksum
                        // byte.
                        int tLen = 0x00;
                        if(this.pinpadType == ExternalPinpadType.SP100_OVERSEAS){
                            tLen= ISOUtils.bcdToInt(len_2_bytes,0,4,true)+1;
                        }else {
                            // Length bytes 0x01 0x2C give 300.
                            tLen = (len_2_bytes[0] & 0xFF) << 8;
                            tLen += (len_2_bytes[1] & 0xFF);
                        }
                        int readLen = 0;

                        // read the rest of the frame in chunks of at most 1024 bytes
                        while(readLen < tLen + 1){
                            int needLen = 1024;
                            if(tLen + 1 - readLen < needLen){
                                needLen = tLen + 1 - readLen;
                            }
                            byte[] dataTemp = new byte[needLen];

                            int dataLen = this.reader.read(dataTemp, dataTemp.length, needReadCount);

                            // A single short chunk abandons the whole frame and returns null
                            // without retrying.
                            if(dataLen != needLen){
                                this.reader.close();
                                return null;
                            }
                            try {
                                bos.write(dataTemp);
                                // readLen grows by 1024 even after a shorter last chunk, which
                                // ends the loop correctly because that chunk was sized to finish
                                // the frame; 1500 bytes are read as 1024 then 476, leaving readLen
                                // at 2048.
                                readLen += 1024;
                            } catch (IOException e) {
                                logger.error("bos write excetion" , e);
                                this.reader.close();
                                return null;
                            }

                        }

                    }	//if(temp[0] == this.stxValue)
                    else{
                        continue;
                    }

                    bytes = bos.toByteArray();
                    if(bytes == null ){
                        this.reader.close();
                        return null;
                    }
                    break;
                }	//if(len == 1)
                else{
                    continue;
                }
            }	//while
            logger.debug("recv:"+ISOUtils.hexString(bytes));
            int begin = 0;
            // The buffer always starts with the STX written above, so begin is 0 here.
            for(;begin < bytes.length;begin++){
                if(bytes[begin] == this.stxValue){
                    break;
                }
            }

            // STX and both length bytes must be present before the length is decoded again.
            if(begin+1+2> bytes.length){
                this.reader.close();
                return null;
            }
            int len = 0;
            if(this.pinpadType == ExternalPinpadType.SP100_OVERSEAS) {
                byte[] lenByte = new byte[]{bytes[begin + 1], bytes[begin + 2]};
                len = ISOUtils.bcdToInt(lenByte, 0, lenByte.length * 2, true);
            }else{
                len = ((bytes[begin + 1] & 0xFF) << 8) + (bytes[begin + 2] & 0xFF);
            }
            // The payload and one byte after it must be present; for SP100_OVERSEAS the checksum
            // sits one byte further on, which the read count above already covers.
            if(begin+2+len+1+1 > bytes.length){
                this.reader.close();
                return null;
            }
            // SP10 checksum: XOR of the payload only, compared with the byte right after it.
            byte lrc = computeLrc(bytes, begin + 1 + 2, begin + 2 + len);

            if(this.pinpadType == ExternalPinpadType.SP100_OVERSEAS) {
                 // SP100_OVERSEAS checksum: XOR from the first length byte through ETX, the same
                 // span buildRequest covers. With a BCD length of 7 the frame spans indices 0 to
                 // 11, ETX sits at 10, the XOR covers 1 to 10 and is compared with index 11.
                 lrc = computeLrc(bytes, 1, begin+1+2+len);
            }

            // The checksum is compared only for SP10 and SP100_OVERSEAS; for any other pad type
            // the frame passes this step as read.
            if (this.pinpadType == ExternalPinpadType.SP10 && lrc != bytes[begin + 2 + len + 1]) {
                logger.error("SP10 lrc not equal:"+lrc+" "+bytes[begin + 2 + len + 1]);
                this.reader.close();
                return null;
            }
            if (this.pinpadType == ExternalPinpadType.SP100_OVERSEAS && lrc != bytes[begin + 2 + len + 2]) {
                logger.error("SP100_OVERSEAS lrc not equal:"+lrc+" "+bytes[begin + 2 + len + 2]);
                this.reader.close();
                return null;
            }

            // The returned payload drops STX, the length bytes, ETX and the checksum; for
            // SP100_OVERSEAS it still starts with the two command bytes and the separator, so its
            // body begins at offset 3.
            byte[] realByte = new byte[len];
            System.arraycopy(bytes, begin + 1 + 2, realByte, 0, len);

            this.reader.close();

            bytes = realByte;
        }catch(Exception exce){
            exce.printStackTrace();
            this.reader.close();
            bytes = null;
        }

        return bytes;
    }

    @Override
    public String getExModuleType() {
        return "RFCARD";
    }


    @Override
    public byte[] getVersion() {
        try {
            if(this.pinpadType == ExternalPinpadType.SP10) {
                byte[] data = new byte[] {};
                byte[] bytes = this.exchange(null,data, 3);
                logger.debug("--------------getVersion:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));
                return bytes;
            }
        }catch(Exception exce){
            exce.printStackTrace();
        }
        return null;
    }

    @Override
    public byte[] getCardATS() {
        byte[] ATSbytes = null;

        // Runs for any pad type with a 30-second budget; the first two reply bytes are checked as
        // status and stripped, and the remainder is returned, empty when the reply had exactly two
        // bytes. A null reply or one shorter than two bytes, including a lone NAK, gives null.
        byte[] bytes = this.exchange(null,new byte[]{}, 30);
        logger.debug("-------------- getCardATS result:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));
        if(bytes == null || bytes.length < 2){
            return null;
        }
        if(!Arrays.equals(new byte[]{} , new byte[]{bytes[0] , bytes[1]})){
            return null;
        }
        ATSbytes = new byte[bytes.length-2];
        System.arraycopy(bytes, 2, ATSbytes, 0, bytes.length-2);

        return ATSbytes;
    }

    @Override
    public void pinPadPortInit(BaudrateType baudrateType, DataBitType dataBitType,
                               OddEvenCheckType oddEvenCheckType, StopBitType stopBitType) {
        // Only records settings; nothing reaches the pad until the next exchange or ACK reopens
        // the port with them. An unmatched enum keeps baudRate unchanged, and a null argument
        // fails when its switch runs.
        switch (baudrateType){
            case BPS300:{
                this.baudRate = 300;
                break;
            }
            case BPS1200:{
                this.baudRate = 1200;
                break;
            }
            case BPS2400:{
                this.baudRate = 2400;
                break;
            }
            case BPS4800:{
                this.baudRate = 4800;
                break;
            }
            case BPS7200:{
                this.baudRate = 7200;
                break;
            }
            case BPS9600:{
                this.baudRate = 9600;
                break;
            }
            case BPS19200:{
                this.baudRate = 19200;
                break;
            }
            case BPS38400:{
                this.baudRate = 38400;
                break;
            }
            case BPS57600:{
                this.baudRate = 57600;
                break;
            }
            case BPS115200:{
                this.baudRate = 115200;
                break;
            }

            default:
                break;
        }

        // Data bits default to 8 when dataBitType matches no case.
        String bit = "8";

        switch (dataBitType){
            case DATA_BIT_8:{
                bit = "8";
                break;
            }
            case DATA_BIT_7:{
                bit = "7";
                break;
            }
            case DATA_BIT_6:{
                bit = "6";
                break;
            }
            case DATA_BIT_5:{
                bit = "5";
                break;
            }
            default:
                break;
        }

        String odd = "";

        switch (oddEvenCheckType){
            case NO_CHECK:{
                odd = "";
                break;
            }
            case EVEN:{
                odd = "";
                break;
            }
            case ODD:{
                odd = "";
                break;
            }

            default:
                break;
        }

        // Stop bits default to 1 when stopBitType matches no case.
        String stop = "1";

        switch (stopBitType){
            case STOP_BIT_TWO:{
                stop = "2";
                break;
            }
            case STOP_BIT_ONE_POINT_FIVE:{
                stop = "1.5";
                break;
            }
            case STOP_BIT_ONE:{
                stop = "1";
                break;
            }
            default:
                break;
        }

        // The layout is data bits, then the parity part, then stop bits, then "NN": 7 data bits
        // with STOP_BIT_ONE_POINT_FIVE give "71.5NN", and the defaults give "81NN".
        this.serialConfig = bit+odd+stop+"NN";

        logger.debug(""+this.serialConfig+""+this.baudRate);

    }

    @Override
    public void setPinpadType(ExternalPinpadType pinpadType, int type) {
        // Also reselects the serial port on reader, passing type through unchanged; both settings
        // apply from the next exchange onward.
        this.pinpadType = pinpadType;
        this.reader.selectSerialPortType(type);
    };

    @Override
    public boolean isStandardModule() {
        // Reports a non-standard module, so getStandardModuleType has no type to give and returns
        // null.
        return false;
    }

    @Override
    public ModuleType getStandardModuleType() {
        return null;
    }

    @Override
    public boolean isRfcardExist() {
        try {
            // The version lookup runs first and can add a 3-second exchange before the probes
            // below.
            int compareboo = "".compareTo(ISOUtils.hexString(this.getVersion()));
            logger.debug(compareboo+"");
            if(compareboo>0) {
                throw new UnsupportedOperationException("not support this method yet!");
            }

            // Up to three probes, each with a 3-second budget of 15 polls and 30 ms apart; the
            // first reply of two or more bytes whose leading pair passes the status check returns
            // true.
            byte[] data = new byte[]{};
            byte[] bytes = this.exchange(null, data, 3);
            logger.debug("-------------- poweron result:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));

            if (bytes != null && bytes.length >= 2 && Arrays.equals(new byte[]{}, new byte[]{bytes[0], bytes[1]})) {
                return true;
            }

            Thread.sleep(30);

            bytes = this.exchange(null, data, 3);
            logger.debug("-------------- poweron result:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));

            if (bytes != null && bytes.length >= 2 && Arrays.equals(new byte[]{}, new byte[]{bytes[0], bytes[1]})) {
                return true;
            }

            Thread.sleep(30);

            bytes = this.exchange(null, data, 3);
            logger.debug("-------------- poweron result:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));

            if (bytes != null && bytes.length >= 2 && Arrays.equals(new byte[]{}, new byte[]{bytes[0], bytes[1]})) {
                return true;
            }
        }catch(InterruptedException ie){
            ie.printStackTrace();
        }
        return false;
    }

    @Override
    public void reset() {
        // reset returns at once; the exchange runs on a new thread and its reply is discarded, so
        // the caller gets no result or error from it.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Held from the flag to the exchange, so no other call's exchange takes the flag.
                synchronized (ExternalPinpadRFCard.this) {
                    resetPending = true;

                    byte[] data = new byte[]{};
                    logger.debug("");
                    // Runs inside the lock held since the flag was set; exchange's own
                    // synchronized lock on the same object is reentrant, so this thread does not
                    // block on itself.
                    exchange(null, data, timeoutSeconds);
                }
            }
        };
        new Thread(runnable).start();
    }

    @Override
    public boolean powerOn(byte[] timeoutSeconds){
        // Handles SP10 and SP100_OVERSEAS separately and returns false for any other type. The two
        // timeout bytes set the reply budget through ISOUtils.bytesToInt and, for SP10, are also
        // sent in the payload.
        byte[] data;
        if(this.pinpadType == ExternalPinpadType.SP10) {
            // SP10 requires exactly two timeout bytes; a null or other-length array throws
            // DeviceInvokeException straight to the caller, since nothing here catches it.
            if(timeoutSeconds == null || timeoutSeconds.length!=2){
                throw new DeviceInvokeException("timeout should not be null and timeout.length should be two");
            }
            // Payload is 0x32 0x24 followed by the two timeout bytes exactly as given.
            data = new byte[4];
            data[0] = 0x32;
            data[1] = 0x24;
            data[2] = timeoutSeconds[0];
            data[3] = timeoutSeconds[1];

            byte[] bytes = this.exchange(null, data, ISOUtils.bytesToInt(timeoutSeconds,0,2,true));
            logger.debug("--------------poweron result:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)) + "--");

            if (bytes != null && bytes.length >= 2 && Arrays.equals(new byte[]{}, new byte[]{bytes[0], bytes[1]})) {
                return true;
            }

            if (bytes != null && bytes.length >= 2 && Arrays.equals(new byte[]{}, new byte[]{bytes[0], bytes[1]})) {
                throw new ProcessTimeoutException("非接寻卡上电超时");
            }
        } else if(this.pinpadType == ExternalPinpadType.SP100_OVERSEAS){
            // SP100_OVERSEAS sends command 0x48 0x30 with an empty body; the timeout array gets no
            // length check on this path.
            byte[] command = {0x48 , 0x30};
            data = new byte[0];
            byte[]  bytes = this.exchange(command, data,ISOUtils.bytesToInt(timeoutSeconds,0,2,true));
            logger.debug("--------------Init Reader  result:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));
            // A null reply or a lone NAK means failure, and the status fields are read only after
            // this test.
            if( bytes == null || bytes[0] == this.nakValue) {
                return false;
            }
            if(Arrays.equals(new byte[]{} , new byte[]{bytes[0]  , bytes[1]})){
                // Bytes 4 and 5 are read as a two-character ASCII code; "01", "02" and "03" map to
                // log messages, any other code logs as "Error", and the method then returns false.
                if(!Arrays.equals(new byte[]{} , new byte[]{bytes[4] , bytes[5]})){
                    String error = "Error";
                    String error_hex = new String(new byte[]{bytes[4] , bytes[5]});
                    if("01".equals(error_hex)) {
                        error = "Invalid command parameters";
                    }else if("02".equals(error_hex)) {
                        error = "Command Failed ";
                    }else if("03".equals(error_hex)) {
                        error = " Reader not configured";
                    }
                    logger.error("Init Reader 失败 errorInfo:" + error);
                    return false;
                }
                data = new byte[0];
                // The same command goes out a second time with the same budget, and this reply is
                // acknowledged with sendAck before its status is read.
                bytes = this.exchange(command, data,ISOUtils.bytesToInt(timeoutSeconds,0,2,true));
                logger.debug("-------------Activate Field Command result:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));
                if(bytes == null || bytes[0] == this.nakValue){
                    return false;
                }
                // The ACK is sent even when the status below turns out to report an error.
                sendAck();
                if(Arrays.equals(new byte[]{} , new byte[]{bytes[0]  , bytes[1]})){
                    // This step maps only "01" and "02" to messages; any other code logs as
                    // "Error".
                    if(!Arrays.equals(new byte[]{} , new byte[]{bytes[4] , bytes[5]})){
                        String error = "Error";
                        String error_hex = new String(new byte[]{bytes[4] , bytes[5]});
                        if("01".equals(error_hex)) {
                            error = "Invalid command parameters";
                        }else if("02".equals(error_hex)) {
                            error = "Command Failed ";
                        }
                        logger.error("Activate Field Command failed errorInfo:" + error);
                        return false;
                    }
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public boolean powerOff() {
        // SP10 waits up to 60 seconds (300 polls) and needs the whole reply to match;
        // SP100_OVERSEAS uses the same budget and the ASCII status at bytes 4 and 5, without
        // sending an ACK. Other types return false.
        byte[] data;
        if(this.pinpadType == ExternalPinpadType.SP10) {
            data = new byte[]{};

            byte[] bytes = this.exchange(null,data, 60);
            logger.debug("--------------poweroff:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));

            if (bytes != null && Arrays.equals(bytes, new byte[]{})) {
                return true;
            }
        }else if(this.pinpadType == ExternalPinpadType.SP100_OVERSEAS){
            byte[] command = {};
            data = new byte[0];
            byte[] bytes = this.exchange(command, data,60);
            logger.debug("--------------Deactivate Field Command result:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));
            if( bytes == null || bytes[0] == this.nakValue) {
                return false;
            }
            if(Arrays.equals(new byte[]{} , new byte[]{bytes[0]  , bytes[1]})){
                if(!Arrays.equals(new byte[]{} , new byte[]{bytes[4] , bytes[5]})){
                    String error = "Error";
                    String error_hex = new String(new byte[]{bytes[4] , bytes[5]});
                    if("01".equals(error_hex)) {
                        error = "Invalid command parameters";
                    }else if("02".equals(error_hex)) {
                        error = "Command Failed ";
                    }
                    logger.error("Deactivate Field Command failed errorInfo:" + error);
                    return false;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public RFResult powerOn(RFCardType[] types, byte[] timeoutSeconds) {
        // Only SP10 is handled; every exception thrown inside, including the DeviceInvokeException
        // for bad timeouts and the UnsupportedOperationException for other pad types, is caught
        // below and becomes null, so a refusal looks the same as no card.
        try {
            byte[] data;
            byte cardTypeFrame = 0x00;
            if (this.pinpadType == ExternalPinpadType.SP10) {
                int compareboo = "".compareTo(ISOUtils.hexString(this.getVersion()));
                logger.debug(compareboo+"");
                if(compareboo<=0) {
                    if(timeoutSeconds == null || timeoutSeconds.length!=2){
                        throw new DeviceInvokeException("timeout should not be null and timeout.length should be two");
                    }
                    // Card types are ORed into a mask, ACARD 0x01, BCARD 0x02 and M1CARD 0x04, so
                    // {ACARD, M1CARD} gives 0x05; a null array asks for all three as 0x07, while
                    // an empty array leaves 0x00. Duplicates and other card types leave the mask
                    // unchanged.
                    if(types != null) {
                        for (RFCardType type : types) {
                            if (type == RFCardType.ACARD) {
                                cardTypeFrame |= flagSingle;
                            } else if (type == RFCardType.BCARD) {
                                cardTypeFrame |= flagTwo;
                            } else if (type == RFCardType.M1CARD) {
                                cardTypeFrame |= 0x04;
                            }
                        }
                    }else{
                        cardTypeFrame = 0x07;
                    }
                    // Payload is 0x35 0x21, the mask, the ASCII letter R, then the two timeout
                    // bytes as given.
                    data = new byte[]{0x35, 0x21, cardTypeFrame, (byte) 'R', timeoutSeconds[0], timeoutSeconds[1]};
                    byte[] bytes = this.exchange(null, data, ISOUtils.bytesToInt(timeoutSeconds, 0, 2, true));
                    logger.debug("-------------- poweron result:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));

                    if (bytes != null && bytes.length >= 2 && Arrays.equals(new byte[]{}, new byte[]{bytes[0], bytes[1]})) {
                        RFCardType cardType = RFCardType.ACARD;
                        // After the two status bytes, byte 2 names the card: 0x0a is ACARD, 0x0b
                        // is BCARD, anything else is M1CARD. A reply of exactly two bytes falls
                        // through to null.
                        if (bytes.length >= 3) {
                            if (bytes[2] == 0x0a) {
                                cardType = RFCardType.ACARD;
                            } else if (bytes[2] == 0x0b) {
                                cardType = RFCardType.BCARD;
                            } else {
                                cardType = RFCardType.M1CARD;
                            }

                            // Length-prefixed ATQ, SNR and SAK fields follow. With ATQ length 2
                            // and SNR length 4, ATQ sits at 4..5, the SNR length at 6, SNR at
                            // 7..10, the SAK length at 11 and SAK from 12. Lengths are signed
                            // bytes, so 0x80 or more gives a negative array size, which is caught
                            // and returns null, as does a length running past the reply.
                            int ATQLen = bytes[3];

                            byte[] ATQ = new byte[ATQLen];
                            System.arraycopy(bytes, 4, ATQ, 0, ATQLen);

                            logger.debug("-------------- poweron ATQ:" + (ATQ == null ? "null" : ISOUtils.hexString(ATQ)));

                            if (bytes.length >= 4 + ATQLen) {
                                int SNRLen = bytes[4 + ATQLen];

                                byte[] SNR = new byte[SNRLen];
                                System.arraycopy(bytes, 5 + ATQLen, SNR, 0, SNRLen);

                                logger.debug("-------------- poweron SNR:" + (SNR == null ? "null" : ISOUtils.hexString(SNR)));

                                if (bytes.length >= 5 + ATQLen + SNRLen) {
                                    int SAKLen = bytes[5 + ATQLen + SNRLen];
                                    // A zero SAK length puts SAK -1 in the result; otherwise only
                                    // the first SAK byte is kept.
                                    if (SAKLen == 0) {
                                        return new RFResult(cardType, SNR, ATQ, (byte) -1);
                                    } else {
                                        byte[] SAK = new byte[SAKLen];
                                        System.arraycopy(bytes, 6 + ATQLen + SNRLen, SAK, 0, SAKLen);

                                        logger.debug("-------------- poweron SAK:" + (SAK == null ? "null" : ISOUtils.hexString(SAK)));

                                        return new RFResult(cardType, SNR, ATQ, SAK[0]);
                                    }
                                }
                            }
                        }
                    } else if (bytes != null && bytes.length >= 2 && Arrays.equals(new byte[]{}, new byte[]{bytes[0], bytes[1]})) {
                        throw new ProcessTimeoutException("非接寻卡上电超时");
                    }

                    // Any successful-status reply that is not parsed into a result, and any other
                    // reply, returns null.
                    return null;
                }else {
                    throw new UnsupportedOperationException("not support this method yet!");
                }
            } else {
                throw new UnsupportedOperationException("not support this method yet!");
            }
        }catch(Exception exce){
            exce.printStackTrace();
            return null;
        }

    }

    @Override
    public void loadKey(RFKeyMode keyAB, int keyID) {
        // Acts only for SP10; other pad types return without doing anything. The reply must hold
        // at least two bytes, whose status decides between returning and a DeviceInvokeException
        // carrying the reply in hex; a null or shorter reply throws as well.
        byte[] data;
        byte key_AB;
        if(this.pinpadType == ExternalPinpadType.SP10) {
            data = new byte[4];
            data[0] = 0x33;
            data[1] = 0x24;

            // Key mode byte: KEYA_0X00 gives 0x00, KEYB_0X01 gives 0x01, KEYB_0X61 gives 0x61, any
            // other mode 0x60; a null keyAB fails in the switch.
            switch (keyAB) {
                case KEYA_0X00: {
                    key_AB = 0x00;
                    break;
                }
                case KEYB_0X01: {
                    key_AB = 0x01;
                    break;
                }
                case KEYB_0X61: {
                    key_AB = 0x61;
                    break;
                }
                default: {
                    key_AB = 0x60;
                    break;
                }
            }
            data[2] = key_AB;
            // Payload is 0x33 0x24, key mode and key index; keyID keeps only its low eight bits,
            // so 256 is sent as 0.
            data[3] = (byte) keyID;

            // Uses the 5-second default budget of 25 polls.
            byte[] bytes = this.exchange(null,data, timeoutSeconds);
            logger.debug("--------------loadKey result:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));

            if (bytes != null && bytes.length >= 2) {
                if (Arrays.equals(new byte[]{}, new byte[]{bytes[0], bytes[1]})) {
                    return;
                } else {
                    throw new DeviceInvokeException("loadKey failure!" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));
                }
            }

            throw new DeviceInvokeException("loadKey failure !");
        }
    }

    @Override
    public void storeKey(RFKeyMode keyAB, int keyID, byte[] controlBits) {
        byte[] data;
        byte key_AB;
        if(this.pinpadType == ExternalPinpadType.SP10) {
            // controlBits is checked for length only and sent as-is; the payload is 0x33 0x23,
            // mode, index and the six bytes, ten in all.
            if(controlBits == null || controlBits.length != 6){
                throw new DeviceInvokeException("key length should be six. ");
            }
            data = new byte[10];
            data[0] = 0x33;
            data[1] = 0x23;

            // Same key mode mapping as loadKey.
            switch (keyAB) {
                case KEYA_0X00: {
                    key_AB = 0x00;
                    break;
                }
                case KEYB_0X01: {
                    key_AB = 0x01;
                    break;
                }
                case KEYB_0X61: {
                    key_AB = 0x61;
                    break;
                }
                default: {
                    key_AB = 0x60;
                    break;
                }
            }
            data[2] = key_AB;
            data[3] = (byte) keyID;
            System.arraycopy(controlBits, 0, data, 4, controlBits.length);

            byte[] bytes = this.exchange(null,data, timeoutSeconds);
            logger.debug("--------------storeKey result:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));

            if (bytes != null && bytes.length >= 2) {
                if (Arrays.equals(new byte[]{}, new byte[]{bytes[0], bytes[1]})) {
                    return;
                } else {
                    throw new DeviceInvokeException("storeKey failure!" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));
                }
            }

            throw new DeviceInvokeException("storeKey failure !");
        }
    }

    @Override
    public void authenticateByLoadedKey(RFKeyMode keyAB, byte[] UID, int keyID) {
        byte[] data;
        byte key_AB;
        if(this.pinpadType == ExternalPinpadType.SP10) {
            // Payload is 0x33 0x25, mode, UID at offsets 3 to 6 and key index at 7. A shorter UID
            // leaves zero bytes before the index, a fifth byte is overwritten by the index, six or
            // more make arraycopy throw, and a null UID throws; none of these are caught here.
            data = new byte[8];
            data[0] = 0x33;
            data[1] = 0x25;

            switch (keyAB) {
                case KEYA_0X00: {
                    key_AB = 0x00;
                    break;
                }
                case KEYB_0X01: {
                    key_AB = 0x01;
                    break;
                }
                case KEYB_0X61: {
                    key_AB = 0x61;
                    break;
                }
                default: {
                    key_AB = 0x60;
                    break;
                }
            }
            data[2] = key_AB;
            System.arraycopy(UID, 0, data, 3, UID.length);
            data[7] = (byte) keyID;

            byte[] bytes = this.exchange(null,data, timeoutSeconds);
            logger.debug("--------------authenticateByLoadedKey result:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));

            if (bytes != null && bytes.length >= 2) {
                if (Arrays.equals(new byte[]{}, new byte[]{bytes[0], bytes[1]})) {
                    return;
                } else {
                    throw new DeviceInvokeException("authenticateByLoadedKey failure!" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));
                }
            }
            throw new DeviceInvokeException("authenticateByLoadedKey failure !");
        }
    }

    @Override
    public void authenticateByExtendKey(RFKeyMode keyAB, byte[] UID, int blockIndex, byte[] keyCode) {
        byte[] data;
        byte key_AB;
        if(this.pinpadType == ExternalPinpadType.SP10) {
            // The six-byte key is checked before anything is built; the payload is 0x33 0x26,
            // mode, UID at offsets 3 to 6, block index at 7 and key at 8 to 13, so UID bytes past
            // the fourth are overwritten by the fields that follow.
            if(keyCode == null || keyCode.length != 6){
                throw new DeviceInvokeException("key length should be six. ");
            }
            data = new byte[14];
            data[0] = 0x33;
            data[1] = 0x26;

            switch (keyAB) {
                case KEYA_0X00: {
                    key_AB = 0x00;
                    break;
                }
                case KEYB_0X01: {
                    key_AB = 0x01;
                    break;
                }
                case KEYB_0X61: {
                    key_AB = 0x61;
                    break;
                }
                default: {
                    key_AB = 0x60;
                    break;
                }
            }
            data[2] = key_AB;
            System.arraycopy(UID, 0, data, 3, UID.length);
            data[7] = (byte) blockIndex;
            System.arraycopy(keyCode, 0, data, 8, keyCode.length);

            byte[] bytes = this.exchange(null,data, timeoutSeconds);
            logger.debug("--------------authenticateByExtendKey result:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));

            if (bytes != null && bytes.length >= 2) {
                if (Arrays.equals(new byte[]{}, new byte[]{bytes[0], bytes[1]})) {
                    return;
                } else {
                    throw new DeviceInvokeException("authenticateByExtendKey failure!" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));
                }
            }
            throw new DeviceInvokeException("authenticateByExtendKey failure !");
        }
    }

    @Override
    public byte[] readDataBlock(int blockIndex) {
        byte[] data;
        byte[] result = null;
        // Payload is 0x33 0x27 and the low byte of blockIndex. A reply of 18 or more bytes yields
        // its bytes 2 to 17, the 16-byte block, and anything after them is dropped; shorter or
        // null replies throw. Non-SP10 types return null.
        if(this.pinpadType == ExternalPinpadType.SP10) {
            data = new byte[3];
            data[0] = 0x33;
            data[1] = 0x27;
            data[2] = (byte) blockIndex;

            byte[] bytes = this.exchange(null,data, timeoutSeconds);
            logger.debug("--------------readDataBlock result:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));

            if (bytes != null && bytes.length >= 18) {
                if (Arrays.equals(new byte[]{}, new byte[]{bytes[0], bytes[1]})) {
                    result = new byte[16];
                    System.arraycopy(bytes, 2, result, 0, result.length);
                } else {
                    throw new DeviceInvokeException("readDataBlock failure!" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));
                }
                return result;
            }
            throw new DeviceInvokeException("readDataBlock failure !");
        }
        return result;
    }

    @Override
    public void writeDataBlock(int blockIndex, byte[] data) {
        byte[] buffer;
        if(this.pinpadType == ExternalPinpadType.SP10) {
            // Null or empty data throws; the length is otherwise unchecked and data is sent whole
            // after 0x33 0x28 and the block index.
            if(data == null || data.length <= 0){
                throw new DeviceInvokeException("data should not be null");
            }
            buffer = new byte[3 + data.length];
            buffer[0] = 0x33;
            buffer[1] = 0x28;
            buffer[2] = (byte) blockIndex;
            System.arraycopy(data, 0, buffer, 3, data.length);//skip three

            byte[] bytes = this.exchange(null,buffer, timeoutSeconds);
            logger.debug("--------------writeDataBlock result:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));

            if (bytes != null && bytes.length >= 2) {
                if (Arrays.equals(new byte[]{}, new byte[]{bytes[0], bytes[1]})) {
                    return;
                } else {
                    throw new DeviceInvokeException("writeDataBlock failure!" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));
                }
            }
            throw new DeviceInvokeException("writeDataBlock failure !");
        }
    }

    @Override
    public void incrementOperation(int blockIndex, byte[] value) {
        byte[] data;
        if(this.pinpadType == ExternalPinpadType.SP10) {
            // Same layout and outcome checks as writeDataBlock, with command bytes 0x33 0x29;
            // value must be non-empty and is sent whole.
            if(value == null || value.length <= 0){
                throw new DeviceInvokeException("data should not be null");
            }
            data = new byte[3 + value.length];
            data[0] = 0x33;
            data[1] = 0x29;
            data[2] = (byte) blockIndex;
            System.arraycopy(value, 0, data, 3, value.length);//skip three

            byte[] bytes = this.exchange(null,data, timeoutSeconds);
            logger.debug("--------------incrementOperation result:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));

            if (bytes != null && bytes.length >= 2) {
                if (Arrays.equals(new byte[]{}, new byte[]{bytes[0], bytes[1]})) {
                    return;
                } else {
                    throw new DeviceInvokeException("incrementOperation failure!" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));
                }
            }
            throw new DeviceInvokeException("incrementOperation failure !");
        }
    }

    @Override
    public void decrementOperation(int blockIndex, byte[] value) {
        byte[] data;
        if(this.pinpadType == ExternalPinpadType.SP10) {
            // Same layout and outcome checks as writeDataBlock, with command bytes 0x33 0x2A.
            if(value == null || value.length <= 0){
                throw new DeviceInvokeException("data should not be null");
            }
            data = new byte[3 + value.length];
            data[0] = 0x33;
            data[1] = 0x2A;
            data[2] = (byte) blockIndex;
            System.arraycopy(value, 0, data, 3, value.length);//skip three

            byte[] bytes = this.exchange(null,data, timeoutSeconds);
            logger.debug("--------------decrementOperation result:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));

            if (bytes != null && bytes.length >= 2) {
                if (Arrays.equals(new byte[]{}, new byte[]{bytes[0], bytes[1]})) {
                    return;
                } else {
                    throw new DeviceInvokeException("decrementOperation failure!" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));
                }
            }
            throw new DeviceInvokeException("decrementOperation failure !");
        }
    }

    @Override
    public byte[] communicate(byte[] apdu) {
        // A null APDU throws for every pad type before any I/O.
        if(apdu == null ){
            throw new DeviceInvokeException("apdu should not be null!");
        }
        // SP10 sends the APDU after a three-byte header with a 60-second budget of 300 polls.
        if(this.pinpadType == ExternalPinpadType.SP10) {
            byte[] sendBytes = new byte[3 + apdu.length];
            System.arraycopy(new byte[]{}, 0, sendBytes, 0, 3);
            System.arraycopy(apdu, 0, sendBytes, 3, apdu.length);

            byte[] bytes = this.exchange(null,sendBytes, 60);
            logger.debug("--------------communicate:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));

            byte[] rspData = null;

            // A reply passing the status check loses its two status bytes; any other reply of two
            // or more bytes is cut down to those two bytes so the caller sees the card's status;
            // fewer than two bytes give null.
            if (bytes != null && bytes.length >= 2) {
                if (Arrays.equals(new byte[]{}, new byte[]{bytes[0], bytes[1]})) {
                    rspData = new byte[bytes.length - 2];
                    System.arraycopy(bytes, 2, rspData, 0, bytes.length - 2);

                    logger.debug("--------------communicate rspData:" + (rspData == null ? "null" : ISOUtils.hexString(rspData)));

                    return rspData;
                } else {
                    return new byte[] {bytes[0],bytes[1]};
                }
            }
            return rspData;
        } else if(this.pinpadType == ExternalPinpadType.SP100_OVERSEAS){
            // SP100_OVERSEAS sends command 0x48 0x30 with a body of 0x32 0x81, the APDU length
            // from ISOUtils.intToBytes and the APDU itself, so a five-byte APDU gives a nine-byte
            // body.
            byte[] command = { 0x48 , 0x30};
            byte[] data = new byte[4+apdu.length];
            data[0] = 0x32;
            data[1] = (byte)0x81;
            byte[] data_len = ISOUtils.intToBytes(apdu.length,2,true);// 数据域长度按固定2个字节处理
            System.arraycopy(data_len, 0, data,2, data_len.length);
            System.arraycopy(apdu, 0, data, 4, apdu.length);
            byte[]  bytes = this.exchange(command, data, 60);
            logger.debug("--------------apdu  result:" + (bytes == null ? "null" : ISOUtils.hexString(bytes)));

            // Null or a lone NAK gives null with no ACK; otherwise the ACK is sent before the
            // status is examined, whatever it holds.
            if( bytes == null || bytes[0] == this.nakValue) {
                return null;
            }

            sendAck();

            if(Arrays.equals(new byte[]{} , new byte[]{bytes[0] , bytes[1]})) {
                // Bytes 4 and 5 are the status; on success bytes 6 and 7 give the response length
                // through ISOUtils.bytesToInt, and that many bytes from offset 8 are returned. A
                // length past the reply's end makes arraycopy throw straight to the caller, since
                // nothing here catches it.
                if (Arrays.equals(new byte[]{}, new byte[]{bytes[4], bytes[5]})) {
                    byte[] lenghBytes = new byte[]{bytes[6], bytes[7]};
                    byte[] realData = new byte[ISOUtils.bytesToInt(lenghBytes, 0, 2, true)];
                    System.arraycopy(bytes, 8, realData, 0, ISOUtils.bytesToInt(lenghBytes, 0, 2, true));
                    return realData;
                }else{
                    // A failing status is logged as two ASCII characters and the method falls
                    // through to null.
                    String error = new String(new byte[]{bytes[4] , bytes[5]});
                    logger.error("apdu failed errorInfo:"+error);
                }
            }
            return null;
        }
        // Pad types other than SP10 and SP100_OVERSEAS get null.
        return null;
    }
}
