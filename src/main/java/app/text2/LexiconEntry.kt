package app.text2

/**
 * A listed word and the category (lowercased) of the list that named it first.
 */
class LexiconEntry(val term: String, val category: String)
