package androidx.databinding;

/**
 * The component interface the build would generate beside DataBinderMapperImpl. No layout here
 * uses an instance binding adapter, so it declares no getters.
 */
public interface DataBindingComponent {
}
