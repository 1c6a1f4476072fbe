/*
 * Immutable pair of ints compared by value. equals accepts any IntPair, subclasses included. The
 * hash is the XOR of both values, and toString starts with first and an opening parenthesis and
 * then passes second and a closing parenthesis to appendAndBuild.
 */
package unnamed;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof IntPair)) {
            return false;
        }
        IntPair pair = (IntPair)other;
        return this.first == pair.first && this.second == pair.second;
    }

    public final int hashCode() {
        // Swapped pairs share a hash, for example (3, 5) and (5, 3) both give 6, and equals still
        // tells them apart.
        return this.first ^ this.second;
    }

    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder().append(this.first).append("("), this.second, ')');
    }
}
