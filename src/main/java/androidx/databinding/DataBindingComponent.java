package androidx.databinding;

/**
 * The app's binding-component interface. The data-binding compiler writes this class into every
 * app that uses data binding; the library's ViewDataBinding constructors and mapBindings refer to
 * it. This app binds no custom adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
