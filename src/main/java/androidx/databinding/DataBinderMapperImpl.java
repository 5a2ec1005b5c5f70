/*
 * Routes every binding lookup through the merged mapper, whose only registered delegate is the
 * app's own generated mapper.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads (a Gradle build generates it): it hands every
 * layout on to the app's mapper, which adds the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.android.friendycar.DataBinderMapperImpl());
  }
}
