package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name; it hands on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.fenvomex.manghehb.DataBinderMapperImpl());
    }
}
