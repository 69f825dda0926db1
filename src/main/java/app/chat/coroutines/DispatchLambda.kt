/*
 * Packs several unrelated one-argument callbacks into one function object: each instance holds a
 * captured value and an integer that picks which branch of invoke runs. Callers build an instance
 * with a fixed type and pass it wherever a function from one value to a result is expected. Each
 * branch casts target and the argument to the types it needs, so a mismatched pairing throws
 * ClassCastException.
 */
package app.chat.coroutines

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import com.tordavan.chatgirlfriend.presentation.ui.fragments.chat.ChatFragment
import com.telriro.premiumhelper.ui.settings.secret.d_2
import com.telriro.premiumhelper.ui.settings.secret.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lambdas.DispatchAction
import androidx.lifecycle.viewModelScope

/**
 * One-argument function shared by several lambdas: [type] selects the body,
 * [target] is the captured value.
 */
class DispatchLambda(val target: Any?, val type: Int) : (Any?) -> Any? {
    /**
     * Any type outside 0 to 6 treats target as a function taking a Long and passes it the
     * argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (type) {
        // Ignores the argument; the fragment hides the keyboard first, then runs a DispatchAction
        // of type 4 built on the same fragment.
        0 -> {
            (target as ChatFragment).hideKeyboardAndDo(
                DispatchAction(target, 4)
            )
            Unit
        }

        1 -> {
            val f = target as d_2
            // The coroutine runs in the view model's scope, so it is cancelled when that scope is
            // cleared.
            f.viewModelScope.launch(block = e_2(f, null) as suspend CoroutineScope.() -> Unit)
            Unit
        }

        // migrations for the preferences data store
        2 -> {
            val c = p as Context
            // Returns a one-element list that migrates the SharedPreferences file whose name is
            // the captured value's field a.
            listOf(SharedPreferencesMigration(c, (target as L7.e_2).a))
        }

        3 -> run {
            val v = p as Boolean
            val s = target as M.l_2
            // Yields true only when s.z is non-null; the flag is then set before the follow-up
            // calls, otherwise nothing runs and false is returned.
            val done = s.z?.let {
                it.c = v
                y0.k_2.f(s).P()
                y0.k_2.f(s).N()
                y0.p_2.a(s)
                true
            } ?: false
            done
        }

        4 -> {
            (target as O.E_2).a(p)
            Unit
        }

        // descriptor builder of the polymorphic serializer
        5 -> {
            val b = p as dg.a_2
            dg.a_2.a(b, "type", fg.D0_2.b)
            val ann = (target as bg.f_2).b
            dg.a_2.a(b, "value", dg.i_2.d("kotlinx.serialization.Polymorphic<${target.a.k()}>", dg.j.a_2.a, emptyArray()))
            b.b = ann
            Unit
        }

        // Returns true only when the key read from the argument is absent from the map k.
        6 -> !(target as s3.h_2).k.containsKey((p as p3.D_2).c.e)

        else -> (target as (Long) -> Any?)(p as Long)
    }
}
