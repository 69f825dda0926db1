/*
 * Implements a two-argument function object whose kind picks one of three actions. It launches a
 * ScrollTask with two float values on the ScrollNode's scope, renders composable content with a
 * given Composer, or forwards one HTTP header name and its values to a HeaderSink.
 */
package app.lambdas2

import androidx.compose.runtime.Composer
import collections.CollectionJoins
import core.ChangeFlags
import core.CoroutineLauncher
import handlers.ComposableContent
import headers.HeaderRules
import http.HttpHeaderConstants
import request.HeaderSink

class DualDispatchLambda(
    val target: Any?,
    val kind: Int
) : (Any?, Any?) -> Any? {

    // always selects the composable branch; the passed kind is not used
    constructor(content: ComposableContent, kind: Int) : this(target = content, kind = 1)

    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val playbackRate = p1 as Float
            val sampleRate = p2 as Float
            val movie = target as ScrollNode
            CoroutineLauncher.launch(
                movie.nodeScope(),
                null,
                null,
                ScrollTask(movie, playbackRate, sampleRate, null),
                3
            )
            // The launched task is not awaited; true is returned as soon as it is launched.
            true
        }
        1 -> {
            val composer = p1 as Composer
            val changed = ChangeFlags.update(1)
            (target as ComposableContent).render(composer, changed)
            Unit
        }
        else -> {
            val key = p1 as String
            val values = p2 as List<String>
            // value is not used
            val headerNames = HttpHeaderConstants.headerNames
            // Content-Length and Content-Type are dropped. Headers in repeatedHeaders are sent
            // once per value, and all others are joined into one value using "; " for Cookie and
            // "," otherwise. For example, Accept with a and b becomes "a,b", and Cookie with x=1
            // and y=2 becomes "x=1; y=2".
            if ("Content-Length" == key) {
                // skip
            } else if ("Content-Type" == key) {
                // skip
            } else if (HeaderRules.repeatedHeaders.contains(key)) {
                for (value in values) {
                    (target as HeaderSink).invoke(key, value)
                }
            } else {
                val separator = if ("Cookie" == key) "; " else ","
                (target as HeaderSink).invoke(
                    key,
                    CollectionJoins.join(values, separator, null, null, null, 62)
                )
            }
            Unit
        }
    }
}
