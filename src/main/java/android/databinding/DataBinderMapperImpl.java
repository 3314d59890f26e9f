package android.databinding;

/**
 * The app's merged mapper that DataBindingUtil creates: it holds the app module's mapper, and
 * MergedDataBinderMapper adds the mappers that one lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.eldetix.waterstationbuyer.DataBinderMapperImpl());
  }
}
