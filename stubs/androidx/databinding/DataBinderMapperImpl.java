// Stand-in for the androidx data-binding runtime (androidx.databinding), written from this app's callers.
// A real build generates this class: the merged mapper of the app module. Here the app's mapper is added by package
// name (MergedDataBinderMapper.addMapper(String)), so this file compiles while that mapper is not yet in the build.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.samsung.android.gallery.assistant");
    }
}
