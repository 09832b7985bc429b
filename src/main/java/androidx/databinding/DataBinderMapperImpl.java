package androidx.databinding;

/**
 * What the data-binding compiler generates for this app: DataBindingUtil loads it by name, and it
 * hands every layout on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new it.altebex.iobikergallery.DataBinderMapperImpl());
  }
}
