// Stand-in for the maker's app.module library, which no registry serves: its data-binding
// mapper, named by com.sollalor.calculator.vault.DataBinderMapperImpl.collectDependencies(). It
// has no data-binding layouts, so it maps none.
package app.module;

/** Maps no layout, like the adapters library's mapper that it extends. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
