/*
 * Coroutine body run with a CoroutineScope receiver. It suspends once through S_2.a with 30. Then,
 * if the fragment's arguments ask to scroll to a level, it smooth-scrolls charactersRecycler to
 * the first free character of that level. label records whether the suspension has already
 * happened, so a resumed call goes straight to the scroll.
 */
package app.character.create

import kotlinx.coroutines.CoroutineScope
import Lf.S_2
import kotlin.Unit
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import com.tordavan.chatgirlfriend.databinding.FragmentCreateCharacterBinding

// Waits briefly, then scrolls the character list to the level passed in the fragment arguments.
class ScrollToLevelCoroutine(
    @JvmField val fragment: CreateCharacterFragment,
    completion: kotlin.coroutines.Continuation<Any?>?
) : he.i_2(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ScrollToLevelCoroutine(fragment, completion as kotlin.coroutines.Continuation<Any?>) as kotlin.coroutines.Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // invoke builds a new instance for each start, so label begins at 0 each time.
        return (create(p1 as CoroutineScope, p2 as kotlin.coroutines.Continuation<*>) as ScrollToLevelCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                be.q_2.b(result)
                // label is set before suspending so that the resumed call takes branch 1.
                label = 1
                if (S_2.a(30L, this) === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                    return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                }
            }
            1 -> be.q_2.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val frag = fragment
        // The arguments are parsed again at each check, and requireArguments throws if the
        // fragment has none.
        if (CreateCharacterFragmentArgs.ArgsFactory.fromBundle2(frag.requireArguments()).scrollToLevel) {
            if (CreateCharacterFragmentArgs.ArgsFactory.fromBundle2(frag.requireArguments()).level != null) {
                var pos: Int
                val freeCharacters = frag.charactersList?.freeCharacters
                if (freeCharacters != null) {
                    // Index of the first free character whose level matches the requested one, or -1.
                    pos = -1
                    var index = 0
                    for (character in freeCharacters) {
                        // Compares the string form of each level, so a level that prints as 3
                        // matches an argument of "3".
                        val level = character.level.toString()
                        if (level == CreateCharacterFragmentArgs.ArgsFactory.fromBundle2(frag.requireArguments()).level) {
                            pos = index
                            break
                        }
                        index++
                    }
                } else {
                    // When no list is loaded, the recycler scrolls to position 0.
                    pos = 0
                }
                (frag.binding as FragmentCreateCharacterBinding).charactersRecycler.smoothScrollToPosition(if (pos >= 0) pos else 0)
            }
        }
        return Unit
    }
}
