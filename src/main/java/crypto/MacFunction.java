/*
 * Keyed MAC contract: output length, key setup, and one-shot tag computation.
 */
package crypto;

interface MacFunction {

    int getMacLength();

    void init(byte[] key);

    byte[] doFinal(byte[] input);
}
