package image.gif

import result.Outcome
import gifparser.GifReader
import imagesource.EncodedImageSource
import java.io.InputStream

/**
 * Validates GIF images.
 *
 *  - Checks that the logical screen size is positive.
 *  - Checks that the image is not too large (i.e., width × height × frame_count > 100 million pixels).
 */
object GifSizeValidator {

    /**
     * Validates a GIF image.
     *
     * @param encodedImage The image whose input stream is read.
     * @return Outcome.Success if valid, otherwise Outcome.Failure with details.
     */
    fun validateGif(encodedImage: EncodedImageSource): Outcome {
        val inputStream: InputStream = encodedImage.inputStream
            ?: return Outcome.Failure("No input stream available")

        return try {
            // use closes the stream on every path, including the early returns below.
            inputStream.use { stream ->
                val gifReader = GifReader.create(stream, null)

                val width = gifReader.width
                val height = gifReader.height

                if (width <= 0 || height <= 0) {
                    return Outcome.Failure("GIF invalid logical screen size: $width x $height")
                }

                // Computed in Long because 50,000 × 50,000 alone is 2.5 billion, beyond Int. A
                // frameCount of 0 gives 0 and passes.
                val totalPixels = width.toLong() * height * gifReader.frameCount

                // 1000 × 1000 × 101 frames = 101,000,000 fails, while 100 frames passes.
                if (totalPixels > 100_000_000L) {
                    return Outcome.Failure(
                        "GIF too large: $width x $height x ${gifReader.frameCount} frames = $totalPixels pixels"
                    )
                }
            }

            Outcome.Success.instance

        } catch (e: Exception) {
            // Any exception, including one from GifReader.create, becomes a Failure instead of
            // propagating.
            Outcome.Failure("Error parsing GIF: ${e.message}")
        }
    }
}
