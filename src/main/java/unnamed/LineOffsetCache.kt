/*
 * Holds one float whose use depends on the constructor. Built with a ParagraphLayout, it remembers
 * the last measured offset under an encoded slot key. Built with a DeltaConsumer, it adds consumed
 * deltas into that same field. Calling the method that fits the other constructor fails on its
 * cast.
 */
package unnamed

public class LineOffsetCache {
    public var cachedValue: Float = 0.0f
    public var cacheKey: Int
    public val source: Any

    public constructor(source: ParagraphLayout) {
        this.source = source
        // No slot key is negative for a non-negative offset, so -1 makes the first lookup always
        // measure.
        cacheKey = -1
    }

    public constructor(cacheKey: Int, source: DeltaConsumer) {
        this.cacheKey = cacheKey
        this.source = source
    }

    public fun measureOffset(i: Int, z: Boolean, z2: Boolean, z3: Boolean): Float {
        val c = source as ParagraphLayout
        var z4 = false
        if (z) {
            val line = CharUtils.findLineStart(c.layout, i, z)
            val lineStart = c.layout.getLineStart(line)
            val f = c.findLineEdge(line)
            if (i == lineStart || i == f) {
                z4 = true
            }
        }
        // Four cache slots per offset: direction and whether the offset sits on a line edge.
        val i4 = i * 4
        val h: Float
        // Example for i = 5: with z3 and off an edge the slot is 21, on an edge 20. Without z3 the
        // slots are 23 and 22.
        val i2 = if (z3) {
            if (!z4) i4 + 1 else i4
        } else {
            if (!z4) i4 + 3 else i4 + 2
        }
        if (cacheKey == i2) {
            return cachedValue
        }
        if (z3) h = c.measureHorizontal(i, z)
        else h = c.measureVertical(i, z)
        // When z2 is false the value is returned without caching, and the earlier key and value
        // stay in place.
        if (z2) {
            cacheKey = i2
            cachedValue = h
        }
        return h
    }

    public suspend fun accumulateSuspend(p0: Float) {
        val c = source as DeltaConsumer
        cachedValue += c.consume(p0)
    }
}
