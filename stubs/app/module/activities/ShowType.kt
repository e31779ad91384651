// Stand-in for the maker's app.module library, which no registry serves: how often the intro is
// shown. Once: only the first time (remembered in MyCache); Multi: every time it is asked for.
package app.module.activities

enum class ShowType {
    Once,
    Multi
}
