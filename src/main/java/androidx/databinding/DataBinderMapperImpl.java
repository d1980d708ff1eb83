package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the app's own mapper, which in turn
 * brings in the library adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velnelin.air2san.DataBinderMapperImpl());
  }
}
