package androidx.databinding;

/**
 * What the data-binding compiler generates for this app: every adapter in BindingAdapterCommon is
 * static, so no component supplies instances.
 */
public interface DataBindingComponent {
}
