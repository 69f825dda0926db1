package app.character.create

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Unit
import com.tordavan.chatgirlfriend.domain.models.CharacterForCreatingResponse
import com.tordavan.chatgirlfriend.presentation.ui.fragments.create_character.CreateCharacterFragment
import locals.Locals
import screens.ScreenHost
import screens.Screens

/**
 * kind is fixed by the constructor used: 0 for a fragment, 1 for a ScreenHost.
 */
class CharacterListLambda private constructor(@JvmField val kind: Int, @JvmField val target: Any?) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    constructor(host: ScreenHost) : this(1, host)

    constructor(fragment: CreateCharacterFragment) : this(0, fragment)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val character = p1 as CharacterForCreatingResponse
                // Unlike CreateCharacterCallback, this forwards the caller's flag.
                val clicked = p2 as Boolean
                (target as CreateCharacterFragment).handleCharacterClick(character, clicked)
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Content is skipped via composer.C() when q returns false. For example, changed =
                // 2 passes (0, false).
                if (composer.q(changed and 1, changed and 3 != 2)) {
                    Screens.content(
                        ce.G_2.B((target as ScreenHost).values, composer.z(Locals.valuesLocal) as Map<*, *>),
                        Modifier.a_2.b,
                        composer, 0, 0
                    )
                } else {
                    composer.C()
                }
                return Unit
            }
        }
    }
}
