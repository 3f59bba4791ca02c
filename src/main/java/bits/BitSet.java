/*
 * Stores a growable set of non-negative ints as 32-bit words, with member i held in words[i >>> 5]
 * at bit i & 31. A State2 tag goes with the array: UNKNOWN holds no array, UNINIT still points at
 * the shared empty array, and NORMAL holds its own array. Most operations first check that the set
 * is not UNKNOWN. Mutators grow the array through ensureCapacity before writing, then mark the set
 * NORMAL. and, union, andNot and exclusiveOr change this set in place and return it for chaining.
 */
package bits;

import java.util.Arrays;

public class BitSet {

    /**
     * Zero-length sentinel that stateFor compares by identity, so a set still holding it counts as
     * UNINIT.
     */
    private static final int[] EMPTY_WORDS = new int[0];

    public int[] words;
    protected State2 state;

    public BitSet()
    {
        this(false);
    }

    public BitSet and(BitSet other)
    {
        Checks.require(state != State2.UNKNOWN);
        intersect(other);
        state = State2.NORMAL;
        return this;
    }

    public BitSet assign(BitSet other)
    {
        // Takes the array of a fresh copy, so that later writes to one set do not reach the other
        // through a NORMAL array.
        words = other.copy().words;
        state = State2.NORMAL;
        return this;
    }

    public BitSet andNot(BitSet other)
    {
        Checks.require(state != State2.UNKNOWN);
        // Only the shared prefix is touched, since words past other's length have nothing to
        // remove.
        for (int i=0; i<words.length && i<other.words.length; ++i) {
            words[i] &= ~other.words[i];
        }
        state = State2.NORMAL;
        return this;
    }

    public BitSet copy()
    {
        Checks.require(state != State2.UNKNOWN);
        final BitSet result = new BitSet();
        result.words = copyWords();
        // An UNINIT source hands back EMPTY_WORDS itself, so the copy stays UNINIT; otherwise the
        // copy gets a new array and is NORMAL.
        result.state = State2.stateFor(result.words, false);
        return result;
    }

    protected int[] copyWords() {
        if (state != State2.NORMAL) {
            return words;
        } else {
            final int[] result = new int[words.length];
            System.arraycopy(words, 0, result, 0, words.length);
            return result;
        }
    }

    public void clear(int value)
    {
        Checks.require(state != State2.UNKNOWN);
        Checks.require(value >= 0);
        // For example, value 37 selects word 1 and bit 5; clearing past the end still grows the
        // array to reach that word.
        int index = value >>> 5;
        ensureCapacity(index + 1);
        words[index] &= ~(1 << (value & 31));
        state = State2.NORMAL;
    }

    public void retainBelow(int value)
    {
        Checks.require(state != State2.UNKNOWN);
        BitSet mask = new BitSet();
        // mask gets ones for 0 to value-1, so intersecting keeps only members below value; a value
        // of 0 clears everything.
        mask.ensureCapacity(words.length);
        mask.setRange(0, value);
        intersect(mask);
        state = State2.NORMAL;
    }

    public void set(int value)
    {
        Checks.require(state != State2.UNKNOWN);
        Checks.require(value >= 0);
        int index = value >>> 5;
        ensureCapacity(index + 1);
        words[index] |= 1 << (value & 31);
        state = State2.NORMAL;
    }

    public void setRange(int min, int maxExclusive)
    {
        Checks.require(state != State2.UNKNOWN);
        // The array is sized to reach word maxExclusive >>> 5 before the loop, so every index
        // written below is in range.
        ensureCapacity((maxExclusive >>> 5) + 1);
        for (int i=min; i<maxExclusive; ++i) {
            words[i >>> 5] |= 1 << (i & 31);
        }
        state = State2.NORMAL;
    }

    protected void intersect(BitSet other)
    {
        Checks.require(state != State2.UNKNOWN);
        // Words beyond other's length are cleared, since other holds no bits there.
        ensureCapacity(other.words.length);
        for (int i=0; i<other.words.length; ++i) {
            words[i] &= other.words[i];
        }
        Arrays.fill(words, other.words.length, words.length, 0);
    }

    /**
     * After this, assign, reset, isUnknown and toString are the only public methods that do not
     * fail their check.
     */
    protected void invalidate()
    {
        words = null;
        state = State2.UNKNOWN;
    }

    public boolean get(int value)
    {
        Checks.require(state != State2.UNKNOWN);
        // Indices outside the array, negative ones included, read as absent instead of failing.
        return value >= 0 && value < (words.length << 5) && (words[value >>> 5] & (1 << (value & 31))) != 0;
    }

    public int nextSetBit(int startIndex)
    {
        Checks.require(state != State2.UNKNOWN);
        int index = startIndex >>> 5;
        if (index >= words.length) {
            return -1;
        }
        // Clears the bits below startIndex in the first word; e.g. startIndex 37 reads word 1 with
        // its low 5 bits cleared, then scans later words whole.
        int word = words[index] & (0xffffffff << (startIndex & 31));
        while (true) {
            if (word != 0) {
                // The word index times 32 plus the lowest set bit gives the member; e.g. word 1
                // with lowest bit 3 yields 35.
                return (index << 5) + numberOfTrailingZeros(word);
            }
            if (++index == words.length) {
                return -1;
            }
            word = words[index];
        }
    }

    public BitSet union(BitSet other)
    {
        Checks.require(state != State2.UNKNOWN);
        // Grows first so that every word of other has a slot; words past other's length stay as
        // they are.
        ensureCapacity(other.words.length);
        for (int i=0; i<other.words.length; ++i) {
            words[i] |= other.words[i];
        }
        state = State2.NORMAL;
        return this;
    }

    protected void ensureCapacity(int numberOfWords) {
        if (words.length < numberOfWords) {
            words = Arrays.copyOf(words, numberOfWords);
        }
    }

    public BitSet exclusiveOr(BitSet other)
    {
        Checks.require(state != State2.UNKNOWN);
        ensureCapacity(other.words.length);
        for (int i = 0; i < other.words.length; ++i) {
            words[i] ^= other.words[i];
        }
        state = State2.NORMAL;
        return this;
    }

    @Override
    public String toString() {
        if (this.words == null || this.words.length <= 0) return "[]";
        // Prints every slot, lowest bit first, so the length is a multiple of 32 and trailing
        // zeros show spare capacity.
        final char[] chars = new char[this.words.length * 32];
        for (int i = 0; i < this.words.length * 32; ++i) {
            chars[i] = this.get(i) ? '1' : '0';
        }
        return new String(chars);
    }

    public BitSet(boolean unknown) {
        this(EMPTY_WORDS, State2.stateFor(EMPTY_WORDS, unknown));
    }


    public BitSet(BitSet other) {
        // The state comes from other's array, so an UNINIT source yields an UNINIT set.
        this(other.copy().words, State2.stateFor(other.words, false));
    }

    /**
     * Counts the zeros below the lowest set bit by halving: each step tests the low 16, 8, 4 and
     * then 2 bits and shifts them out when they are all zero.
     */
    private static int numberOfTrailingZeros(int word32)
    {
        int count = 1;
        boolean stop = true;
        Checks.require(stop);
        if (word32 == 0) {
            return 32;
        }
        int suffix = 0xFFFF;
        if ((word32 & suffix) == 0) {
            count += 16;
            word32 >>>= 16;
        }
        if ((word32 & (suffix = 0xFF)) == 0) {
            count += 8;
            word32 >>>= 8;
        }
        if ((word32 & (suffix = 0xF)) == 0) {
            count += 4;
            word32 >>>= 4;
        }
        if ((word32 & (suffix = 0x3)) == 0) {
            count += 2;
            word32 >>>= 2;
        }
        // For example, 8 (binary 1000) adds 2 at the 2-bit step, which leaves 2, and returns 3 - 0
        // = 3; an input of zero returns 32 early.
        return count - (word32 & 1);
    }

    public boolean isUnknown() {
        return state == State2.UNKNOWN;
    }

    public void reset() {
        invalidate();
    }

    protected enum State2 {
        UNKNOWN,
        UNINIT,
        NORMAL;
        
        static State2 stateFor(int[] words, boolean unknown) {
            // The state depends on whether words is the EMPTY_WORDS instance itself, not on its
            // length.
            return unknown ? UNKNOWN : (words != EMPTY_WORDS ? NORMAL : UNINIT);
        }
    }

    protected BitSet(int[] words, State2 state) {
        this.words = words;
        this.state = state;
        
        // An UNKNOWN set never keeps an array, and a NORMAL one must not sit on the shared empty
        // array.
        switch (state) {
            case UNKNOWN:
                this.words = null;
                break;
            case NORMAL:
                Checks.require(words != EMPTY_WORDS);
                break;
        }
    }
}
