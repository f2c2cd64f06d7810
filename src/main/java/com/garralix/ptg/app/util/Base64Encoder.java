/*
 * Encodes bytes as Base64 text using the alphabet A–Z, a–z, 0–9, '+' and '/', with '=' padding,
 * and can add CRLF after every 76 output characters. A static initializer fills the lookup tables
 * once. encodeWithLineBreaks sizes the output, turns each full 3-byte group into four characters,
 * then pads the last one or two leftover bytes.
 */
package com.garralix.ptg.app.util;

public class Base64Encoder {
    static final byte[] lineSeparator = "\r\n".getBytes();

    /**
     * Maps a character code to its 6-bit value, with -1 for any code outside the alphabet.
     */
    private static byte[] decodeTable = new byte[255];

    private static byte[] encodeTable;

    static {

        for (int i = 0; i < 255; i++) decodeTable[i] = -1;

        for (int i = 'Z'; i >= 'A'; i--) decodeTable[i] = (byte) (i - 'A');

        for (int i = 'z'; i >= 'a'; i--) decodeTable[i] = (byte) (i - 'a' + 26);

        for (int i = '9'; i >= '0'; i--) decodeTable[i] = (byte) (i - '0' + 52);

        decodeTable['+'] = 62;

        decodeTable['/'] = 63;

        // Populate the retrieval array

        encodeTable = new byte[64];

        int i = 0;
        int j;
        for (i = 0; i <= 25; i++)

            encodeTable[i] = (byte) ('A' + i);

        for (i = 26, j = 0; i <= 51; i++, j++)

            encodeTable[i] = (byte) ('a' + j);

        for (i = 52, j = 0; i <= 61; i++, j++)

            encodeTable[i] = (byte) ('0' + j);

        encodeTable[62] = '+';

        encodeTable[63] = '/';

    }

    public static byte[] encode(byte[] in) {

        return encodeWithLineBreaks(in, false);

    }

    public static byte[] encodeWithLineBreaks(byte[] in, boolean breakLines) {

        int noBits = in.length * 8;

        // The remainder can only be 0, 8 or 16 bits, meaning zero, one or two bytes are left after
        // the full groups.
        int valOfChunks = noBits % 24;

        // number of chunks

        int numOfChunks = noBits / 24;

        byte[] out;

        // three bytes per chunk

        if (valOfChunks != 0) {

            // A partial group still takes four characters. For example, 5 bytes give 1 full group
            // with remainder 16, so 8 characters.
            out = new byte[(1 + numOfChunks) * 4];

        } else {

            out = new byte[(numOfChunks) * 4];

        }

        // encoded length

        int noLines = 0, newSize = out.length;

        if (breakLines) {

            if (lineSeparator.length == 0) noLines = 0;

            else noLines = (int) Math.ceil((float) out.length / 76);

            // For example, 100 bytes give 34 groups, which is 136 characters; ceil(136/76) = 2
            // lines, so the buffer is 140 bytes.
            newSize += lineSeparator.length * noLines;

        }

        out = new byte[newSize];

        int inCounter = 0, outCounter = 0, lineCounter = 0, outLoopCounter = 76;

        byte val1, val2, val3;

        while (inCounter < numOfChunks) {

            val1 = in[inCounter * 3];

            val2 = in[inCounter * 3 + 1];

            val3 = in[inCounter * 3 + 2];

            // b1 = 0000 1111

            byte b1 = (byte) (val2 & (byte) (15));

            // b2 = 0000 0011

            byte b2 = (byte) (val1 & (byte) (3));

            // b3 = 0011 1111

            byte b3 = (byte) ((val1 & (byte) (-128)) == 0 ? (val1 >> 2) : (val1 >> 2 ^ (byte) (192)));

            // b4 = 0000 1111

            byte b4 = (byte) ((val2 & (byte) (-128)) == 0 ? (val2 >> 4) : (val2 >> 4 ^ (byte) (240)));

            // Shifting a negative byte sign-extends it, and the XOR clears those extra bits. For
            // example, 0xFF >> 2 is -1, and -1 ^ 0xFFFFFFC0 is 63. In this way b3, b4 and b5 get
            // the top 6, 4 and 2 bits.
            byte b5 = (byte) ((val3 & (byte) (-128)) == 0 ? (val3 >> 6) : (val3 >> 6 ^ (byte) (252)));

            // For example, "Man" (77, 97, 110) gives the indexes 19, 22, 5 and 46, which is
            // "TWFu".
            out[outCounter + 0] = encodeTable[b3];
            out[outCounter + 1] = encodeTable[((b2 << 4) | b4)];
            out[outCounter + 2] = encodeTable[(b5 | (b1 << 2))];
            out[outCounter + 3] = encodeTable[(val3 & (byte) (63))];
            outCounter += 4;

            if (breakLines) {

                // Because 76 is a multiple of 4, outCounter lands exactly on each line end. The
                // next limit allows for the separators already written: after the first line it is
                // 2 + 2*76 = 154.
                if (outCounter == outLoopCounter) {

                    System.arraycopy(lineSeparator, 0, out, outCounter, lineSeparator.length);

                    lineCounter++;

                    outLoopCounter = lineSeparator.length * lineCounter + (lineCounter + 1) * 76;

                    outCounter += lineSeparator.length;

                }

            }

            inCounter++;

        }

        // The tail writes at outCounter without advancing it. One leftover byte gives two
        // characters plus "==", and two give three characters plus "=".
        if (valOfChunks == 8) {

            val1 = in[numOfChunks * 3];

            //1 byte pending

            byte b1 = (byte) (val1 & (byte) (3));

            byte b6 = (byte) ((val1 & (byte) (-128)) == 0 ? (val1 >> 2) : (val1 >> 2 ^ (byte) (192)));

            out[outCounter + 0] = encodeTable[b6];

            out[outCounter + 1] = encodeTable[(b1 << 4)];

            out[outCounter + 2] = (byte) ('=');

            out[outCounter + 3] = (byte) ('=');

            // appending = and =

        } else if (valOfChunks == 16) {

            val1 = in[numOfChunks * 3];

            val2 = in[numOfChunks * 3 + 1];

            //2 bytes pending

            byte b1 = (byte) (val2 & (byte) (15));

            byte b2 = (byte) (val1 & (byte) (3));

            byte b7 = (byte) ((val1 & (byte) (-128)) == 0 ? (val1 >> 2) : (val1 >> 2 ^ (byte) (192)));

            byte b6 = (byte) ((val2 & (byte) (-128)) == 0 ? (val2 >> 4) : (val2 >> 4 ^ (byte) (240)));

            out[outCounter + 0] = encodeTable[b7];

            out[outCounter + 1] = encodeTable[(b6 | (b2 << 4))];

            out[outCounter + 2] = encodeTable[(b1 << 2)];

            out[outCounter + 3] = (byte) ('=');

        }

        // Adds the final CRLF after a short last line. If the input fills the last line exactly
        // (57 bytes give 76 characters), the loop already wrote it, and lineCounter equals
        // noLines.
        if (breakLines && lineCounter < noLines) {

            System.arraycopy(lineSeparator, 0, out, out.length - lineSeparator.length, lineSeparator.length);

        }

        return out;

    }

}
