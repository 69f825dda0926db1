package app.moderation

/**
 * How a bitmap becomes the model's input tensor: its size, how it is scaled, the channel order,
 * what happens to transparent pixels, and the per-channel normalisation `(value - mean) / std`.
 * [nchw] lays the floats out channel by channel instead of pixel by pixel.
 */
data class ImageSpec(
    val width: Int,
    val height: Int,
    val resize: ResizeMode,
    val filter: ResampleFilter,
    val channelOrder: ChannelOrder,
    val transparency: TransparencyHandling,
    val mean: FloatArray,
    val std: FloatArray,
    val nchw: Boolean,
)
