/*
 * The app-level mapper that the data-binding runtime's DataBindingUtil creates by this name. It
 * merges the app module's own mapper, which in turn brings in the mappers it depends on.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.seldelix.new_camera_17.DataBinderMapperImpl());
    }
}
