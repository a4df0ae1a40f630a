package androidx.databinding;

/** DataBindingUtil instantiates exactly this class name; it delegates to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app package's mapper so its layouts resolve to their bindings.
        addMapper(new cn.zensara.puwaike.DataBinderMapperImpl());
    }
}
