package app.engines

import android.content.Context
import app.analysis.TextAnalyzer
import app.text2.ModerationAnalyzer
import com.telriro.moderation.BlockedWordState

/**
 * Builds ModerationImpl's text engine, the lexicon analyser, from the config's blocked-word state.
 */
internal class TextEngineFactory(val id: Int) : (Context, BlockedWordState) -> TextAnalyzer {
    override fun invoke(context: Context, config: BlockedWordState): TextAnalyzer = ModerationAnalyzer(context, config)
}
