package k7

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar

/**
 * Registers [d_2] with FirebaseApp. The manifest names this class in the meta-data of
 * com.google.firebase.components.ComponentDiscoveryService.
 */
class AppCheckRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> =
        listOf(Component.builder(d_2::class.java).factory { d_2() }.build())
}
