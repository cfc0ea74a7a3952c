package androidx.databinding;

/**
 * The interface that the data binding build step would generate into the app. The runtime refers to it
 * but does not ship it; the app declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {}
