package app.moderation

import android.content.Context
import android.graphics.Bitmap
import app.encoding.encodeInput
import app.engine.ImageModerationEngine
import app.engines.ModerationResult as EngineResult
import app.moderation.ModerationResult as DecodeResult
import app.tiling.planTiles
import app.work.softmaxInPlace
import com.telriro.moderation.ImageSource
import com.telriro.moderation.MediaModerationConfig
import com.telriro.moderation.Reason
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.tensorflow.lite.DataType
import org.tensorflow.lite.InterpreterApi

/**
 * [ImageModerationEngine] backed by an image classifier run through the
 * **Google Play Services TFLite** runtime.
 *
 *   - **Play Services runtime.** The interpreter is created with
 *     `InterpreterApi.Options.TfLiteRuntime.FROM_SYSTEM_ONLY` — i.e. the
 *     Play-delivered TFLite. There is no bundled-runtime fallback: a
 *     failure to set up the runtime or the interpreter is surfaced as a
 *     typed [Reason.MODEL_LOAD_FAILED].
 *   - **Tiling.** The bitmap is split into tiles sized to the model input;
 *     every tile is classified and the tile with the **maximum** unsafe
 *     score decides.
 *   - **Fail-closed.** Decode and inference failures are blocked results,
 *     never a silent allow.
 *   - **Lifecycle & coroutines.** The model is loaded the first time
 *     [prepare] or [moderate] is called; after that, [isReady] returns true
 *     while the interpreter is loaded. Model bytes are read on
 *     [Dispatchers.IO] while holding [dispatcher]. Analysis ([moderate])
 *     also holds [dispatcher].
 *
 * @param context Context used to load the model and set up the runtime.
 * @param config Moderation configuration passed to [ImageSourceDecoder].
 */
public class TfLiteImageEngine(
    context: Context,
    private val config: MediaModerationConfig,
) : ImageModerationEngine {

    /** Engine name, computed once. */
    public override val name: String by lazy { "tflite:$runtime" }

    /** Id of the runtime this engine uses: `"play-services-litert"`. */
    public override val runtime: String
        get() = "play-services-litert"

    /**
     * The application context is preferred so the engine does not hold a shorter-lived context. It
     * falls back to the given context when applicationContext is null.
     */
    internal val modelFileLoader = ModelLoader(context.applicationContext ?: context)
    private val modelValidator = ModelValidator(context.applicationContext ?: context)
    private val imageSourceDecoder =
        ImageSourceDecoder(context.applicationContext ?: context, config)
    /**
     * With mean 0 and std 255 each channel maps from 0..255 to 0..1. For example, a pixel value of
     * 128 becomes about 0.502. nchw = false matches the NHWC input shape checked in
     * setUpInterpreter.
     */
    private val inputSpec = ImageSpec(
        width = NSFWJS_INPUT_WIDTH, height = NSFWJS_INPUT_HEIGHT,
        resize = ResizeMode.Default,
        filter = ResampleFilter.BILINEAR,
        channelOrder = ChannelOrder.RGB,
        transparency = TransparencyHandling.COMPOSITE_ON_BACKGROUND,
        mean = floatArrayOf(0f, 0f, 0f),
        std = floatArrayOf(255f, 255f, 255f),
        nchw = false,
    )

    /** The live interpreter, set on a successful one-time load. */
    @Volatile
    private var interpreter: InterpreterApi? = null

    /**
     * Whether a model is loaded and ready for analysis.
     */
    @Volatile
    private var modelReady = false

    /** Input spec matching the loaded model's input tensor. */
    private var activeSpec: ImageSpec = inputSpec

    /** Number of output classes the loaded classifier emits. */
    private var classCount: Int = 0

    /** Resolved output labels. */
    private var labels: List<String> = emptyList()

    /**
     * NsfwVsSfw only affects outputs whose width is not 1, 2 or 5. Those widths have fixed
     * scoring.
     */
    private val scoreStrategy: ScoreStrategy = ScoreStrategy.DEFAULT

    /** Serialises model loading and analysis. */
    private val dispatcher = Mutex()

    /** Monitor serialising [InterpreterApi.run] per instance. */
    private val lock = Any()

    public override suspend fun prepare(): Boolean =
        dispatcher.withLock { ensureLoaded() }

    /**
     * The mutex is held for the whole call, so a load in ensureLoaded never overlaps an analysis.
     */
    public override suspend fun moderate(source: ImageSource): EngineResult = dispatcher.withLock {
        // Loads the model on first use if prepare() was not called.
        if (!modelReady && !ensureLoaded()) {
            // The reason from the last failed load is reported. NOT_READY is used only when no
            // load has failed.
            return@withLock EngineResult.Blocked(failureReason ?: Reason.NOT_READY)
        }
        // Fields are re-read after loading, and any missing piece blocks the image rather than
        // letting it through.
        val interp = interpreter
            ?: return@withLock EngineResult.Blocked(Reason.MODEL_LOAD_FAILED)
        val buffer = inputBuffer
            ?: return@withLock EngineResult.Blocked(Reason.MODEL_LOAD_FAILED)

        when (val decoded = imageSourceDecoder.decode(source)) {
            is DecodeResult.Blocked -> EngineResult.Blocked(decoded.reason)
            is DecodeResult.Processed -> try {
                runInference(interp, buffer, decoded)
            } finally {
                // Only bitmaps flagged hasAlpha are recycled here, and never twice. This runs
                // whether inference returns or throws.
                if (decoded.hasAlpha && !decoded.bitmap.isRecycled) {
                    decoded.bitmap.recycle()
                }
            }
        }
    }

    /**
     * This reads the volatile flag without the mutex, so it may lag a load in progress.
     */
    public override fun isReady(): Boolean = modelReady

    public override fun modelVersion(): String = modelFileLoader.loadModelVersion()

    /** Direct input buffer sized for [activeSpec]. */
    private var inputBuffer: ByteBuffer? = null

    /**
     * This does not take the mutex itself. Callers in this class hold it, so two loads never run
     * together.
     */
    public suspend fun ensureLoaded(): Boolean {
        if (modelReady && interpreter != null) return true

        val rawModel = withContext(Dispatchers.IO) {
            try {
                modelFileLoader.loadModelBuffer()
            } catch (e: OutOfMemoryError) {
                // OutOfMemoryError is itself a VirtualMachineError. Catching it first turns a
                // model too large to read into a load failure instead of a rethrow.
                null
            } catch (e: Throwable) {
                if (e is VirtualMachineError) throw e
                null
            }
        }
        // An empty model buffer counts as a failed load.
        if (rawModel == null || rawModel.capacity() == 0) {
            markFailed(Reason.MODEL_LOAD_FAILED)
            return false
        }

        val valid = try {
            modelValidator.validate()
        } catch (e: Throwable) {
            if (e is VirtualMachineError) throw e
            false
        }
        if (!valid) {
            markFailed(Reason.MODEL_LOAD_FAILED)
            return false
        }

        // This uses the system-delivered runtime only, 2 threads, no NNAPI, and the XNNPACK CPU
        // delegate. Any failure here leaves interp null.
        val interp: InterpreterApi? = try {
            InterpreterApi.create(
                rawModel,
                InterpreterApi.Options()
                    .setRuntime(InterpreterApi.Options.TfLiteRuntime.FROM_SYSTEM_ONLY)
                    .setNumThreads(2)
                    .setUseNNAPI(false)
                    .setUseXNNPACK(true),
            )
        } catch (e: Throwable) {
            if (e is VirtualMachineError) throw e
            null
        }
        if (interp == null) {
            markFailed(Reason.MODEL_LOAD_FAILED)
            return false
        }

        // If setup throws, the interpreter is closed. A failure while closing does not hide the
        // original load failure.
        return try { setUpInterpreter(interp) } catch (e: Throwable) {
            if (e is VirtualMachineError) throw e
            try {
                interp.close()
            } catch (e1: Throwable) {
                if (e1 is VirtualMachineError) throw e1
            }
            markFailed(Reason.MODEL_LOAD_FAILED); false
        }
    }

    /**
     * Every false return closes interp first. The interpreter is published only after all checks
     * pass.
     */
    private fun setUpInterpreter(interp: InterpreterApi): Boolean {
        val input = interp.getInputTensor(0)
        val output = interp.getOutputTensor(0)
        // Only FP32 models are supported here.
        if (input.dataType() != DataType.FLOAT32 || output.dataType() != DataType.FLOAT32) {
            interp.close()
            markFailed(Reason.MODEL_LOAD_FAILED)
            return false
        }

        // Input is an NHWC FP32 3-channel image.
        var inH: Int
        var inW: Int
        run {
            val inputShape = input.shape()
            // The shape must be [batch, H, W, 3]. The batch dimension is not checked.
            if (inputShape.size != 4 || inputShape[3] != 3) {
                interp.close()
                markFailed(Reason.MODEL_LOAD_FAILED)
                return false
            }
            inH = inputShape[1]
            inW = inputShape[2]
        }

        // Dynamic input size: fix it to the default spec.
        if (inH <= 0 || inW <= 0) {
            // Dimensions of 0 or -1 mean a dynamic size. The input is fixed to 224x224 and tensors
            // are reallocated before the output shape is read.
            inH = inputSpec.height
            inW = inputSpec.width
            interp.resizeInput(0, intArrayOf(1, inH, inW, 3))
            interp.allocateTensors()
        }

        // Classifier output [1, classes] with classes ≥ 2.
        val outputClasses: Int
        run {
            // The output shape is read again because resizing the input can change it.
            val out = interp.getOutputTensor(0).shape()
            if (out.size != 2 || out[1] < 2) {
                interp.close()
                markFailed(Reason.MODEL_LOAD_FAILED)
                return false
            }
            outputClasses = out[1]
        }

        activeSpec = if (inW != inputSpec.width || inH != inputSpec.height) {
            inputSpec.copy(width = inW, height = inH)
        } else inputSpec
        classCount = outputClasses
        labels = ScoreStrategy.labelsFor(outputClasses)

        // For example, 224 * 224 * 3 * 4 gives 602,112 bytes. Native byte order makes the floats
        // match what the interpreter reads.
        inputBuffer = ByteBuffer
            .allocateDirect(activeSpec.width * activeSpec.height * INPUT_CHANNELS * BYTES_PER_FLOAT)
            .order(ByteOrder.nativeOrder())
        interpreter = interp

        failureReason = null
        // This is set last, so isReady is true only after the interpreter, buffer and spec are
        // assigned.
        modelReady = true
        return true
    }
    @Volatile
    private var failureReason: Reason? = null

    private fun markFailed(reason: Reason) {
        failureReason = reason
        modelReady = false
        interpreter = null
        inputBuffer = null
    }
    /**
     * If labels and scores differ in length, an empty map is returned rather than misaligned
     * labels.
     */
    private fun toLabelScores(scores: FloatArray): Map<String, Float> {
        if (labels.size != scores.size) return emptyMap()
        return buildMap(scores.size) { labels.forEachIndexed { i, l -> put(l, scores[i]) } }
    }

    private fun runInference(
        api: InterpreterApi,
        buffer: ByteBuffer,
        decoded: DecodeResult.Processed,

        ): EngineResult = try {
        val source = decoded.bitmap
        // Tiles are sized from the model input width and cropped as squares.
        val regions = planTiles(
            source.width,
            source.height,
            activeSpec.width,
        )
        // One output array is reused across tiles. Each result is copied before it is kept.
        val output = arrayOf(FloatArray(classCount))

        // Starting at -1 means the first tile is always kept, even when it scores 0.
        var worst = -1f
        var worstProbability: FloatArray? = null

        for (tile in splitIntoTiles(source, regions)) {
            try { encodeInput(tile, activeSpec, buffer) }
            finally { if (tile !== source && !tile.isRecycled) tile.recycle() }

            // Run inference on the encoded tile.
            synchronized(lock) {
                // Interpreter dropped since this call started -> treat as not-ready.
                if (interpreter !== api) {
                    // The interpreter was cleared or replaced after this call began. The tile is
                    // not run on it.
                    return EngineResult.Blocked(Reason.NOT_READY)
                }
                api.run(buffer, output)
            }

            // Softmax runs on a copy, so the next tile's run cannot overwrite the kept
            // distribution.
            val probability = output[0].copyOf().softmaxInPlace()
            val tileScore = scoreStrategy.scoreOf(probability)
            // highest unsafe score
            if (tileScore > worst) { worst = tileScore; worstProbability = probability }
        }

        // No tile was scored.
        val probability = worstProbability ?: return EngineResult.Blocked(Reason.DECODE_FAILED)
        EngineResult.AnalysisResult(worst, labels = toLabelScores(probability))
    } catch (e: OutOfMemoryError) {
        // An OutOfMemoryError during tiling or inference becomes a typed block, not a crash.
        EngineResult.Blocked(Reason.OUT_OF_MEMORY)
    } catch (e: Throwable) {
        if (e is VirtualMachineError) throw e
        EngineResult.Blocked(Reason.INFERENCE_FAILED)
    }


    private companion object {
        /** Default model input size in pixels. */
        internal const val NSFWJS_INPUT_WIDTH = 224
        internal const val NSFWJS_INPUT_HEIGHT = 224
        /** RGB channels in the NHWC classifier input. */
        internal const val INPUT_CHANNELS = 3
        /** Bytes per FP32 element when allocating the input [ByteBuffer]. */
        internal const val BYTES_PER_FLOAT = 4

        /**
         * Crops [bitmap] into the tiles described by [regions]. With fewer than two
         * regions the bitmap itself is the only tile.
         */
        fun splitIntoTiles(
            bitmap: Bitmap,
            regions: List<TileRect>,
        ): List<Bitmap> {
            // Here the source itself is the only tile, so runInference's `tile !== source` check
            // leaves it unrecycled.
            if (regions.size < 2) return listOf(bitmap)

            // All regions share one scaled size, so it is taken from the first region.
            val windowW = regions.first().scaledWidth
            val windowH = regions.first().scaledHeight

            // Scale the bitmap to the grid's size before cropping.
            val workingBmp: Bitmap = if (windowW <= 0 || windowH <= 0) {
                bitmap // no grid size: crop each region directly
            } else {
                var current: Bitmap = bitmap
                var w = bitmap.width
                var h = bitmap.height

                // Halve while both halves still reach the grid size.
                while (w / 2 >= windowW && h / 2 >= windowH) {
                    val nextW = w / 2
                    val nextH = h / 2
                    val halved = Bitmap.createScaledBitmap(current, nextW, nextH, /*filter=*/true)
                    // Intermediate bitmaps are recycled; the input bitmap never is.
                    if (current !== bitmap) current.recycle() // free the superseded intermediate
                    current = halved;
                    w = nextW;
                    h = nextH
                }
                // Scale the working bitmap to the exact grid size.
                val trimmed = if (w != windowW || h != windowH) {
                    // The previous intermediate is freed unless it is the input or the same object
                    // that createScaledBitmap returned.
                    Bitmap.createScaledBitmap(current, windowW, windowH, /*filter=*/true)
                        .also { o -> if (current !== bitmap && current !== o) current.recycle() }
                } else current
                trimmed
            }

            // Every tile is returned in the same `regions` order.
            val out = ArrayList<Bitmap>(regions.size)
            for (r in regions) {
                // A region outside workingBmp makes createBitmap throw. runInference turns that
                // into INFERENCE_FAILED.
                out += Bitmap.createBitmap(
                    workingBmp,
                    r.left,
                    r.top,
                    r.size,
                    r.size,
                )
            }

            // Free the scaled working bitmap once all tiles are cropped.
            if (workingBmp !== bitmap) workingBmp.recycle()
            return out
        }

    }
}
