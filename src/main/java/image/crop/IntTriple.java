/*
 * Value type for three ints whose equality and hash use all three values in order.
 */
package image.crop;

import androidx.annotation.Nullable;

public class IntTriple {

    private int first, second, third;

    public IntTriple (int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals (@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals an IntTriple.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IntTriple other = (IntTriple) obj;
        return first == other.first && second == other.second && third == other.third;
    }

    @Override
    public int hashCode () {
        // For example, (1, 2, 3) hashes to 1, then 31*1+2=33, then 31*33+3=1026.
        int result;
        result = first;
        result = 31 * result + second;
        result = 31 * result + third;
        return result;
    }
}
