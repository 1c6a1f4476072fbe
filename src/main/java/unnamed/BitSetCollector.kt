package unnamed

internal class BitSetCollector(
    private val source: LongSource,
) {
    // Yields the array values first, then the set bits of the low and high masks relative to the offset.
    fun values(): Sequence<Long> = sequence {
        val rangeN = source.highBits
        val rangeN1 = source.offset
        val rangeN2 = source.lowBits
        val set = source.extraValues
        set?.forEach { value -> yield(value) }
        if (rangeN2 != 0L) {
            var bit = 0
            while (bit < 64) {
                // Low-mask bit n yields offset + n. For example, offset 10 and lowBits 0b101 yield
                // 10 and 12.
                if ((1L shl bit) and rangeN2 != 0L) {
                    yield(rangeN1 + bit)
                }
                bit++
            }
        }
        if (rangeN != 0L) {
            var bit = 0
            while (bit < 64) {
                if ((1L shl bit) and rangeN != 0L) {
                    // High-mask bits cover offset + 64 through offset + 127.
                    yield(rangeN1 + bit.toLong() + 64L)
                }
                bit++
            }
        }
    }
}
