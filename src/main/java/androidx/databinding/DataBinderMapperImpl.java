/*
 * Built with the app's mapper added, so every layout lookup goes on to
 * com.tool.newtool177.DataBinderMapperImpl.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates (databinding-runtime leaves it to the app): this module's
 * mapper and, through it, its dependencies'.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tool.newtool177.DataBinderMapperImpl());
    }
}
