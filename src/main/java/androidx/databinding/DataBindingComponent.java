package androidx.databinding;

/**
 * The app's binding component, which the data binding compiler generates in every app that uses
 * data binding. The app declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
