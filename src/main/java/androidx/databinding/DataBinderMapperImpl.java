/*
 * Connects the data binding runtime to the app's generated bindings through one registered mapper.
 */
package androidx.databinding;

/**
 * The merged mapper that the data binding build step would generate. {@code DataBindingUtil} creates it
 * by this exact name with a no-arg constructor; it hands every layout on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registered once per instance, before any layout lookup reaches the merged mapper.
        addMapper(new com.melderex.testapp.DataBinderMapperImpl());
    }
}
