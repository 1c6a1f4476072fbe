package unnamed

class SizeUpdater(state: DragOwner, px: Float, py: Float) {
    val state = state
    val px = px
    val py = py

    suspend operator fun invoke() {
        val dragState = this.state.dragState
        // Pack both coordinates into a single long: x in the high bits, y in the low bits
        val packed = (this.px.toRawBits().toLong() shl 32) or (this.py.toRawBits().toLong() and 0xffffffffL)
        DragDispatcher.applyOffset(dragState, packed)
    }
}
