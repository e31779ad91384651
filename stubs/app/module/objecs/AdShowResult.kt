// Stand-in for the maker's app.module library, which no registry serves: the result handed to the
// splash-ad callback (sollalorLoadAdShowCallback); it carries the ad state.
package app.module.objecs

import app.module.enums.AdState

class AdShowResult(val adState: AdState)
