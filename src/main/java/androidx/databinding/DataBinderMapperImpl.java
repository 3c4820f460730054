package androidx.databinding;

/**
 * The app's merged data-binding mapper, which the data-binding compiler generates and
 * DataBindingUtil instantiates by this name. It hands each layout to the mappers of the app's
 * modules. They are added by package name (MergedDataBinderMapper.addMapper(String) appends
 * ".DataBinderMapperImpl" and loads that class when first asked), so that a module whose mapper
 * is not in the build is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("mironor.scanner.docs.pdf");
        addMapper("mironor.scanner.docs.core");
        addMapper("mironor.scanner.docs.mironor_ai");
        addMapper("mironor.scanner.docs.referral");
        addMapper("mironor.scanner.docs.scanner");
    }
}
