/*
 * Plugs the app's generated binding mapper into the merged lookup that resolves layouts to binding
 * classes. No other mapper is added here.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this exact name. It holds the app's
 * own mapper, which in turn lists the library mappers it depends on; MergedDataBinderMapper asks
 * each of them in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norsaro.translator.DataBinderMapperImpl());
  }
}
