package app.navargs.billing

import androidx.fragment.app.Fragment

class FragmentProviderLambda(
    private val fragment: Fragment,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any = when (index) {

        // These indices require arguments, so null arguments throw instead of returning null.
        0,
        5,
        6,
        12,
        15 -> fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")

        1,
        7,
        10,
        11,
        13,
        20,
        25,
        27 -> fragment

        else -> fragment.requireActivity().viewModelStore
    }
}
