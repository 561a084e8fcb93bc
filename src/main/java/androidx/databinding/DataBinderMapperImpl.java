package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name (normally generated): the app's
 * mapper, which adds the libraries' mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tellerel.playwith.DataBinderMapperImpl());
    }
}
