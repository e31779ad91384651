// Stand-in for the maker's app.module library, which no registry serves: remote-config lookup.
// Nothing is fetched: the given default is returned.
package app.module.objecs

fun sollalorGetDataString(key: String, defaultValue: String): String = defaultValue
