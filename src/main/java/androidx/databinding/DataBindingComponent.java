package androidx.databinding;

/**
 * Per-app component interface of data binding. The app declares no instance binding adapters, so
 * it has no methods; the binding classes only pass it through.
 */
public interface DataBindingComponent {
}
