// Stand-in for the maker's app.module library, which no registry serves: the loaded-ad type passed
// to ad callbacks. No ad is ever loaded, so the callbacks receive null.
package app.module.objecs

class MyAd
