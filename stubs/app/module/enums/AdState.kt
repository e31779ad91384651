// Stand-in for the maker's app.module library, which no registry serves: the states an ad call
// reports. Without ads, the splash-ad call reports Done.
package app.module.enums

enum class AdState {
    Show,
    Close,
    Done,
    Timeout,
    Error
}
