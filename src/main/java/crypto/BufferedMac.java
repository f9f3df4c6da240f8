/*
 * Wraps a JCE Mac so input is held in a growable byte buffer and fed to the MAC in 16-byte chunks
 * only when the buffer would pass 4096 bytes or a result is requested. doFinal(int) can leave the
 * last held bytes out of the result, but bytes already flushed by update are always counted.
 */
package crypto;

import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BufferedMac implements MacFunction {

    private String algorithm;
    private Mac mac;
    private ByteArrayOutputStream buffer;
    /**
     * Read once from the Mac in the constructor and returned unchanged afterwards.
     */
    private int macLength;

    public BufferedMac(String algo) {
        algorithm = algo;
        buffer = new ByteArrayOutputStream(4096);

        try {
            mac = Mac.getInstance(algo);
            macLength = mac.getMacLength();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    // Feeds the buffer, except its last ignoredTail bytes, to the MAC in 16-byte chunks, then clears it.
    private void flushBuffer(int ignoredTail) {
        byte[] arr = buffer.toByteArray();
        // For 40 buffered bytes and no tail this feeds 16, 16, then 8; a tail above the buffer
        // size makes len negative, so nothing is fed.
        int len = arr.length - ignoredTail;

        for (int offset = 0; offset < len; ) {
            int next = offset + 16;
            if (next > len) {
                mac.update(arr, offset, len - offset);
            } else {
                mac.update(arr, offset, 16);
            }

            offset = next;
        }

        buffer.reset();
    }

    @Override
    public int getMacLength() {
        return macLength;
    }

    @Override
    public void init(byte[] arr) {
        SecretKeySpec keySpec = new SecretKeySpec(arr, algorithm);

        try {
            mac.init(keySpec);
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public byte[] doFinal(byte[] arr) {
        if (buffer.size() > 0) {
            flushBuffer(0);
        }

        return mac.doFinal(arr);
    }

    public byte[] doFinal(int ignoredTail) {
        if (buffer.size() > 0) {
            flushBuffer(ignoredTail);
        }

        return mac.doFinal();
    }

    public void update(byte[] arr, int offset, int length) {
        try {
            if (buffer.size() + length > 4096) {
                flushBuffer(0);
            }

            // A single write over 4096 bytes still goes in whole, as the stream grows past its
            // starting size.
            buffer.write(arr, offset, length);
        } catch (IllegalStateException e) {
            throw new RuntimeException(e);
        }
    }
}
