/*
 * Supplies the mapper class that the data-binding runtime creates by name. It registers
 * com.dorvotro.zhiyu.DataBinderMapperImpl so that layout lookups also check the app's mappings.
 */
package androidx.databinding;

/**
 * DataBindingUtil does {@code new androidx.databinding.DataBinderMapperImpl()} (a class the runtime AAR
 * leaves out: the app must supply it). Its field type is DataBinderMapper; the generated one extends
 * MergedDataBinderMapper and registers the app's mapper. Package-private constructor is enough.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorvotro.zhiyu.DataBinderMapperImpl());
    }
}
