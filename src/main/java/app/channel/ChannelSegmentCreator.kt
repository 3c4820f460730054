package app.channel

import kotlinx.coroutines.channels.ChannelSegment

/** Reference to `createSegment`: allocates the segment that follows [prev] on the same channel. */
object ChannelSegmentCreator : (Long, ChannelSegment<Any?>) -> ChannelSegment<Any?> {
    /**
     * Throws NullPointerException when prev.e is null; the new segment shares prev's e.
     */
    override fun invoke(id: Long, prev: ChannelSegment<Any?>): ChannelSegment<Any?> =
        ChannelSegment(id, prev, prev.e!!, 0)
}
