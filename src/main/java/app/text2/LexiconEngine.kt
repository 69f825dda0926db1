package app.text2

import assetsource.AssetProvider
import com.telriro.moderation.BlockedWordState

/**
 * The loaded lexicon: the normalizer the analyzer runs text through and the index it matches.
 */
internal class LexiconEngine(val normalizer: TextNormalizer, val index: LexiconIndex) {
    companion object {
        /**
         * Null when an asset the lexicon needs is missing or building fails; any Throwable from
         * building, errors included, gives null.
         */
        fun load(assets: AssetProvider, config: BlockedWordState): LexiconEngine? = try {
            LexiconFactory.createEngine(assets, config)
        } catch (e: Throwable) {
            null
        }
    }
}
