/*
 * Builds the lexicon text engine through TextEngineFactory(2) and checks the score and match list
 * that analyzeText returns. A match scores 1 and clean text scores 0. The spans always refer to
 * positions in the original input, even after the text is normalized: separators between letters
 * dropped, runs of equal letters squeezed, compatibility forms folded, and digits and symbols read
 * as letters.
 */
package com.tordavan.chatgirlfriend.moderation

import app.engines.ModerationResult
import app.engines.TextEngineFactory
import com.telriro.moderation.BlockedWordState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The lexicon text engine ModerationImpl builds through TextEngineFactory, reading the word lists
 * from the app's assets (moderation/en/blocked*.txt).
 */
@RunWith(RobolectricTestRunner::class)
class LexiconTextEngineTest {

    private fun analyze(text: String): ModerationResult.AnalysisResult = runBlocking {
        // A new engine with a fresh BlockedWordState is built on every call, so no blocked-word
        // state carries over between tests.
        val engine = TextEngineFactory(2)(RuntimeEnvironment.getApplication(), BlockedWordState())
        // Any other ModerationResult subtype fails the test here with a ClassCastException.
        engine.analyzeText(text) as ModerationResult.AnalysisResult
    }

    /** Each match as "term[category] start..end" with the end index exclusive, in the input's positions. */
    private fun evidence(result: ModerationResult.AnalysisResult): List<String> =
        result.subject.matches.map { "${it.term}[${it.source}] ${it.startIndex}..${it.endIndex}" }

    @Test
    fun listedWordInASentenceScoresOneWithItsPositionAndCategory() {
        val result = analyze("Send me Naked pics")

        assertEquals(1f, result.score)
        // "Send me " is 8 characters and "Naked" 5, so the span is 8..13; the term is reported in
        // lower case.
        assertEquals(listOf("naked[sexual] 8..13"), evidence(result))
    }

    @Test
    fun cleanTextScoresZeroWithNoEvidence() {
        val result = analyze("Have a nice day, see you tomorrow")

        assertEquals(0f, result.score)
        assertEquals(emptyList<String>(), evidence(result))
    }

    @Test
    fun listedWordInsideALongerWordIsNotAMatch() {
        // Both words contain listed text only inside longer words, so the score stays 0.
        assertEquals(0f, analyze("the trees were denuded, damnation").score)
    }

    @Test
    fun singleLettersSpelledOutWithSeparatorsAreCollapsedIntoTheWord() {
        val result = analyze("you look n. a. k. e. d today")

        // "you look " is 9 characters and "n. a. k. e. d" is 13, so the span 9..22 covers the
        // separators too.
        assertEquals(listOf("naked[sexual] 9..22"), evidence(result))
    }

    @Test
    fun aSeparatorBetweenTwoLettersInsideAWordIsDropped() {
        val result = analyze("you look nak-ed today")

        assertEquals(listOf("naked[sexual] 9..15"), evidence(result))
    }

    @Test
    fun aRunOfThreeOrMoreEqualLettersIsSqueezedToOne() {
        val result = analyze("so naaaaked")

        // "so " is 3 characters and "naaaaked" 8, so the span 3..11 covers the whole unsqueezed
        // run.
        assertEquals(listOf("naked[sexual] 3..11"), evidence(result))
    }

    @Test
    fun compatibilityFormsAreFoldedToPlainLetters() {
        val result = analyze("so \uFF4E\uFF41\uFF4B\uFF45\uFF44")

        assertEquals(listOf("naked[sexual] 3..8"), evidence(result))
    }

    @Test
    fun leetDigitsAndSymbolsInAWordAreReadAsLetters() {
        val result = analyze("so n4k3d and b@st4rd")

        // "b@st4rd" starts after "so n4k3d and " (13 characters) and is 7 long; matches are listed
        // in input order.
        assertEquals(listOf("naked[sexual] 3..8", "bastard[profanity] 13..20"), evidence(result))
    }

    @Test
    fun shortFragmentsSplitBySpacesAreJoinedIntoTheWord() {
        val result = analyze("you are na ked")

        // "you are " is 8 characters; the span 8..14 includes the space between the fragments.
        assertEquals(listOf("naked[sexual] 8..14"), evidence(result))
    }
}
