/*
 * A merged mapper with one child mapper, added once in the constructor; lookups go through
 * MergedDataBinderMapper.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil asks first: it hands on to the app's mapper and, through it, to the
 * mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.co.alnevio.obtero.DataBinderMapperImpl());
  }
}
