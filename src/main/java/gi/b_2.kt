package gi

/** The same blur transformation as [Zd.b_2], reached under a second minified name. */
typealias b_2 = Zd.b_2
