package androidx.databinding;

/** DataBindingUtil loads this class by name; the databinding compiler would generate it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tb.travel.DataBinderMapperImpl());
  }
}
