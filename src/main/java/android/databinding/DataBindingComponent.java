package android.databinding;

/**
 * The binding adapters of this app are all static, so the generated component has no getters; it
 * is only passed along to the binding classes.
 */
public interface DataBindingComponent {
}
