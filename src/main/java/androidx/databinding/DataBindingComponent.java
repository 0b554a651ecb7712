package androidx.databinding;

/**
 * The component that binding adapters are looked up on; this app declares no instance adapters,
 * so it has no methods.
 */
public interface DataBindingComponent {
}
