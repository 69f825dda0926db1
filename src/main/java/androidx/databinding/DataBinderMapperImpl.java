package androidx.databinding;

/**
 * The entry mapper that DataBindingUtil loads by this name, as the data binding compiler
 * generates it: it hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tordavan.chatgirlfriend.DataBinderMapperImpl());
    }
}
