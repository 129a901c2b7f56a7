package androidx.databinding;

/** What the data-binding compiler generates for the app: its mapper, reached by DataBindingUtil. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Adds the app module's own mapper, so its layouts resolve to their bindings.
        addMapper(new com.cyvevia.all.video.downdloder.allformat.hd.download.DataBinderMapperImpl());
    }
}
