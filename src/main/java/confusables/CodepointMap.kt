package confusables

/**
 * Maps a code point that looks like a letter to the letter it stands for.
 */
class CodepointMap(val table: Map<Int, Char>)
