/*
 * Derives a key from a password by PBKDF2: deriveKey turns the chars into bytes and keys the MAC
 * with them, then deriveBlocks fills one MAC-sized block per index and trims the result to the
 * wanted length. The MAC is built from the params' algorithm on first use unless one was passed
 * in, and it is re-keyed on each deriveKey call.
 */
package crypto;

import net.lingala.zip4j.util.Zip4jUtil;

public class Pbkdf2Generator {

    private Pbkdf2Params params;
    private MacFunction mac;

    public Pbkdf2Generator(Pbkdf2Params params) {
        this(params, null);
    }

    public Pbkdf2Generator(Pbkdf2Params params, MacFunction macFunc) {
        this.params = params;
        this.mac = macFunc;
    }

    private byte[] deriveBlocks(
            MacFunction prf, byte[] salt, int iterations, int length) {
        if (salt == null) {
            salt = new byte[0];
        }

        int macLength = prf.getMacLength();
        int blockCount = this.ceilDiv(length, macLength);
        int blockIndex = 1;
        // For length 40 and a 32-byte MAC there are 2 blocks and the last is 8 bytes, so the 64
        // computed bytes are cut to 40; length 32 gives one full block, returned as is.
        int lastBlockLength = length - macLength * (blockCount - 1);
        byte[] blocks = new byte[macLength * blockCount];
        int offset = 0;

        while (blockIndex <= blockCount) {
            this.computeBlock(blocks, offset, prf, salt, iterations, blockIndex);
            offset += macLength;
            ++blockIndex;
        }

        if (lastBlockLength < macLength) {
            byte[] keyData = new byte[length];
            System.arraycopy(blocks, 0, keyData, 0, length);
            return keyData;
        }

        return blocks;
    }

    private void computeBlock(
            byte[] output, int outputOffset, MacFunction mac, byte[] salt, int iterations, int blockIndex) {
        int macLen = mac.getMacLength();
        byte[] xorResult = new byte[macLen];
        byte[] inputBuf = new byte[salt.length + 4];
        System.arraycopy(salt, 0, inputBuf, 0, salt.length);
        this.writeInt(inputBuf, salt.length, blockIndex);

        for (int iter = 0; iter < iterations; iter++) {
            // Mac.doFinal resets to the keyed state, so the first pass MACs salt plus index, and
            // each later pass MACs the previous output; every output is XOR-summed into xorResult.
            inputBuf = mac.doFinal(inputBuf);
            this.xorInto(xorResult, inputBuf);
        }

        System.arraycopy(xorResult, 0, output, outputOffset, macLen);
    }

    private void initMac(byte[] password) {
        if (this.mac == null) {
            this.mac = new BufferedMac(params.getAlgorithm());
        }

        this.mac.init(password);
    }

    private int ceilDiv(int dividend, int divisor) {
        int extraBlock = dividend % divisor > 0 ? 1 : 0;
        return dividend / divisor + extraBlock;
    }

    private void xorInto(byte[] target, byte[] source) {
        for (int i = 0; i < target.length; ++i) {
            target[i] ^= source[i];
        }
    }

    // Writes value as a big-endian 32-bit integer.
    protected void writeInt(byte[] buffer, int offset, int value) {
        // Division followed by the byte cast keeps the low 8 bits of each quotient; block index 1
        // becomes 0, 0, 0, 1.
        buffer[offset] = (byte) (value / 0x1000000);
        buffer[offset + 1] = (byte) (value / 0x10000);
        buffer[offset + 2] = (byte) (value / 0x100);
        buffer[offset + 3] = (byte) value;
    }

    public byte[]
    deriveKey(char[] password, int keyLength, boolean defaultCharset) {
        if (password == null) {
            // throw null raises a NullPointerException.
            throw null;
        }

        byte[] derivedKey = Zip4jUtil.convertCharArrayToByteArray(password, defaultCharset);
        this.initMac(derivedKey);
        // A key length of 0 means one MAC output's worth of bytes.
        if (keyLength == 0) {
            keyLength = this.mac.getMacLength();
        }

        return this.deriveBlocks(
            this.mac, this.params.getSalt(), this.params.getIterations(), keyLength);
    }
}
