package androidx.databinding;

/**
 * The component that generated code would hand to bindings; this app's layouts use no binding
 * adapters, so it has no members (databinding-runtime 9.0.0 leaves it to the app).
 */
public interface DataBindingComponent {
}
