package androidx.databinding;

/**
 * The app's merged data-binding mapper, which the data-binding compiler generates and
 * DataBindingUtil instantiates by this name. It hands each layout to the mappers of the app's
 * modules. They are added by class name, so that a module whose mapper is not in the build is
 * skipped (MergedDataBinderMapper loads each one when first asked).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("mironor.scanner.docs.pdf.DataBinderMapperImpl");
        addMapper("mironor.scanner.docs.core.DataBinderMapperImpl");
        addMapper("mironor.scanner.docs.mironor_ai.DataBinderMapperImpl");
        addMapper("mironor.scanner.docs.referral.DataBinderMapperImpl");
        addMapper("mironor.scanner.docs.scanner.DataBinderMapperImpl");
    }
}
