// Data-binding mapper of the file-viewer module, named by
// com.sollalor.calculator.vault.DataBinderMapperImpl.collectDependencies() but not in the tree.
// The module has no data-binding layouts (its bindings are view bindings), so it maps none.
package com.example.file_viewer;

/** Maps no layout, like the adapters library's mapper that it extends. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
