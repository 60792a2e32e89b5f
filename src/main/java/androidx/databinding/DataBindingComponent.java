package androidx.databinding;

/** The databinding compiler generates this interface in every app. */
public interface DataBindingComponent {
}
