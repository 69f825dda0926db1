package com.tordavan.chatgirlfriend.moderation

import app.moderation.ScoreStrategy
import app.tiling.planTiles
import app.work.softmaxInPlace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules TfLiteImageEngine's analysis rests on once a model runs: the planned tiles are squares
 * inside the scaled image that cover it end to end (a tile outside it makes every such image fail,
 * a gap lets content through unseen), and each tile's output becomes a score the way the engine
 * does it (softmax on a copy, then the default strategy) without flattening a model's own
 * probabilities or scoring a broken output as safe.
 */
class ImageTileScoringTest {

    private val inputSize = 224

    @Test
    fun tilesOfTallWideAndBannerImagesStayInsideAndCoverTheScaledImage() {
        for ((width, height) in listOf(1000 to 3000, 4000 to 1000, 2048 to 90, 300 to 640)) {
            val tiles = planTiles(width, height, inputSize)
            assertTrue("$width x $height is split", tiles.size >= 2)
            val wide = width >= height
            var coveredTo = 0
            for (tile in tiles) {
                assertEquals(inputSize, tile.size)
                assertTrue(tile.left >= 0 && tile.top >= 0)
                assertTrue(tile.left + tile.size <= tile.scaledWidth)
                assertTrue(tile.top + tile.size <= tile.scaledHeight)
                val start = if (wide) tile.left else tile.top
                assertTrue("gap before $start in $width x $height", start <= coveredTo)
                coveredTo = start + tile.size
            }
            val first = tiles.first()
            assertEquals(if (wide) first.scaledWidth else first.scaledHeight, coveredTo)
        }
        assertEquals(1, planTiles(1200, 1000, inputSize).size)
    }

    @Test
    fun tileScoreKeepsModelProbabilitiesTurnsLogitsIntoThemAndRejectsNaN() {
        val probabilities = floatArrayOf(0.02f, 0.98f)
        assertEquals(0.98f, ScoreStrategy.DEFAULT.scoreOf(probabilities.copyOf().softmaxInPlace()), 1e-4f)

        val logits = floatArrayOf(-2f, 3f)
        assertEquals(0.9933f, ScoreStrategy.DEFAULT.scoreOf(logits.copyOf().softmaxInPlace()), 1e-3f)

        assertThrows(IllegalStateException::class.java) {
            floatArrayOf(Float.NaN, 0.5f).copyOf().softmaxInPlace()
        }
    }
}
