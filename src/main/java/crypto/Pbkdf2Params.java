/*
 * Holds PBKDF2 settings as given: algorithm name, salt and iteration count, plus a provider name
 * and extra bytes. getSalt hands back the stored array itself, not a copy.
 */
package crypto;

public class Pbkdf2Params {
    protected String algorithm;
    protected byte[] extra;
    protected int iterations;
    protected String provider;
    protected byte[] salt;

    public Pbkdf2Params(String algo, String provider, byte[] salt, int iterations) {
        // The short form leaves extra null.
        this(algo, provider, salt, iterations, null);
    }

    public Pbkdf2Params(
            String algorithm,
            String provider,
            byte[] salt,
            int iterations,
            byte[] extra) {
        this.algorithm = algorithm;
        this.provider = provider;
        this.salt = salt;
        this.iterations = iterations;
        this.extra = extra;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public int getIterations() {
        return iterations;
    }

    public byte[] getSalt() {
        return salt;
    }
}
